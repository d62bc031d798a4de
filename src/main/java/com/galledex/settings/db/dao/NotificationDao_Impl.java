/*
 * Runs the notification table's queries for the categories. Writes and reads go through
 * CoroutinesRoom, which moves them off the caller's thread and suspends until the database
 * answers, and each write runs in its own transaction. Three statements are compiled once and
 * reused across calls: the ignoring insert and the two single-column updates. deleteMissing builds
 * its SQL afresh for each call. Reads map cursor rows to NotificationEntity through __readAll, and
 * observeAll re-runs its query whenever Room reports a change to the notification table.
 */
package com.galledex.settings.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galledex.settings.db.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of NotificationDao over the notification table of SettingDatabase. Inserts
 * ignore a row whose id is already stored (and report -1 for it), so that insertOrUpdate keeps the
 * stored subscription and updates only the name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database whose connection, transactions and change notifications every query here shares.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // SharedSQLiteStatement lends out one compiled statement at a time. Each acquire in a write must
  // pair with a release, or later callers compile fresh statements.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDetails;

  private final SharedSQLiteStatement __preparedStmtOfSetSubscribed;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `notification` (`id`,`name`,`subscribed`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final NotificationEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // SQLite has no boolean type, so subscribed is stored as 1 or 0, and __readAll turns any
        // non-zero value back into true.
        final int _tmp = entity.getSubscribed() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfUpdateDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE notification SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSubscribed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE notification SET subscribed = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<NotificationEntity> items, final Continuation<? super List<Long>> $completion) {
    // The true argument marks the work as transactional, so Room runs it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go in within one transaction, so a failure part-way rolls back the whole
          // list. For example, three items of which the second is already stored give its own row
          // id, then -1, then its own row id.
          final List<Long> _result = __insertionAdapterOfNotificationEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDetails(final String id, final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetails.acquire();
        // Placeholders bind in SQL order: name first, then the id of the WHERE clause. An id that
        // matches no row updates nothing and raises no error.
        _stmt.bindString(1, name);
        _stmt.bindString(2, id);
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
          // The release sits in an outer finally so the statement goes back even when the
          // transaction throws.
          __preparedStmtOfUpdateDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setSubscribed(final String id, final boolean subscribed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSubscribed.acquire();
        // Uses the same 1 or 0 encoding as the insert.
        _stmt.bindLong(1, subscribed ? 1 : 0);
        _stmt.bindString(2, id);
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
          __preparedStmtOfSetSubscribed.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the rows whose id is not among the ids given.
  @Override
  public Object deleteMissing(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The list is spliced in as one placeholder per id, so ids [a, b] give NOT IN (?,?) and
        // the statement is compiled anew on each call. An empty list gives NOT IN (), which SQLite
        // takes as true for every row, so every row is deleted.
        _stringBuilder.append("DELETE FROM notification WHERE id NOT IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NotificationEntity>> observeAll() {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The table array tells Room to re-run call whenever notification
    // changes, and the flow emits a new full list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<NotificationEntity>> $completion) {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
          // getAll runs its query once, so the statement is released right after that use.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // NotificationEntity maps to plain column types, so no type converter is required.
    return Collections.emptyList();
  }

  @NonNull
  private List<NotificationEntity> __readAll(@NonNull final Cursor cursor) {
    // Column indices are looked up once per cursor. A renamed or missing column throws here
    // instead of reading the wrong data.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
    // Sizing the list from getCount avoids regrowth while rows are added.
    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      final String _tmpId = cursor.getString(_cursorIndexOfId);
      final String _tmpName = cursor.getString(_cursorIndexOfName);
      final boolean _tmpSubscribed = cursor.getInt(_cursorIndexOfSubscribed) != 0;
      _result.add(new NotificationEntity(_tmpId, _tmpName, _tmpSubscribed));
    }
    return _result;
  }
}
