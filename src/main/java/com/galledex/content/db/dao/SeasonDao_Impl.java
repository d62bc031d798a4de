/*
 * Keeps season rows in the season table and reads one back by its master id. It also carries six
 * bulk deletes that drop author, category, topic, CIA widget, related article and Outbrain rows no
 * longer linked from any story. The constructor builds one insert adapter, one update adapter and
 * six shared delete statements, all bound to the same RoomDatabase. Every public method wraps its
 * work in a Callable handed to CoroutinesRoom.execute, which runs it off the caller and resumes
 * the continuation with the result. Writes set the transaction flag and pair beginTransaction with
 * endTransaction, so a failure part-way leaves the tables as they were.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.galledex.content.db.entity.SeasonEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SeasonDao over the season table. The episode list and the pager
 * are stored as JSON through TodayTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeasonDao_Impl implements SeasonDao {
  // The database every adapter, statement and query below is bound to; all transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;

  // Shared by both insert overloads; it compiles its INSERT OR IGNORE once and reuses it for each
  // entity it is given.
  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  // Shared by both update overloads; each entity is bound and run in turn, and the changed-row
  // counts are added up.
  private final EntityDeletionOrUpdateAdapter<SeasonEntity> __updateAdapterOfSeasonEntity;

  // Each of the six clean-up statements is compiled once and handed out through acquire. The
  // caller must give it back with release, which every method below does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Only stores the adapters and statements; none of them compiles its SQL until it is first
  // acquired.
  public SeasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose key or unique columns clash with a stored row, so the stored
        // season keeps its old values and no error is raised. Android's executeInsert reports such
        // a skipped row as -1. The id list returned by the insert methods therefore has one entry
        // per entity, in order, and can hold -1 next to real row ids.
        return "INSERT OR IGNORE INTO `season` (`id`,`program_id`,`season_id`,`name`,`episode_count`,`results`,`pager`,`master_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeasonEntity entity) {
        // Parameters are bound by position, following the column list above: index 1 is id and 8
        // is master_id. Each null property binds SQL NULL rather than an empty value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProgramId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeasonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEpisodeCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisodeCount());
        }
        // The episode list goes to the converter even when it is null, and the converter's result,
        // text or null, decides what results holds. The pager below is converted only when
        // present; otherwise NULL is stored.
        final String _tmp = TodayTypeConverter.INSTANCE.resultEntityToString(entity.getEpisodeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = entity.getPager() == null ? null : TodayTypeConverter.INSTANCE.pagerEntityToString(entity.getPager());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getMasterId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMasterId());
        }
      }
    };
    this.__updateAdapterOfSeasonEntity = new EntityDeletionOrUpdateAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by id, program_id and season_id and rewrites all eight columns, those
        // three included. With OR IGNORE, a constraint clash skips the row and it counts as
        // unchanged. An entity with no matching row also changes nothing, so an update never adds
        // a season. The update methods add up the rows changed: three entities of which one is
        // absent give 2.
        return "UPDATE OR IGNORE `season` SET `id` = ?,`program_id` = ?,`season_id` = ?,`name` = ?,`episode_count` = ?,`results` = ?,`pager` = ?,`master_id` = ? WHERE `id` = ? AND `program_id` = ? AND `season_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeasonEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProgramId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeasonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEpisodeCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisodeCount());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.resultEntityToString(entity.getEpisodeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = entity.getPager() == null ? null : TodayTypeConverter.INSTANCE.pagerEntityToString(entity.getPager());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getMasterId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMasterId());
        }
        // Parameters 9 to 11 feed the WHERE clause with the same id, program_id and season_id as
        // parameters 1 to 3, so the key columns are written back with their own values. A null
        // among them binds NULL, and column = NULL is never true, so that entity updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProgramId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSeasonId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every author whose id appears in no story_author row, that is, authors that no
        // story links to any more.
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
        // A topic survives while either story_topic or topic_order still refers to it; only topics
        // absent from both are deleted.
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
        // A related article survives while component_related_article lists it by
        // related_article_id or widget_related_article lists it by id. It is deleted only when
        // neither table does.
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
        // Outbrain items are matched by url, not by an id: any out_brain row whose url no
        // story_out_brain row holds is deleted.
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

  // Returns the first season whose id (the component id) matches, or null when none does.
  @Override
  public Object getSeasonById(final String id, final Continuation<? super SeasonEntity> $completion) {
    // The single parameter is compared with master_id, so callers pass the master id here. With
    // several matching rows, only the first row the cursor returns becomes the result.
    final String _sql = "SELECT * FROM season WHERE master_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction, so Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SeasonEntity>() {
      @Override
      @Nullable
      public SeasonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SeasonEntity _result;
          // An empty cursor yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final SeasonEntity _item = __entityCursorConverter_comGalledexContentDbSeasonEntity(_cursor);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query object is released after its one run, since this Callable is never
          // invoked again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SeasonEntity[] objs, final Continuation<? super List<Long>> $completion) {
    // true sends the Callable to Room's transaction executor. The explicit begin, success mark and
    // end keep the whole array in one transaction: if converting or writing any entity throws, the
    // rows already written for earlier entities are rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSeasonEntity.insertAndReturnIdsList(objs);
          // setTransactionSuccessful comes after the last write and before the return, so
          // endTransaction commits. An exception skips it, and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SeasonEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSeasonEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SeasonEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity and returns the total of changed rows,
          // for example 0 when none of the given keys is stored.
          final int _total = __updateAdapterOfSeasonEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SeasonEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfSeasonEntity.handleMultiple(objs);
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
        // The statement is acquired before the transaction and released after endTransaction, in
        // the outer finally. It goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteAuthors.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; callers only learn that the delete ran.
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
    // Empty because the type converter is reached through its INSTANCE field, so the database
    // never has to supply a converter object to this class.
    return Collections.emptyList();
  }

  @NonNull
  private SeasonEntity __entityCursorConverter_comGalledexContentDbSeasonEntity(@NonNull final Cursor cursor) {
    // Columns are found by name, so the method works on any cursor that holds these eight columns
    // in any order. A missing one makes getColumnIndexOrThrow throw IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(cursor, "episode_count");
    final int _cursorIndexOfEpisodeList = CursorUtil.getColumnIndexOrThrow(cursor, "results");
    final int _cursorIndexOfPager = CursorUtil.getColumnIndexOrThrow(cursor, "pager");
    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(cursor, "master_id");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpProgramId;
    if (cursor.isNull(_cursorIndexOfProgramId)) {
      _tmpProgramId = null;
    } else {
      _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
    }
    final String _tmpSeasonId;
    if (cursor.isNull(_cursorIndexOfSeasonId)) {
      _tmpSeasonId = null;
    } else {
      _tmpSeasonId = cursor.getString(_cursorIndexOfSeasonId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpEpisodeCount;
    if (cursor.isNull(_cursorIndexOfEpisodeCount)) {
      _tmpEpisodeCount = null;
    } else {
      // episode_count reads back as an Integer, null when the column is NULL.
      _tmpEpisodeCount = cursor.getInt(_cursorIndexOfEpisodeCount);
    }
    final SeasonEntity.EpisodeListEntity _tmpEpisodeList;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfEpisodeList)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfEpisodeList);
    }
    // The results text becomes an EpisodeListEntity. If the converter returns null, the row is
    // rejected with IllegalStateException rather than returned as a season with no episode list,
    // and that exception ends the whole read.
    _tmpEpisodeList = TodayTypeConverter.INSTANCE.stringToResultEntity(_tmp);
    if (_tmpEpisodeList == null) {
      throw new IllegalStateException("Expected NON-NULL 'SeasonEntity.EpisodeListEntity', but it was NULL.");
    }
    final SeasonEntity.PagerEntity _tmpPager;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfPager)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfPager);
    }
    // The pager follows the same rule: a null decode throws IllegalStateException, so every season
    // read here carries both objects.
    _tmpPager = TodayTypeConverter.INSTANCE.stringToPagerEntity(_tmp_1);
    if (_tmpPager == null) {
      throw new IllegalStateException("Expected NON-NULL 'SeasonEntity.PagerEntity', but it was NULL.");
    }
    final String _tmpMasterId;
    if (cursor.isNull(_cursorIndexOfMasterId)) {
      _tmpMasterId = null;
    } else {
      _tmpMasterId = cursor.getString(_cursorIndexOfMasterId);
    }
    // Arguments follow the constructor's parameter order, which matches the column order of the
    // insert statement.
    final SeasonEntity _entity = new SeasonEntity(_tmpId,_tmpProgramId,_tmpSeasonId,_tmpName,_tmpEpisodeCount,_tmpEpisodeList,_tmpPager,_tmpMasterId);
    return _entity;
  }
}
