/*
 * Stores rows of the `cia_widget` table and removes orphaned rows from it and from several related
 * lookup tables. It does this through Room, on a single shared RoomDatabase. Inserts and updates
 * go through adapters that bind each entity's id and title into fixed SQL. Each clearObsolete*
 * method runs one reusable DELETE statement. Every public method hands a Callable to
 * CoroutinesRoom.execute, so callers invoke them from Kotlin suspend code and get the result
 * through the Continuation. Each write runs inside its own transaction.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import com.galledex.content.db.entity.CiaWidgetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements CiaWidgetDao by mapping each operation to SQL. It adds no converters or custom type
 * handling of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CiaWidgetDao_Impl implements CiaWidgetDao {
  // Shared by every adapter and statement below. It also supplies the transaction calls each write
  // wraps its work in.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, so array and list inputs
  // bind identically.
  private final EntityInsertionAdapter<CiaWidgetEntity> __insertionAdapterOfCiaWidgetEntity;

  private final EntityDeletionOrUpdateAdapter<CiaWidgetEntity> __updateAdapterOfCiaWidgetEntity;

  // Each SharedSQLiteStatement compiles its DELETE once and hands out the same statement on later
  // acquire calls, provided it is not already in use.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Only builds the adapters and statement holders. No SQL runs until a DAO method is called.
  public CiaWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCiaWidgetEntity = new EntityInsertionAdapter<CiaWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that conflicts with an existing one get skipped rather than fail
        // the whole batch. For such a row the returned id is -1.
        return "INSERT OR IGNORE INTO `cia_widget` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CiaWidgetEntity value) {
        // A null field is bound as SQL NULL, because bindString does not take null. The title
        // follows the same rule.
        if (value.getMobileWidgetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMobileWidgetId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfCiaWidgetEntity = new EntityDeletionOrUpdateAdapter<CiaWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by the entity's own id and its title is overwritten. OR IGNORE skips
        // rows whose new values would violate a constraint, and those rows are not counted in the
        // result.
        return "UPDATE OR IGNORE `cia_widget` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CiaWidgetEntity value) {
        if (value.getMobileWidgetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMobileWidgetId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // Parameter 3 is the WHERE key and repeats the value bound to parameter 1. The SET of `id`
        // therefore never changes the key. A null id gives `WHERE id = NULL`, which matches no
        // row, so that entity counts 0.
        if (value.getMobileWidgetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMobileWidgetId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes authors that no story_author row refers to. Because NOT IN yields no match once
        // the subquery contains a NULL author_id, any such NULL keeps every author.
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
        // A topic survives if either story_topic or topic_order refers to it. For example, a topic
        // listed only in topic_order is kept.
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
        // Matches cia_widget.id against story_cia_widget.mobile_widget_id. A widget only becomes
        // deletable after its last story link row is gone, so link rows must be removed before
        // this runs to have any effect.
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
        // A related article is kept while component_related_article.related_article_id or
        // widget_related_article.id still names it.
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
        // Rows here are matched by url rather than id, against story_out_brain.out_brain_url.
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

  @Override
  public Object insert(final CiaWidgetEntity[] CiaWidgets, final Continuation<? super List<Long>> continuation) {
    // The true flag marks the work as a transaction, which Room runs on its transaction executor.
    // The explicit begin/end below makes the whole batch commit or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order. For example, inserting A (new) then B (id already
          // present) yields [rowIdOfA, -1], and both results commit in the same transaction.
          final List<Long> _result = __insertionAdapterOfCiaWidgetEntity.insertAndReturnIdsList(CiaWidgets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CiaWidgetEntity[] CiaWidgets, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per entity and sums the changed-row counts. For example, three
          // entities, one of them with an unknown id, give 2.
          int _total = __updateAdapterOfCiaWidgetEntity.handleMultiple(CiaWidgets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. The outer finally then returns
        // it to the holder even if beginTransaction or the DELETE throws.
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
          // Releasing lets the next acquire reuse this compiled statement instead of compiling a
          // new one.
          __preparedStmtOfClearObsoleteAuthors.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearObsoleteCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded, so callers cannot tell whether anything was
            // removed.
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
    }, continuation);
  }

  @Override
  public Object clearObsoleteTopics(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  @Override
  public Object clearObsoleteCiaWidgets(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  @Override
  public Object clearObsoleteRelatedArticles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  @Override
  public Object clearObsoleteOutBrains(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<CiaWidgetEntity>> continuation) {
    // Column order is fixed as id then title, which the cursor reads below by position 0 and 1.
    final String _sql = "\n        SELECT `cia_widget`.`id` AS `id`, `cia_widget`.`title` AS `title` FROM cia_widget\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing a cancellation signal lets cancelling the calling coroutine abort the running query.
    // The false flag means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CiaWidgetEntity>>() {
      @Override
      public List<CiaWidgetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table returns an empty list, never
          // null.
          final List<CiaWidgetEntity> _result = new ArrayList<CiaWidgetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CiaWidgetEntity _item;
            final String _tmpId;
            // A NULL column becomes a null field rather than an empty string, mirroring how the
            // adapters bind nulls on write.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _item = new CiaWidgetEntity(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are both freed in finally, so a failure while reading
          // rows still returns the RoomSQLiteQuery to its pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends CiaWidgetEntity> CiaWidgets,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // This behaves the same as the array overload: it uses one transaction and returns
          // per-row ids, with -1 for ignored rows.
          final List<Long> _result = __insertionAdapterOfCiaWidgetEntity.insertAndReturnIdsList(CiaWidgets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends CiaWidgetEntity> CiaWidgets,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload sums counts the same way as the array version, all inside a single
          // transaction.
          int _total = __updateAdapterOfCiaWidgetEntity.handleMultiple(CiaWidgets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The empty list tells Room that this DAO needs no TypeConverter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
