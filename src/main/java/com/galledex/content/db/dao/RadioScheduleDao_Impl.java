/*
 * Stores and reads radio schedule rows through Room, and in the same class prunes author,
 * category, topic, widget, related-article and out_brain rows that no link table references any
 * more. The constructor builds two entity adapters and six shared delete statements once against
 * the given RoomDatabase, and every later method reuses them. get returns a Flow that re-queries
 * whenever radio_schedule changes. insert, update and the clear methods are suspend calls that
 * each wrap their writes in one database transaction per call. Rows leave the database through a
 * private cursor converter and enter it through the adapters, with the three day lists passed
 * through TodayTypeConverter in both directions.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galledex.content.db.entity.RadioScheduleEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of RadioScheduleDao over the radio_schedule table. The weekday,
 * Saturday and Sunday lists are stored as JSON through TodayTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioScheduleDao_Impl implements RadioScheduleDao {
  // Database that every statement, transaction and Flow in this class runs against; all other
  // fields are built from it in the constructor.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR IGNORE, so an entity whose key already exists leaves the
  // stored row untouched.
  private final EntityInsertionAdapter<RadioScheduleEntity> __insertionAdapterOfRadioScheduleEntity;

  // Rewrites every column of the row whose program_file equals the entity's own program_file.
  private final EntityDeletionOrUpdateAdapter<RadioScheduleEntity> __updateAdapterOfRadioScheduleEntity;

  // Each shared statement below holds one fixed DELETE that is reused across calls; every acquire
  // must be paired with a release, as the clear methods do.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  public RadioScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the INSERT column list: program_file, channel, then the three day lists
    // converted to strings; a null from either the getter or the converter is bound as SQL NULL.
    this.__insertionAdapterOfRadioScheduleEntity = new EntityInsertionAdapter<RadioScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `radio_schedule` (`program_file`,`channel`,`weekdays`,`saturday`,`sunday`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RadioScheduleEntity entity) {
        if (entity.getProgramFile() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProgramFile());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannel());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getWeekdays());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSaturday());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSunday());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
      }
    };
    // Placeholder 6 is the WHERE key and is bound from the same getter as placeholder 1, so an
    // update can change every column but never which row it targets. A null program_file matches
    // nothing, because program_file = NULL is not true in SQL.
    this.__updateAdapterOfRadioScheduleEntity = new EntityDeletionOrUpdateAdapter<RadioScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint conflict skip that row instead of failing the statement.
        return "UPDATE OR IGNORE `radio_schedule` SET `program_file` = ?,`channel` = ?,`weekdays` = ?,`saturday` = ?,`sunday` = ? WHERE `program_file` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RadioScheduleEntity entity) {
        if (entity.getProgramFile() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProgramFile());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannel());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getWeekdays());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSaturday());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSunday());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getProgramFile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProgramFile());
        }
      }
    };
    // Keeps only authors whose id appears as an author_id in story_author; if that column holds
    // any NULL, NOT IN is never true and no author is deleted.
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
    // Same pattern for category, where story_category.category_id is the only reference that keeps
    // a row.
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
    // A topic survives if either story_topic or topic_order names it; it is deleted only when it
    // is absent from both.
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
    // cia_widget ids are matched against mobile_widget_id in story_cia_widget, not against a
    // column named id there.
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
    // A related article is kept while component_related_article points at it through
    // related_article_id or widget_related_article lists it under id.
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
    // out_brain is pruned by url rather than by id: a row stays while any story_out_brain row
    // carries the same out_brain_url.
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

  // A schedule is keyed by its program file, so at most one row matches the id.
  @Override
  public Flow<RadioScheduleEntity> get(final String id) {
    final String _sql = "SELECT * FROM radio_schedule WHERE program_file = ? LIMIT 1";
    // The query object is acquired once here and bound to id; every re-run of the Flow reuses it
    // with this same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since program_file = NULL is never true, the Flow then only
    // ever emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // The false flag runs the read outside a transaction; listing radio_schedule makes Room re-run
    // call() and emit again after writes to that table, including those made by insert and update
    // below.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"radio_schedule"}, new Callable<RadioScheduleEntity>() {
      @Override
      @Nullable
      public RadioScheduleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RadioScheduleEntity _result;
          // moveToFirst fails on an empty result, so a missing schedule is emitted as null rather
          // than raising.
          if (_cursor.moveToFirst()) {
            final RadioScheduleEntity _item = __entityCursorConverter_comGalledexContentDbRadioScheduleEntity(_cursor);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the callable is garbage collected,
      // because the Flow may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final RadioScheduleEntity[] objs, final Continuation<? super List<Long>> $completion) {
    // The batch shares one transaction: if any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back. The list holds one row
    // id per entity in input order, and an entity ignored because its key exists gets -1.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRadioScheduleEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends RadioScheduleEntity> objs, final Continuation<? super List<Long>> $completion) {
    // List form of the array insert above, with the same transaction and row-id rules.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRadioScheduleEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RadioScheduleEntity[] objs, final Continuation<? super Integer> $completion) {
    // handleMultiple runs the UPDATE once per entity and sums the changed-row counts, so the
    // result can be lower than the entity count; for example, three entities of which one has an
    // unknown program_file return 2.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRadioScheduleEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends RadioScheduleEntity> objs, final Continuation<? super Integer> $completion) {
    // List form of the array update above, with the same transaction and count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRadioScheduleEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken before the transaction opens and released in the outer finally,
        // so it is returned even when the delete or the commit throws. The deleted-row count from
        // executeUpdateDelete is dropped, and callers only get Unit.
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

  @Override
  public Object clearObsoleteCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release shape as clearObsoleteAuthors, applied to the
        // category statement.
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

  @Override
  public Object clearObsoleteTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Topics still named in topic_order survive this call even when no story links them; they
        // can only be removed here once they have also left topic_order.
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
        // Each clear method opens its own transaction, so calling several in a row commits each
        // delete separately rather than all together.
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

  @Override
  public Object clearObsoleteOutBrains(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Runs the url-based out_brain delete under the same acquire, transaction and release
        // pattern as the other clear methods.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because TodayTypeConverter is reached through its static INSTANCE, so the database has
    // no converter object to supply for this class.
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor, so the caller must
  // position it first, as get does with moveToFirst.
  @NonNull
  private RadioScheduleEntity __entityCursorConverter_comGalledexContentDbRadioScheduleEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so their order in SELECT * does not matter, but a missing
    // column throws instead of yielding a default.
    final int _cursorIndexOfProgramFile = CursorUtil.getColumnIndexOrThrow(cursor, "program_file");
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
    final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(cursor, "weekdays");
    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
    final String _tmpProgramFile;
    if (cursor.isNull(_cursorIndexOfProgramFile)) {
      _tmpProgramFile = null;
    } else {
      _tmpProgramFile = cursor.getString(_cursorIndexOfProgramFile);
    }
    final String _tmpChannel;
    if (cursor.isNull(_cursorIndexOfChannel)) {
      _tmpChannel = null;
    } else {
      _tmpChannel = cursor.getString(_cursorIndexOfChannel);
    }
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpWeekdays;
    final String _tmp;
    // A NULL day column is passed to the converter as null; what list comes back is left to
    // stringToListRadioProgramme.
    if (cursor.isNull(_cursorIndexOfWeekdays)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfWeekdays);
    }
    _tmpWeekdays = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp);
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpSaturday;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfSaturday)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfSaturday);
    }
    _tmpSaturday = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp_1);
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpSunday;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfSunday)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfSunday);
    }
    _tmpSunday = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp_2);
    // Arguments follow the constructor order of program file, channel, weekdays, Saturday and
    // Sunday; swapping two day lists here would store them under the wrong day without raising any
    // error.
    final RadioScheduleEntity _entity = new RadioScheduleEntity(_tmpProgramFile,_tmpChannel,_tmpWeekdays,_tmpSaturday,_tmpSunday);
    return _entity;
  }
}
