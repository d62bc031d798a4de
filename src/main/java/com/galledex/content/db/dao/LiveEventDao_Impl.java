/*
 * Writes, updates, deletes and reads live event rows through Room. It also prunes rows in author,
 * category, topic, cia_widget, related_article and out_brain that no link table references any
 * more. The constructor builds one statement holder per SQL text, all bound to the same
 * RoomDatabase. Each public method wraps its work in a Callable handed to CoroutinesRoom.execute,
 * so callers suspend while it runs. Every write runs in its own transaction that commits only once
 * setTransactionSuccessful is reached, and every acquired statement or query is released in a
 * finally block. Rows come back through one cursor converter, and created passes through
 * TodayTypeConverter both when writing and when reading.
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
import com.galledex.content.db.entity.LiveEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

/**
 * Room implementation of LiveEventDao over the live_event table, whose rows belong to a
 * story through the story's live blog source.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveEventDao_Impl implements LiveEventDao {
  // Every adapter and statement below is bound to this database, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Shared by both insert overloads. Because of OR IGNORE, a row that breaks a constraint is
  // skipped instead of aborting the batch, and the value returned for that row is -1.
  private final EntityInsertionAdapter<LiveEventEntity> __insertionAdapterOfLiveEventEntity;

  // Shared by both update overloads; matches rows on id.
  private final EntityDeletionOrUpdateAdapter<LiveEventEntity> __updateAdapterOfLiveEventEntity;

  // First of six pruning statements. Each is compiled once and reused through acquire and release,
  // and each deletes parent rows that no link table points at.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Used only by delete; binds nothing but the id.
  private final EntityDeletionOrUpdateAdapter<LiveEventEntity> __deletionAdapterOfLiveEventEntity;

  // Removes every live event of one source; used only by clearEvents.
  private final SharedSQLiteStatement __preparedStmtOfClearEvents;

  public LiveEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveEventEntity = new EntityInsertionAdapter<LiveEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column list. bind below must fill them in the same
        // order, so adding a column means changing both.
        return "INSERT OR IGNORE INTO `live_event` (`id`,`title`,`created`,`url`,`content`,`key_point`,`source`,`_order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LiveEventEntity entity) {
        // Each nullable field is bound as SQL NULL instead of being passed to bindString, which
        // does not accept null.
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
        // created is stored as the Long that TodayTypeConverter returns. A null result is written
        // as NULL, and the cursor converter throws when it later reads such a row.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        // key_point is an Integer, widened to long for binding; null stays NULL.
        if (entity.getKeyPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getKeyPoint());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        // order is a primitive int, so it is always bound and never NULL.
        statement.bindLong(8, entity.getOrder());
      }
    };
    this.__updateAdapterOfLiveEventEntity = new EntityDeletionOrUpdateAdapter<LiveEventEntity>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder repeats the entity's id in WHERE, so id is set to the value it
        // already has and cannot be changed here. An entity whose id matches no row changes
        // nothing and counts 0.
        return "UPDATE OR IGNORE `live_event` SET `id` = ?,`title` = ?,`created` = ?,`url` = ?,`content` = ?,`key_point` = ?,`source` = ?,`_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LiveEventEntity entity) {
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
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        if (entity.getKeyPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getKeyPoint());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        statement.bindLong(8, entity.getOrder());
        // Same value as placeholder 1. A null id matches no row, because id = NULL is never true
        // in SQL.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An author is kept only while some story_author row names it; DISTINCT does not change
        // which rows are kept.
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
    this.__preparedStmtOfClearObsoleteTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A topic survives if either story_topic or topic_order references it, and is removed only
        // when it is absent from both.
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
    this.__preparedStmtOfClearObsoleteCiaWidgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Widgets are matched against story_cia_widget through its mobile_widget_id column.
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
    this.__preparedStmtOfClearObsoleteRelatedArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-table rule as topics: a row is kept if component_related_article names it by
        // related_article_id or widget_related_article has it in its id column.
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
    this.__preparedStmtOfClearObsoleteOutBrains = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // out_brain rows are keyed by url, not id, and are kept while story_out_brain references
        // that url.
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
    this.__deletionAdapterOfLiveEventEntity = new EntityDeletionOrUpdateAdapter<LiveEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id is used, so the other fields of the passed entity may differ from
        // the stored row.
        return "DELETE FROM `live_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LiveEventEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the value clearEvents receives.
        final String _query = "DELETE FROM live_event WHERE source = ?";
        return _query;
      }
    };
  }

  // Rows are matched by id alone.
  @Override
  public Object delete(final List<LiveEventEntity> events, final Continuation<? super Unit> $completion) {
    // true selects the transaction path for a write. handleMultiple runs the DELETE once per
    // entity, and an entity with no matching row removes nothing without failing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLiveEventEntity.handleMultiple(events);
          // Reached only if every delete succeeded. endTransaction in the finally block then
          // commits; after an exception it rolls back all deletes made by this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Live events are tied to a story through its live blog source, which is what callers pass.
  @Override
  public Object clearEvents(final String articleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
        // The outer finally hands it back with release even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEvents.acquire();
        int _argIndex = 1;
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, articleId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            // Deletes all rows of that source in one statement. A source with no rows deletes
            // nothing and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  // Newest first; a negative count means no limit.
  @Override
  public Object getLiveEvents(final String articleId, final int count, final Continuation<? super List<LiveEventEntity>> $completion) {
    // Unlike the writes, this query is built per call rather than held in a field.
    final String _sql = "SELECT * FROM live_event WHERE source = ? ORDER BY created DESC LIMIT ?";
    // 2 is the number of placeholders. The query is bound here, before the Callable runs, and is
    // used for one execution only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex++;
    // count is bound as a long. For example, count 5 returns at most the five rows with the
    // largest created values for that source.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveEventEntity>>() {
      @Override
      @NonNull
      public List<LiveEventEntity> call() throws Exception {
        // The cursor is read fully and closed before returning, so no cursor escapes this method.
        // An empty result gives an empty list, never null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LiveEventEntity> _result = new ArrayList<LiveEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The converter looks up the column indexes again for each row.
            final LiveEventEntity _item = __entityCursorConverter_comGalledexContentDbLiveEventEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Hands the query back to Room's pool, so it must not be touched after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the SQLite rowids in input order, not the string ids, with -1 for each row that OR
  // IGNORE skipped. All rows go in one transaction.
  @Override
  public Object insert(final LiveEventEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLiveEventEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same behaviour as the array overload: one transaction, and -1 for each ignored row.
  @Override
  public Object insert(final List<? extends LiveEventEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLiveEventEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the total number of rows changed, summed over the entities. For example, given
  // entities a and b where only a's id exists, the result is 1.
  @Override
  public Object update(final LiveEventEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLiveEventEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the array overload, summing the per-entity row counts in one transaction.
  @Override
  public Object update(final List<? extends LiveEventEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLiveEventEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Call after story_author rows are removed; authors still linked to any story are kept.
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

  // Prunes categories that no story_category row references, in one transaction.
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

  // Prunes topics referenced by neither story_topic nor topic_order.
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

  // Prunes cia_widget rows whose id appears in no story_cia_widget row.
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

  // Prunes related_article rows referenced by neither of its two link tables.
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

  // Prunes out_brain rows by url; rows whose url some story_out_brain row still names are left.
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

  // No converter classes are reported. TodayTypeConverter is reached through its static INSTANCE
  // field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a LiveEventEntity. It does not move the cursor, so the caller's
  // moveToNext loop drives it.
  @NonNull
  private LiveEventEntity __entityCursorConverter_comGalledexContentDbLiveEventEntity(@NonNull final Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing; the SELECT *
    // in getLiveEvents supplies all eight.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfKeyPoint = CursorUtil.getColumnIndexOrThrow(cursor, "key_point");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "_order");
    final String _tmpId;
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
    final Instant _tmpCreated;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfCreated)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfCreated);
    }
    // The stored Long, or null for a NULL column, is turned back into an Instant.
    _tmpCreated = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    // created must convert to a non-null Instant. Otherwise this throws IllegalStateException,
    // which fails the whole getLiveEvents call, not just this row.
    if (_tmpCreated == null) {
      throw new IllegalStateException("Expected NON-NULL 'Instant', but it was NULL.");
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpContent;
    if (cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final Integer _tmpKeyPoint;
    // A NULL key_point stays null rather than becoming 0.
    if (cursor.isNull(_cursorIndexOfKeyPoint)) {
      _tmpKeyPoint = null;
    } else {
      _tmpKeyPoint = cursor.getInt(_cursorIndexOfKeyPoint);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final int _tmpOrder;
    // _order is read with no null check, because the entity takes a primitive int.
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    // Constructor arguments follow the same column order that bind uses when writing.
    final LiveEventEntity _entity = new LiveEventEntity(_tmpId,_tmpTitle,_tmpCreated,_tmpUrl,_tmpContent,_tmpKeyPoint,_tmpSource,_tmpOrder);
    return _entity;
  }
}
