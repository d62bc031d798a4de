/*
 * Reads and writes navigation menu rows in one SQLite table through Room and turns every result
 * row into a MenuEntity with a single cursor converter. Reads come back as Kotlin Flows that run
 * their query again whenever Room sees the menu table change. Edition menus can also be read once
 * through a suspend call. Writes run inside a database transaction, and all but the blocking
 * deleteAll are suspend calls. Each of the three tree-shaped reads makes two queries. The first
 * collects the entity_id of every top-level row, and one IN query then fetches all rows whose
 * parent_id matches one of them. The prepared statements are built in the constructor, and each
 * use goes acquire, bind, run, release. Six statements also prune author, category, topic, widget,
 * related article and out_brain rows that their link tables no longer reference.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galledex.content.db.TodayTypeConverter;
import com.galledex.content.db.entity.MenuEntity;
import com.galledex.content.db.entity.MenuWithSubMenusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of MenuDao over the menu table. The menu type sits in the type column
 * and the order in weight; a sub menu points at its parent's entity_id through parent_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Every statement runs against this database. Its invalidation tracker makes the Flows query
  // again, and its transactions wrap each write.
  private final RoomDatabase __db;

  // Writes whole MenuEntity rows. Its bind method fills the fourteen placeholders in the same
  // column order as its INSERT text, so a column added to one must be added to the other at the
  // same position.
  private final EntityInsertionAdapter<MenuEntity> __insertionAdapterOfMenuEntity;

  // Rewrites every column of rows matched by entity_id. The fifteenth placeholder carries the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<MenuEntity> __updateAdapterOfMenuEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands the cached statement to one caller
  // at a time. A caller that arrives while the statement is held is given a newly compiled one, so
  // acquire must always be paired with release.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Deletes by id only among rows whose type is 3.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes by id and a caller-supplied type.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Empties the menu table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statement holders. No SQL is compiled or run until a statement is
  // first acquired.
  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuEntity = new EntityInsertionAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that clashes with a key or unique constraint be skipped rather
        // than fail the batch. Android reports -1 as the row id for a skipped row.
        return "INSERT OR IGNORE INTO `menu` (`entity_id`,`id`,`type`,`title`,`uri`,`alias`,`weight`,`parent_id`,`same_as_parent`,`content_type`,`landing_page_type`,`url`,`is_local`,`attributes_class`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuEntity entity) {
        // Nullable string fields bind SQL NULL instead of a string. Placeholder numbers are
        // 1-based and follow the column list above.
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        // Primitive ints are always bound, so type, weight, content_type and landing_page_type are
        // never NULL from this path.
        statement.bindLong(3, entity.getType());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUri());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAlias());
        }
        statement.bindLong(7, entity.getWeight());
        if (entity.getParentId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParentId());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The cursor converter reads
        // any non-zero value back as true.
        final int _tmp = entity.getSameAsParent() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getContentType());
        statement.bindLong(11, entity.getLandingPageType());
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        final int _tmp_1 = entity.isLocalEdition() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // The attribute list is flattened to one string by the shared converter. When the
        // converter returns null, the column gets NULL.
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAttributesClass());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfMenuEntity = new EntityDeletionOrUpdateAdapter<MenuEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose new values would break a constraint, and that row adds
        // nothing to the changed-row count. entity_id is set to the value it is matched on, so the
        // key itself never changes.
        return "UPDATE OR IGNORE `menu` SET `entity_id` = ?,`id` = ?,`type` = ?,`title` = ?,`uri` = ?,`alias` = ?,`weight` = ?,`parent_id` = ?,`same_as_parent` = ?,`content_type` = ?,`landing_page_type` = ?,`url` = ?,`is_local` = ?,`attributes_class` = ? WHERE `entity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuEntity entity) {
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUri());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAlias());
        }
        statement.bindLong(7, entity.getWeight());
        if (entity.getParentId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParentId());
        }
        final int _tmp = entity.getSameAsParent() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getContentType());
        statement.bindLong(11, entity.getLandingPageType());
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        final int _tmp_1 = entity.isLocalEdition() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAttributesClass());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        // The WHERE key reuses entity_id. If it is null, the condition becomes "= NULL", which is
        // never true in SQL, so that entity updates no row and counts 0.
        if (entity.getEntityId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEntityId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each author whose id appears nowhere in story_author.author_id. If story_author
        // is empty, every author row goes. If the subquery yields a NULL, NOT IN is never true and
        // no row is deleted.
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
        // Same rule as the author pruning, applied to category ids against
        // story_category.category_id.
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
        // A topic survives if either story_topic or topic_order still references it. Only topics
        // missing from both lists are deleted.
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
        // Widget rows are matched on their id against the mobile_widget_id column of the link
        // table.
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
        // widget_related_article.id still lists it. It is deleted only when neither does.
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
        // out_brain rows are keyed by url rather than id. A row survives while
        // story_out_brain.out_brain_url still holds that url.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type is fixed in the SQL, so this delete never touches rows of other types that
        // share the id.
        final String _query = "DELETE FROM menu WHERE id = ? AND type = 3";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the id and the type are placeholders, bound in that order.
        final String _query = "DELETE FROM menu WHERE id = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu";
        return _query;
      }
    };
  }

  // Sub menus are the rows whose parent_id is this row's entity_id.
  @Override
  public Flow<List<MenuWithSubMenusEntity>> getMainMenuWithSubMenus(final int menuType) {
    // Selects the top-level rows of one type in ascending weight order. Rows with equal weight
    // come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM menu WHERE type = ? AND parent_id IS NULL ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuType);
    _argIndex++;
    // The true flag runs each evaluation inside a transaction. The table array makes the Flow emit
    // a fresh list after any committed change to menu.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"menu"}, new Callable<List<MenuWithSubMenusEntity>>() {
      @Override
      @NonNull
      public List<MenuWithSubMenusEntity> call() throws Exception {
        // The parent query and the child query run inside one transaction, so a write cannot land
        // between them and pair parents with a child list from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            // The keys are the parents' entity_id values. Each value starts as an empty list that
            // the child query fills in.
            final ArrayMap<String, ArrayList<MenuEntity>> _collectionSubMenus = new ArrayMap<String, ArrayList<MenuEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeySubMenus;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus = null;
              } else {
                _tmpKeySubMenus = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              // Null keys are left out. A repeated entity_id gets a single list, so parents
              // sharing that id would share one child list.
              if (_tmpKeySubMenus != null && !_collectionSubMenus.containsKey(_tmpKeySubMenus)) {
                _collectionSubMenus.put(_tmpKeySubMenus, new ArrayList<MenuEntity>());
              }
            }
            // The first pass left the cursor past the last row. Position -1 makes the next
            // moveToNext land on the first row again.
            _cursor.moveToPosition(-1);
            // Fills every list in the map at once, with one query per batch of keys instead of one
            // per parent.
            __fetchRelationshipMenuAsMenuEntityByParentId(_collectionSubMenus);
            final List<MenuWithSubMenusEntity> _result = new ArrayList<MenuWithSubMenusEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuEntity _tmpMenuEntity = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
              final String _tmpKeySubMenus_1;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus_1 = null;
              } else {
                _tmpKeySubMenus_1 = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              // A parent with a null entity_id is given a new empty list. For parents A and B with
              // children A1 and A2 under A, A gets [A1, A2] and B gets an empty list. The
              // children's own children are not loaded.
              final ArrayList<MenuEntity> _tmpSubMenusCollection = _tmpKeySubMenus_1 == null ? new ArrayList<MenuEntity>() : _collectionSubMenus.get(_tmpKeySubMenus_1);
              final MenuWithSubMenusEntity _item = new MenuWithSubMenusEntity(_tmpMenuEntity,_tmpSubMenusCollection);
              _result.add(_item);
            }
            // The transaction only reads, and marking it successful lets it end normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound query serves every emission of the Flow. It is returned to Room's pool only
      // when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MenuEntity>> getMainMenus(final int menuType) {
    // A flat list of the same top-level rows without children. A single query needs no
    // transaction, so the false flag is passed.
    final String _sql = "SELECT * FROM menu WHERE type = ? AND parent_id IS NULL ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuType);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"menu"}, new Callable<List<MenuEntity>>() {
      @Override
      @NonNull
      public List<MenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuEntity _item = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
            _result.add(_item);
          }
          return _result;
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
  public Object getEditionMenus(final Continuation<? super List<MenuEntity>> $completion) {
    // A one-shot read of the top-level type 2 rows, which takes no parameters.
    final String _sql = "SELECT * FROM menu WHERE type = 2 AND parent_id IS NULL ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MenuEntity>>() {
      @Override
      @NonNull
      public List<MenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuEntity _item = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs exactly once, so the statement is released right after the cursor
          // closes, unlike the Flow reads that release it on finalization.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MenuEntity>> getEditionMenusFlow() {
    // The Flow form of getEditionMenus. It returns the same rows and emits again after each change
    // to menu.
    final String _sql = "SELECT * FROM menu WHERE type = 2 AND parent_id IS NULL ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"menu"}, new Callable<List<MenuEntity>>() {
      @Override
      @NonNull
      public List<MenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MenuEntity> _result = new ArrayList<MenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuEntity _item = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
            _result.add(_item);
          }
          return _result;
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

  // The menu table keeps no resource column, so the type and an empty parent_id select these rows.
  @Override
  public Flow<List<MenuWithSubMenusEntity>> getMainMobileMenu() {
    // Builds parent and child pairs exactly as getMainMenuWithSubMenus does, with the type fixed
    // at 3.
    final String _sql = "SELECT * FROM menu WHERE type = 3 AND parent_id IS NULL ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"menu"}, new Callable<List<MenuWithSubMenusEntity>>() {
      @Override
      @NonNull
      public List<MenuWithSubMenusEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final ArrayMap<String, ArrayList<MenuEntity>> _collectionSubMenus = new ArrayMap<String, ArrayList<MenuEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeySubMenus;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus = null;
              } else {
                _tmpKeySubMenus = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              if (_tmpKeySubMenus != null && !_collectionSubMenus.containsKey(_tmpKeySubMenus)) {
                _collectionSubMenus.put(_tmpKeySubMenus, new ArrayList<MenuEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            // Child rows are matched only by parent_id, so a child of any type is attached to its
            // type 3 parent.
            __fetchRelationshipMenuAsMenuEntityByParentId(_collectionSubMenus);
            final List<MenuWithSubMenusEntity> _result = new ArrayList<MenuWithSubMenusEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuEntity _tmpMenuEntity = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
              final String _tmpKeySubMenus_1;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus_1 = null;
              } else {
                _tmpKeySubMenus_1 = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              final ArrayList<MenuEntity> _tmpSubMenusCollection = _tmpKeySubMenus_1 == null ? new ArrayList<MenuEntity>() : _collectionSubMenus.get(_tmpKeySubMenus_1);
              final MenuWithSubMenusEntity _item = new MenuWithSubMenusEntity(_tmpMenuEntity,_tmpSubMenusCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MenuWithSubMenusEntity>> getSecondaryMenus() {
    // Unlike the other tree reads, there is no parent_id IS NULL filter. A type 1 row with a
    // parent therefore appears as its own entry, and it also appears in its parent's list when the
    // parent is type 1.
    final String _sql = "SELECT * FROM menu WHERE type = 1 ORDER BY weight ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"menu"}, new Callable<List<MenuWithSubMenusEntity>>() {
      @Override
      @NonNull
      public List<MenuWithSubMenusEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final ArrayMap<String, ArrayList<MenuEntity>> _collectionSubMenus = new ArrayMap<String, ArrayList<MenuEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeySubMenus;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus = null;
              } else {
                _tmpKeySubMenus = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              if (_tmpKeySubMenus != null && !_collectionSubMenus.containsKey(_tmpKeySubMenus)) {
                _collectionSubMenus.put(_tmpKeySubMenus, new ArrayList<MenuEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            // Every returned type 1 row, including the child rows, contributes a key, so each
            // entry carries its own children.
            __fetchRelationshipMenuAsMenuEntityByParentId(_collectionSubMenus);
            final List<MenuWithSubMenusEntity> _result = new ArrayList<MenuWithSubMenusEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuEntity _tmpMenuEntity = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
              final String _tmpKeySubMenus_1;
              if (_cursor.isNull(_cursorIndexOfKeyEntityId)) {
                _tmpKeySubMenus_1 = null;
              } else {
                _tmpKeySubMenus_1 = _cursor.getString(_cursorIndexOfKeyEntityId);
              }
              final ArrayList<MenuEntity> _tmpSubMenusCollection = _tmpKeySubMenus_1 == null ? new ArrayList<MenuEntity>() : _collectionSubMenus.get(_tmpKeySubMenus_1);
              final MenuWithSubMenusEntity _item = new MenuWithSubMenusEntity(_tmpMenuEntity,_tmpSubMenusCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> $completion) {
    // Example: delete(7) removes the rows whose id is 7 and whose type is 3. The id is bound as a
    // number.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts. The outer finally releases it
        // even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final int id, final int menuType, final Continuation<? super Unit> $completion) {
    // Example: delete(7, 2) removes only the rows with id 7 and type 2.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        _stmt.bindLong(_argIndex, menuType);
        _argIndex++;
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
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Blocks the caller's thread. Room's assertion makes the call fail when it comes from within a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object insert(final MenuEntity[] objs, final Continuation<? super List<Long>> $completion) {
    // The true flag runs the block on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is inserted inside one transaction, so a thrown error rolls back the
          // whole batch. The returned ids follow the input order, with -1 for rows skipped by OR
          // IGNORE.
          final List<Long> _result = __insertionAdapterOfMenuEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends MenuEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The list form of insert. It follows the same rules as the array form, including one
          // transaction and ids in input order.
          final List<Long> _result = __insertionAdapterOfMenuEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MenuEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned total sums the changed-row counts. Entities with no matching entity_id,
          // or that were ignored on conflict, add 0, so two matching entities out of three give 2.
          final int _total = __updateAdapterOfMenuEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends MenuEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The list form of update. It returns the same kind of total inside one transaction.
          final int _total = __updateAdapterOfMenuEntity.handleMultiple(objs);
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
    // Runs the author pruning statement in its own transaction and returns Unit. The other five
    // prune methods follow the same shape with their own statements.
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
    // Prunes categories no longer linked from story_category.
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
    // Prunes topics that neither story_topic nor topic_order references.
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
    // Prunes cia_widget rows no longer linked from story_cia_widget.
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
    // Prunes related articles referenced by neither link table.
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
    // Prunes out_brain rows whose url no story_out_brain row still uses.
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
    // TodayTypeConverter is reached through its INSTANCE singleton, so the database needs no
    // converter objects supplied for this class.
    return Collections.emptyList();
  }

  // Fills each list in the map with the menu rows whose parent_id equals that list's key. It
  // fetches one level only and applies no type filter.
  private void __fetchRelationshipMenuAsMenuEntityByParentId(@NonNull final ArrayMap<String, ArrayList<MenuEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an IN with no placeholders, so the method returns without
    // querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement. Above that limit, RelationUtil splits the map
    // into smaller maps and calls back into this method for each one, and every chunk fills the
    // same lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipMenuAsMenuEntityByParentId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entity_id`,`id`,`type`,`title`,`uri`,`alias`,`weight`,`parent_id`,`same_as_parent`,`content_type`,`landing_page_type`,`url`,`is_local`,`attributes_class` FROM `menu` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key. Three keys give "IN (?,?,?)", bound in key-set iteration
    // order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 7 is parent_id, the eighth column in the explicit column list above. Reordering that
      // list would break this index.
      final int _itemKeyIndex = 7;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose parent_id has no list in the map is skipped, which also covers rows from a
        // chunk being looked up in the full map.
        final ArrayList<MenuEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MenuEntity _item_1 = __entityCursorConverter_comGalledexContentDbMenuEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private MenuEntity __entityCursorConverter_comGalledexContentDbMenuEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so the method works for the SELECT * cursors and for the
    // explicit column list in the relation query alike. A missing column makes it throw.
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
    final int _cursorIndexOfSameAsParent = CursorUtil.getColumnIndexOrThrow(cursor, "same_as_parent");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
    final int _cursorIndexOfLandingPageType = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page_type");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfIsLocalEdition = CursorUtil.getColumnIndexOrThrow(cursor, "is_local");
    final int _cursorIndexOfAttributesClass = CursorUtil.getColumnIndexOrThrow(cursor, "attributes_class");
    final String _tmpEntityId;
    if (cursor.isNull(_cursorIndexOfEntityId)) {
      _tmpEntityId = null;
    } else {
      _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
    }
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final int _tmpType;
    _tmpType = cursor.getInt(_cursorIndexOfType);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpUri;
    if (cursor.isNull(_cursorIndexOfUri)) {
      _tmpUri = null;
    } else {
      _tmpUri = cursor.getString(_cursorIndexOfUri);
    }
    final String _tmpAlias;
    if (cursor.isNull(_cursorIndexOfAlias)) {
      _tmpAlias = null;
    } else {
      _tmpAlias = cursor.getString(_cursorIndexOfAlias);
    }
    final int _tmpWeight;
    _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
    final String _tmpParentId;
    if (cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
    }
    final boolean _tmpSameAsParent;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfSameAsParent);
    // Any non-zero integer reads back as true, matching the 1/0 written by the adapters.
    _tmpSameAsParent = _tmp != 0;
    final int _tmpContentType;
    _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
    final int _tmpLandingPageType;
    _tmpLandingPageType = cursor.getInt(_cursorIndexOfLandingPageType);
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final boolean _tmpIsLocalEdition;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsLocalEdition);
    _tmpIsLocalEdition = _tmp_1 != 0;
    final List<String> _tmpAttributesClass;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfAttributesClass)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfAttributesClass);
    }
    // A NULL column is passed to the converter as null, and whatever list that converter builds
    // from null becomes the field value.
    _tmpAttributesClass = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_2);
    // The constructor arguments follow the same fourteen-column order used by both adapters.
    final MenuEntity _entity = new MenuEntity(_tmpEntityId,_tmpId,_tmpType,_tmpTitle,_tmpUri,_tmpAlias,_tmpWeight,_tmpParentId,_tmpSameAsParent,_tmpContentType,_tmpLandingPageType,_tmpUrl,_tmpIsLocalEdition,_tmpAttributesClass);
    return _entity;
  }
}
