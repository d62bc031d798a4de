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

import com.galledex.content.db.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CategoryDao over the category table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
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
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLandingPage());
        }
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `category` SET `id` = ?,`name` = ?,`link` = ?,`uuid` = ?,`landing_page` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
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
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLandingPage());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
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

  // category holds no parent or priority column, so every row is returned.
  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      @NonNull
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item = __entityCursorConverter_comGalledexContentDbCategoryEntity(_cursor);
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

  @Override
  public Object insert(final CategoryEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CategoryEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CategoryEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfCategoryEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends CategoryEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfCategoryEntity.handleMultiple(objs);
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
    return Collections.emptyList();
  }

  @NonNull
  private CategoryEntity __entityCursorConverter_comGalledexContentDbCategoryEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page");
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
    final String _tmpLink;
    if (cursor.isNull(_cursorIndexOfLink)) {
      _tmpLink = null;
    } else {
      _tmpLink = cursor.getString(_cursorIndexOfLink);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpLandingPage;
    if (cursor.isNull(_cursorIndexOfLandingPage)) {
      _tmpLandingPage = null;
    } else {
      _tmpLandingPage = cursor.getString(_cursorIndexOfLandingPage);
    }
    final CategoryEntity _entity = new CategoryEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage);
    return _entity;
  }
}
