/*
 * Stores related-article rows in the related_article table and deletes rows no longer referenced
 * by link tables from several content tables. Each public method wraps its work in a Callable and
 * hands it to CoroutinesRoom.execute along with the caller's continuation. Every write runs inside
 * its own database transaction. The insert and update adapters bind thirteen entity fields by
 * position, so their order must match the placeholders in each SQL text. Reads map cursor columns
 * back into RelatedArticleEntity by column name. The six delete statements are shared objects:
 * each method acquires one and releases it again when it finishes.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galledex.content.db.TodayTypeConverter;
import com.galledex.content.db.entity.RelatedArticleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

/**
 * Room implementation of RelatedArticleDao over the related_article table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedArticleDao_Impl implements RelatedArticleDao {
  // Database that every adapter, shared statement and transaction in this class is bound to; it is
  // handed to each of them in the constructor.
  private final RoomDatabase __db;

  // Built once and reused for every insert call; it turns each entity into one execution of the
  // INSERT OR IGNORE statement below.
  private final EntityInsertionAdapter<RelatedArticleEntity> __insertionAdapterOfRelatedArticleEntity;

  // Reused for every update call; each entity becomes one execution of the UPDATE OR IGNORE
  // statement, matched by id.
  private final EntityDeletionOrUpdateAdapter<RelatedArticleEntity> __updateAdapterOfRelatedArticleEntity;

  // Each shared delete statement is compiled from fixed SQL with no parameters, and callers must
  // pair acquire with release. The same holds for the five fields below.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // The constructor only creates adapters and statements around the database; no SQL runs until a
  // DAO method is called.
  public RelatedArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedArticleEntity = new EntityInsertionAdapter<RelatedArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness or other constraint and keep
        // the existing row, instead of failing the batch. The column list order fixes the bind
        // indices 1 to 13 used in bind below.
        return "INSERT OR IGNORE INTO `related_article` (`id`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelatedArticleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSiteLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSiteLabel());
        }
        if (entity.getSite() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSite());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getClickTracker() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClickTracker());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnail());
        }
        // The Instant is turned into a Long by the shared converter, and a null result is stored
        // as NULL. The reader reverses this with longToInstant.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMobileWidgetId());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDuration());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategory());
        }
        // Type is bound without a null branch; the reader takes it back with getInt and no null
        // check.
        statement.bindLong(13, entity.getType());
      }
    };
    this.__updateAdapterOfRelatedArticleEntity = new EntityDeletionOrUpdateAdapter<RelatedArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders: thirteen for the SET list and the last for the WHERE
        // id. With OR IGNORE, an update that would break a constraint leaves that row unchanged
        // and counts as zero rows.
        return "UPDATE OR IGNORE `related_article` SET `id` = ?,`title` = ?,`site_label` = ?,`site` = ?,`content_id` = ?,`url` = ?,`click_tracker` = ?,`thumbnail` = ?,`publish_date` = ?,`mobile_widget_id` = ?,`duration` = ?,`category` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelatedArticleEntity entity) {
        // Indices 1 to 13 are bound exactly as in the insert adapter, so a change to the column
        // set must be made in both places.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSiteLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSiteLabel());
        }
        if (entity.getSite() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSite());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getClickTracker() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClickTracker());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnail());
        }
        // Same conversion as in the insert adapter, so stored publish dates keep one numeric form.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMobileWidgetId());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDuration());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategory());
        }
        statement.bindLong(13, entity.getType());
        // Index 14 fills the WHERE id placeholder with the entity's own id. A null id binds NULL,
        // and `id = NULL` matches no row in SQL, so such an entity updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
    // Deletes every author whose id does not appear as author_id in story_author. For example, if
    // story_author holds only author 7, then authors 3 and 7 reduce to author 7.
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM author\n"
                + "        WHERE id\n"
                + "        NOT IN (\n"
                + "            SELECT DISTINCT(author_id)\n"
                + "            FROM story_author\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    // Same pattern for category against story_category.category_id.
    this.__preparedStmtOfClearObsoleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM category\n"
                + "        WHERE id\n"
                + "        NOT IN (\n"
                + "            SELECT DISTINCT(category_id)\n"
                + "            FROM story_category\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    // A topic is removed only when it is missing from both story_topic and topic_order. A topic
    // listed in topic_order but tied to no story is kept.
    this.__preparedStmtOfClearObsoleteTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM topic\n"
                + "        WHERE \n"
                + "        id NOT IN (\n"
                + "            SELECT DISTINCT(topic_id)\n"
                + "            FROM story_topic\n"
                + "        )\n"
                + "        AND\n"
                + "        id NOT IN (\n"
                + "            SELECT DISTINCT(topic_id)\n"
                + "            FROM topic_order\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    // A cia_widget row is kept while its id appears as mobile_widget_id in story_cia_widget.
    this.__preparedStmtOfClearObsoleteCiaWidgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM cia_widget\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT DISTINCT(mobile_widget_id)\n"
                + "            FROM story_cia_widget\n"
                + "        )\n"
                + "        ";
        return _query;
      }
    };
    // A related_article row survives if its id is referenced by
    // component_related_article.related_article_id or appears in widget_related_article.id; it is
    // deleted only when both lookups miss.
    this.__preparedStmtOfClearObsoleteRelatedArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM related_article\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT DISTINCT(related_article_id)\n"
                + "            FROM component_related_article\n"
                + "        ) AND id NOT IN (\n"
                + "            SELECT DISTINCT(id)\n"
                + "            FROM widget_related_article\n"
                + "        )\n"
                + "        ";
        return _query;
      }
    };
    // Unlike the other cleanups, out_brain rows are matched on url against
    // story_out_brain.out_brain_url, not on an id.
    this.__preparedStmtOfClearObsoleteOutBrains = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE FROM out_brain\n"
                + "            WHERE url\n"
                + "            NOT IN (\n"
                + "            SELECT DISTINCT(out_brain_url)\n"
                + "            FROM story_out_brain\n"
                + "            )\n"
                + "        ";
        return _query;
      }
    };
  }

  // Reads the whole table with no filter or order, so the order of rows is whatever SQLite
  // returns. An empty table yields an empty list. The query takes no arguments, so it is acquired
  // with zero bind slots.
  @Override
  public Object getAll(final Continuation<? super List<RelatedArticleEntity>> $completion) {
    final String _sql = "SELECT * FROM related_article";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read runs outside a transaction. The cancellation signal lets the query stop
    // if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RelatedArticleEntity>>() {
      @Override
      @NonNull
      public List<RelatedArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count so that adding rows does not cause
          // regrowth.
          final List<RelatedArticleEntity> _result = new ArrayList<RelatedArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row goes through the shared cursor converter, which looks up column indices
            // again for every row.
            final RelatedArticleEntity _item = __entityCursorConverter_comGalledexContentDbRelatedArticleEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts all entities in one transaction and returns the list of row ids that
  // insertAndReturnIdsList produces, in input order. If any insert throws, the transaction ends
  // without being marked successful and none of the batch is kept.
  @Override
  public Object insert(final RelatedArticleEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRelatedArticleEntity.insertAndReturnIdsList(objs);
          // Only after this call does endTransaction commit. Without it, endTransaction would roll
          // back every insert in the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of the array insert, with the same transaction and result rules.
  @Override
  public Object insert(final List<? extends RelatedArticleEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRelatedArticleEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the total number of rows changed across all entities. For example, three entities
  // where one id is not stored returns 2, because handleMultiple adds up each statement's
  // affected-row count.
  @Override
  public Object update(final RelatedArticleEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRelatedArticleEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of the array update, with the same all-or-nothing transaction and summed count.
  @Override
  public Object update(final List<? extends RelatedArticleEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRelatedArticleEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The shared statement is acquired before the transaction and released in the outer finally, so
  // it goes back for reuse even if the delete or the commit throws. Each clear method commits on
  // its own; calling several of them is not atomic as a group.
  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteAuthors.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count returned here is dropped; callers get only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteAuthors.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, transaction and release sequence as clearObsoleteAuthors, applied to the
  // category cleanup.
  @Override
  public Object clearObsoleteCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same sequence for topics; the statement applies both the story_topic and topic_order checks in
  // one DELETE.
  @Override
  public Object clearObsoleteTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteTopics.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same sequence for cia_widget rows, keyed on story_cia_widget.
  @Override
  public Object clearObsoleteCiaWidgets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteCiaWidgets.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteCiaWidgets.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same sequence for related_article. Rows stay while component_related_article or
  // widget_related_article still reference them, so those links must be gone before this deletes
  // anything.
  @Override
  public Object clearObsoleteRelatedArticles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteRelatedArticles.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteRelatedArticles.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same sequence for out_brain rows, compared by url.
  @Override
  public Object clearObsoleteOutBrains(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteOutBrains.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteOutBrains.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because the one converter used here is reached through its static
  // INSTANCE, so none has to be supplied when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row. Columns are found by name, and a missing
  // column makes getColumnIndexOrThrow throw, so SELECT * must still return all thirteen names.
  @NonNull
  private RelatedArticleEntity __entityCursorConverter_comGalledexContentDbRelatedArticleEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSiteLabel = CursorUtil.getColumnIndexOrThrow(cursor, "site_label");
    final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(cursor, "site");
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfClickTracker = CursorUtil.getColumnIndexOrThrow(cursor, "click_tracker");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
    final int _cursorIndexOfMobileWidgetId = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_widget_id");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final String _tmpId;
    // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
    // rather than whatever getString would return.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpSiteLabel;
    if (cursor.isNull(_cursorIndexOfSiteLabel)) {
      _tmpSiteLabel = null;
    } else {
      _tmpSiteLabel = cursor.getString(_cursorIndexOfSiteLabel);
    }
    final String _tmpSite;
    if (cursor.isNull(_cursorIndexOfSite)) {
      _tmpSite = null;
    } else {
      _tmpSite = cursor.getString(_cursorIndexOfSite);
    }
    final String _tmpContentId;
    if (cursor.isNull(_cursorIndexOfContentId)) {
      _tmpContentId = null;
    } else {
      _tmpContentId = cursor.getString(_cursorIndexOfContentId);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpClickTracker;
    if (cursor.isNull(_cursorIndexOfClickTracker)) {
      _tmpClickTracker = null;
    } else {
      _tmpClickTracker = cursor.getString(_cursorIndexOfClickTracker);
    }
    final String _tmpThumbnail;
    if (cursor.isNull(_cursorIndexOfThumbnail)) {
      _tmpThumbnail = null;
    } else {
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
    }
    final Instant _tmpPublishDate;
    final Long _tmp;
    // A NULL publish date is passed to longToInstant as a null Long. A stored value is handed over
    // as the number the insert converter wrote.
    if (cursor.isNull(_cursorIndexOfPublishDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfPublishDate);
    }
    _tmpPublishDate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    final String _tmpMobileWidgetId;
    if (cursor.isNull(_cursorIndexOfMobileWidgetId)) {
      _tmpMobileWidgetId = null;
    } else {
      _tmpMobileWidgetId = cursor.getString(_cursorIndexOfMobileWidgetId);
    }
    // Duration is kept as a nullable Integer read with getInt, though it was written with bindLong
    // from the entity's getter.
    final Integer _tmpDuration;
    if (cursor.isNull(_cursorIndexOfDuration)) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
    }
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final int _tmpType;
    // Type has no isNull check, matching the insert side, which always binds a value.
    _tmpType = cursor.getInt(_cursorIndexOfType);
    // Arguments follow the constructor's parameter order, which mirrors the column order.
    // Reordering RelatedArticleEntity's parameters without changing this call would put values
    // into the wrong fields.
    final RelatedArticleEntity _entity = new RelatedArticleEntity(_tmpId,_tmpTitle,_tmpSiteLabel,_tmpSite,_tmpContentId,_tmpUrl,_tmpClickTracker,_tmpThumbnail,_tmpPublishDate,_tmpMobileWidgetId,_tmpDuration,_tmpCategory,_tmpType);
    return _entity;
  }
}
