/*
 * Stores and reads author rows for the content database through Room, and prunes rows of several
 * content tables that no link table points to any more. The constructor builds the insert, update
 * and delete statements once; each suspend method then hands a Callable to CoroutinesRoom.execute,
 * which runs it for the calling coroutine. Inserts, updates and deletes run inside a database
 * transaction and roll back as a whole when any step throws, because setTransactionSuccessful is
 * reached only after the last step. Rows read back pass through one cursor converter that maps
 * columns by name into AuthorEntity.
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
import com.galledex.content.db.entity.AuthorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

/**
 * Room implementation of AuthorDao over the author table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDao_Impl implements AuthorDao {
  // The database that every adapter, shared statement and query below is bound to.
  private final RoomDatabase __db;

  // With OR IGNORE, a row that would break a constraint of the author table, such as a duplicate
  // key, is skipped and the stored row stays as it is.
  private final EntityInsertionAdapter<AuthorEntity> __insertionAdapterOfAuthorEntity;

  // Writes all eight columns of the row whose id matches the entity's id; OR IGNORE skips a row
  // whose change would break a constraint instead of failing the batch.
  private final EntityDeletionOrUpdateAdapter<AuthorEntity> __updateAdapterOfAuthorEntity;

  // Each shared statement below is compiled on first use and then reused; the clear methods
  // acquire it before a run and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  public AuthorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthorEntity = new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the indexes used in bind: 1 is id, through to 8 for
        // last_updated.
        return "INSERT OR IGNORE INTO `author` (`id`,`name`,`description`,`short_description`,`position`,`url`,`avatar_url`,`last_updated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AuthorEntity entity) {
        // A null field is bound as SQL NULL; each column is checked first because bindString does
        // not take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortDescription());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosition());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatarUrl());
        }
        // last_updated is stored as the long from TodayTypeConverter; when the converter gives
        // null the column gets NULL.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfAuthorEntity = new EntityDeletionOrUpdateAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 set the columns, and parameter 9 is the id again for the WHERE clause.
        return "UPDATE OR IGNORE `author` SET `id` = ?,`name` = ?,`description` = ?,`short_description` = ?,`position` = ?,`url` = ?,`avatar_url` = ?,`last_updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AuthorEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortDescription());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosition());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatarUrl());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // The id is bound a second time for WHERE; a null id makes the condition id = NULL, which
        // matches no row, so that entity updates nothing.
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
        // Deletes authors that no story_author row names; if any author_id in story_author is
        // NULL, NOT IN is never true and no author is deleted.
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
        // Same pruning for categories, judged only by story_category.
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
        // A topic is kept while either story_topic or topic_order still lists it; it is deleted
        // only when absent from both.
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
        // cia_widget ids are matched against the mobile_widget_id column of story_cia_widget.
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
        // A related article is kept if component_related_article refers to it through
        // related_article_id, or if widget_related_article holds a row with the same id.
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
        // Outbrain rows are matched by url, not by id, against out_brain_url in story_out_brain.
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

  // Reads the whole table outside a transaction, with a cancellation signal so that cancelling the
  // calling coroutine can stop the query; with no ORDER BY the row order is whatever SQLite
  // returns, and an empty table gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<AuthorEntity>> $completion) {
    final String _sql = "SELECT * FROM author";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AuthorEntity>>() {
      @Override
      @NonNull
      public List<AuthorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front, so the list does not grow while rows are added.
          final List<AuthorEntity> _result = new ArrayList<AuthorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthorEntity _item = __entityCursorConverter_comGalledexContentDbAuthorEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts the whole array in one transaction and returns one row id per entity, in input order;
  // if any row throws, endTransaction runs without setTransactionSuccessful and the whole batch is
  // rolled back.
  @Override
  public Object insert(final AuthorEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAuthorEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the array form, for a list.
  @Override
  public Object insert(final List<? extends AuthorEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAuthorEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows changed across the batch: updating three authors, one of which has
  // no stored row, returns 2.
  @Override
  public Object update(final AuthorEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfAuthorEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the array form, for a list, with the same count and rollback rules.
  @Override
  public Object update(final List<? extends AuthorEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfAuthorEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The shared statement is acquired before the transaction begins and released in the outer
  // finally, so it goes back for reuse whether the delete succeeds, fails or is rolled back.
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
            // The number of deleted rows is dropped; callers get Unit.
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

  // Prunes the category table through this DAO, in the same acquire, transaction and release order
  // as clearObsoleteAuthors.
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

  // A topic still listed in topic_order survives here even when no story refers to it.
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

  // Both link tables are read inside the one transaction, so the delete sees them as they were
  // when it ran.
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

  // Same pattern; Outbrain rows go by url, as the statement built in the constructor does.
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

  // Empty: TodayTypeConverter is called through its INSTANCE, so the database has no converter
  // instance to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to an AuthorEntity. getAll calls it once per row; each call
  // looks up the eight column indexes by name and throws IllegalArgumentException if a column is
  // missing from the result.
  @NonNull
  private AuthorEntity __entityCursorConverter_comGalledexContentDbAuthorEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "short_description");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpShortDescription;
    if (cursor.isNull(_cursorIndexOfShortDescription)) {
      _tmpShortDescription = null;
    } else {
      _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
    }
    final String _tmpPosition;
    if (cursor.isNull(_cursorIndexOfPosition)) {
      _tmpPosition = null;
    } else {
      _tmpPosition = cursor.getString(_cursorIndexOfPosition);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpAvatarUrl;
    if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
      _tmpAvatarUrl = null;
    } else {
      _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
    }
    final Instant _tmpLastUpdate;
    final Long _tmp;
    // Checked with isNull because getLong would read a NULL column as 0; this way the converter
    // gets null instead of 0.
    if (cursor.isNull(_cursorIndexOfLastUpdate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfLastUpdate);
    }
    _tmpLastUpdate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    // Arguments follow the AuthorEntity constructor order: id, name, description, short
    // description, position, url, avatar url, last update.
    final AuthorEntity _entity = new AuthorEntity(_tmpId,_tmpName,_tmpDescription,_tmpShortDescription,_tmpPosition,_tmpUrl,_tmpAvatarUrl,_tmpLastUpdate);
    return _entity;
  }
}
