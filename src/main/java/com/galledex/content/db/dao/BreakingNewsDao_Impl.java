/*
 * Stores breaking-news items and per-item close times in a Room SQLite database, and answers which
 * items may be shown at a given instant. Each write is a suspending call through
 * CoroutinesRoom.execute that opens its own transaction on the shared db handle. The adapters and
 * reusable DELETE statements are built once in the constructor and reused by every call. The
 * DELETE statements prune rows in related tables that no join table references any more.
 * findAvailable returns a Flow that re-runs its query when breaking_news or last_close changes, so
 * calls such as insertLastClose or update change what it emits. Instants pass through
 * TodayTypeConverter as longs in both directions, and the Boolean disable flag is stored as 1 or
 * 0.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import com.galledex.content.db.TodayTypeConverter;
import com.galledex.content.db.entity.BreakingNewsEntity;
import com.galledex.content.db.entity.LastCloseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BreakingNewsDao_Impl implements BreakingNewsDao {
  // Every statement here is compiled against this handle, and every transaction is opened and
  // closed on it; the Flow in findAvailable also watches its tables through it.
  private final RoomDatabase db;

  // Uses INSERT OR IGNORE, so when a row breaks a table constraint the stored row is kept and the
  // new one is dropped, rather than overwritten.
  private final EntityInsertionAdapter<BreakingNewsEntity> insertionAdapterOfBreakingNewsEntity;

  // Uses INSERT OR REPLACE, so writing a close time that conflicts with an existing last_close row
  // replaces that row.
  private final EntityInsertionAdapter<LastCloseEntity> insertionAdapterOfLastCloseEntity;

  // Matches the row to update by its id, and uses OR IGNORE, so a constraint conflict leaves that
  // row unchanged.
  private final EntityDeletionOrUpdateAdapter<BreakingNewsEntity> updateAdapterOfBreakingNewsEntity;

  // Each of these six statements is a fixed DELETE with no parameters; its method calls acquire
  // and then release, so one compiled statement is reused across calls.
  private final SharedSQLiteStatement preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement preparedStmtOfClearObsoleteOutBrains;

  // Only builds the adapter and statement objects that carry the SQL text; nothing runs against
  // the database until a DAO method is called.
  public BreakingNewsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfBreakingNewsEntity = new EntityInsertionAdapter<BreakingNewsEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled in the column order listed here; the label property
        // goes to column block_title, so bind indices and this list must change together.
        return "INSERT OR IGNORE INTO `breaking_news` (`id`,`block_title`,`headline`,`changed`,`disable`,`start`,`end`,`story_id`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakingNewsEntity value) {
        // Each nullable field is bound explicitly as SQL NULL when absent, because bindString and
        // bindLong take only non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadline());
        }
        // changed, start and end are converted to longs by TodayTypeConverter; when the converter
        // returns null the column gets NULL.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(value.getChanged());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Three-state mapping: true gives 1, false gives 0 and null stays NULL. findAvailable
        // filters on disable = 0, so a NULL row never matches, since NULL = 0 is not true in SQL.
        final Integer _tmp_1;
        if (value.getDisable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = TodayTypeConverter.INSTANCE.instantToLong(value.getStart());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = TodayTypeConverter.INSTANCE.instantToLong(value.getEnd());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getStoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoryId());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    this.insertionAdapterOfLastCloseEntity = new EntityInsertionAdapter<LastCloseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_close` (`id`,`last_close`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastCloseEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The close time is stored through the same converter as breaking_news.changed, so
        // findAvailable can compare the two numerically.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(value.getLastClose());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.updateAdapterOfBreakingNewsEntity = new EntityDeletionOrUpdateAdapter<BreakingNewsEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id along with every other column, and the WHERE clause takes a
        // tenth parameter that holds the key to match.
        return "UPDATE OR IGNORE `breaking_news` SET `id` = ?,`block_title` = ?,`headline` = ?,`changed` = ?,`disable` = ?,`start` = ?,`end` = ?,`story_id` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakingNewsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadline());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(value.getChanged());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDisable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = TodayTypeConverter.INSTANCE.instantToLong(value.getStart());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = TodayTypeConverter.INSTANCE.instantToLong(value.getEnd());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getStoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStoryId());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // Parameter 10 is the WHERE key, bound from the same getId() as parameter 1, so the
        // matched row keeps its id and gets every other column from the entity.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    // Deletes authors whose id is not an author_id in story_author. If that column yields any
    // NULL, NOT IN is NULL for every row and nothing is deleted.
    this.preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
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
    // Deletes categories that no story_category row references through category_id.
    this.preparedStmtOfClearObsoleteCategories = new SharedSQLiteStatement(__db) {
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
    // A topic is deleted only when story_topic and topic_order both lack it; a reference from
    // either table keeps it.
    this.preparedStmtOfClearObsoleteTopics = new SharedSQLiteStatement(__db) {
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
    // Widgets are matched on story_cia_widget.mobile_widget_id, not on a column named after the
    // widget table.
    this.preparedStmtOfClearObsoleteCiaWidgets = new SharedSQLiteStatement(__db) {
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
    // A related article survives if component_related_article lists it under related_article_id or
    // widget_related_article lists it under id; only rows missing from both are deleted.
    this.preparedStmtOfClearObsoleteRelatedArticles = new SharedSQLiteStatement(__db) {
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
    // Rows here are keyed by url rather than id, and are matched against
    // story_out_brain.out_brain_url.
    this.preparedStmtOfClearObsoleteOutBrains = new SharedSQLiteStatement(__db) {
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

  // Deletes every breaking_news row whose id is not in keepIds. The SQL is built on each call
  // because the number of placeholders follows the list size: keepIds of three ids gives NOT IN
  // (?,?,?). An empty list gives NOT IN (), which SQLite accepts and treats as true for every row,
  // so all rows are deleted.
  @Override
  public Object deleteExcept(final List<String> keepIds, final Continuation<? super Unit> continuation)
      {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM breaking_news");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE id NOT IN (");
        final int _inputSize = keepIds.size();
        // Appends one comma-separated ? per element, so the binding loop below must cover exactly
        // keepIds.size() positions.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        // SQLite parameter indices start at 1, so the first id binds to position 1.
        int _argIndex = 1;
        for (String _item : keepIds) {
          // A null id is bound as NULL. SQL NOT IN with a NULL in the list is never true, so that
          // call deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside the transaction.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The outer finally releases it even when
        // the delete or the transaction throws, so later calls can reuse it; the inner finally
        // always ends the transaction, and changes commit only after setTransactionSuccessful.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteAuthors.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteAuthors.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the category DELETE in the same acquire, transaction, release order as
  // clearObsoleteAuthors.
  @Override
  public Object clearObsoleteCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteCategories.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the topic DELETE, which checks both story_topic and topic_order, in the same acquire,
  // transaction, release order.
  @Override
  public Object clearObsoleteTopics(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteTopics.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteTopics.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the widget DELETE in the same acquire, transaction, release order as the other prune
  // methods.
  @Override
  public Object clearObsoleteCiaWidgets(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteCiaWidgets.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteCiaWidgets.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the related-article DELETE, which checks two join tables, in the same acquire,
  // transaction, release order.
  @Override
  public Object clearObsoleteRelatedArticles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteRelatedArticles.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteRelatedArticles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the url-keyed out_brain DELETE in the same acquire, transaction, release order.
  @Override
  public Object clearObsoleteOutBrains(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearObsoleteOutBrains.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClearObsoleteOutBrains.release(_stmt);
        }
      }
    }, continuation);
  }

  // Records when an item was closed. findAvailable hides an item while its last_close is not
  // before its changed value: with changed 1000 and last_close 1200 the item is hidden. An update
  // that sets changed to 1500 shows it again, because 1200 < 1500.
  @Override
  public Object insertLastClose(final LastCloseEntity item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfLastCloseEntity.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts every element in one transaction and returns one row id per element, in input order.
  @Override
  public Object insert(final BreakingNewsEntity[] item,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // If an insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
          // the whole batch, so no element of the array is left half-written.
          final List<Long> _result = insertionAdapterOfBreakingNewsEntity.insertAndReturnIdsList(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as the array overload, for a List of entities.
  @Override
  public Object insert(final List<? extends BreakingNewsEntity> items,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = insertionAdapterOfBreakingNewsEntity.insertAndReturnIdsList(items);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the total number of rows changed: handleMultiple adds up the count from each entity's
  // UPDATE, so an entity whose id matches no row adds 0.
  @Override
  public Object update(final BreakingNewsEntity[] item,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _total = updateAdapterOfBreakingNewsEntity.handleMultiple(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as the array overload, for a List; all updates share one transaction and roll back
  // together on failure.
  @Override
  public Object update(final List<? extends BreakingNewsEntity> items,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _total = updateAdapterOfBreakingNewsEntity.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits the items that are live at instant. start must be unset or at most instant, end must be
  // unset or later than instant, disable must be 0, and the item must not have been closed since
  // its last change. Example with start 100 and end 200: instant 150 passes, and instant 200 fails
  // because end > 200 is false, so the window includes start and excludes end. A null instant
  // binds NULL, and then only rows with both start and end NULL pass.
  @Override
  public Flow<List<BreakingNewsEntity>> findAvailable(final Instant instant) {
    final String _sql = "\n"
            + "            SELECT breaking_news.*\n"
            + "            FROM breaking_news\n"
            + "            LEFT JOIN last_close\n"
            + "            ON breaking_news.id = last_close.id\n"
            + "            WHERE (start IS NULL OR start <= ?)\n"
            + "            AND (\n"
            + "            end IS NULL OR end > ?)\n"
            + "            AND disable = 0\n"
            + "            AND (last_close is NULL OR last_close < changed)\n"
            + "            ";
    // The query object is taken from Room's pool with two parameter slots. It is held for the life
    // of the Flow and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same converted instant is bound twice, first for the start comparison and then for the
    // end comparison.
    final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(instant);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(instant);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The callable re-runs whenever either named table is invalidated. The LEFT JOIN keeps items
    // with no last_close row, whose last_close is then NULL and passes the close check. If
    // last_close is set but changed is NULL, the item is excluded.
    return CoroutinesRoom.createFlow(db, false, new String[] {"breaking_news",
        "last_close"}, new Callable<List<BreakingNewsEntity>>() {
      @Override
      public List<BreakingNewsEntity> call() throws Exception {
        // The cursor is closed in finally whether reading succeeds or throws, and the list is
        // built fresh on each run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, before the row loop. SELECT
          // breaking_news.* means these names resolve to breaking_news columns, and a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "block_title");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is sized from the cursor's row count so that adding rows does not make it
          // grow.
          final List<BreakingNewsEntity> _result = new ArrayList<BreakingNewsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BreakingNewsEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final Instant _tmpChanged;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfChanged);
            }
            // NULL columns stay null as they pass through longToInstant, the reverse of the
            // conversion used when binding.
            _tmpChanged = TodayTypeConverter.INSTANCE.longToInstant(_tmp_2);
            final Boolean _tmpDisable;
            final Integer _tmp_3;
            // Any nonzero stored value reads back as true and 0 as false; NULL stays null instead
            // of defaulting to false.
            if (_cursor.isNull(_cursorIndexOfDisable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisable);
            }
            if (_tmp_3 == null) {
              _tmpDisable = null;
            } else {
              _tmpDisable = _tmp_3 != 0;
            }
            final Instant _tmpStart;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpStart = TodayTypeConverter.INSTANCE.longToInstant(_tmp_4);
            final Instant _tmpEnd;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = TodayTypeConverter.INSTANCE.longToInstant(_tmp_5);
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Arguments follow the entity constructor's order, which matches the column order of
            // the insert statement.
            _item = new BreakingNewsEntity(_tmpId,_tmpLabel,_tmpHeadline,_tmpChanged,_tmpDisable,_tmpStart,_tmpEnd,_tmpStoryId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, which ties the query's
      // lifetime to the Flow rather than to a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because conversions go through TodayTypeConverter.INSTANCE directly, so
  // no converter has to be supplied to this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
