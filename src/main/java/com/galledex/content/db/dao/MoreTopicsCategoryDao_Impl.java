/*
 * Stores and reads "more topics" categories, their topics, the junction rows that link the two
 * with an order value, and topic order rows in a Room SQLite database, and deletes rows that link
 * tables no longer reference. The constructor builds one insertion or update adapter per table and
 * one reusable DELETE statement per cleanup query, and every method draws on these shared objects.
 * Each write runs through CoroutinesRoom.execute inside a transaction that commits only if every
 * step finishes. Both reads select every category row and then call
 * fetchRelationshipTopicEntities, which fills a map from category id to its topics through the
 * junction table, before pairing each row with its list.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.galledex.content.db.entity.MoreTopicsCategoryEntity;
import com.galledex.content.db.entity.MoreTopicsCategoryTopicsJunction;
import com.galledex.content.db.entity.MoreTopicsCategoryWithTopics;
import com.galledex.content.db.entity.TopicEntity;
import com.galledex.content.db.entity.TopicOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.collection.ArrayMap;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoreTopicsCategoryDao_Impl implements MoreTopicsCategoryDao {
  // Single database handle shared by every adapter and statement below; every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE variant used by both insert overloads: a row whose key already exists is
  // skipped and the stored row is kept unchanged.
  private final EntityInsertionAdapter<MoreTopicsCategoryEntity> __insertionAdapterOfMoreTopicsCategoryEntity;

  // Same columns and binding as the adapter above, but INSERT OR REPLACE, so a conflicting stored
  // row is replaced; only insertMoreTopicsCategoryAndTopicsAndOrders uses it.
  private final EntityInsertionAdapter<MoreTopicsCategoryEntity> __insertionAdapterOfMoreTopicsCategoryEntity_1;

  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  private final EntityInsertionAdapter<MoreTopicsCategoryTopicsJunction> __insertionAdapterOfMoreTopicsCategoryTopicsJunction;

  private final EntityInsertionAdapter<TopicOrderEntity> __insertionAdapterOfTopicOrderEntity;

  // Updates match on id; entities with no stored row change nothing and add zero to the count that
  // update returns.
  private final EntityDeletionOrUpdateAdapter<MoreTopicsCategoryEntity> __updateAdapterOfMoreTopicsCategoryEntity;

  // Each SharedSQLiteStatement holds one DELETE with no parameters, compiled once and handed out
  // through acquire and release so repeated calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  private final SharedSQLiteStatement __preparedStmtOfClearMoreTopicsCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearMoreTopicsCategoryTopicsJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearTrendingTopics;

  // All adapters and statements are created here and hold only their SQL text and this database;
  // none of them runs until a method below uses it.
  public MoreTopicsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreTopicsCategoryEntity = new EntityInsertionAdapter<MoreTopicsCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `more_topics_category` (`id`,`topics_category`,`topics_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoreTopicsCategoryEntity entity) {
        // Every nullable field follows this pattern: a null value binds SQL NULL, anything else
        // binds its value at the placeholder with the same index.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTopicsCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicsCategory());
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0, and null binds NULL,
        // so three states survive the round trip.
        final Integer _tmp;
        if (entity.getTopicsGroup() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTopicsGroup() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    // Binding is identical to the ignore adapter above; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfMoreTopicsCategoryEntity_1 = new EntityInsertionAdapter<MoreTopicsCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `more_topics_category` (`id`,`topics_category`,`topics_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoreTopicsCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTopicsCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicsCategory());
        }
        final Integer _tmp;
        if (entity.getTopicsGroup() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTopicsGroup() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders map, in order, to bind indexes 1 through 8 below, so adding a
        // column means changing both the SQL and the bind order together.
        return "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landing_page`,`tag`,`source`,`is_selected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicEntity entity) {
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
        if (entity.getTag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTag());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        final Integer _tmp;
        // isSelected is encoded like topicsGroup: true as 1, false as 0, null as NULL.
        if (entity.isSelected() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfMoreTopicsCategoryTopicsJunction = new EntityInsertionAdapter<MoreTopicsCategoryTopicsJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `more_topics_category_topics` (`more_topics_category_id`,`topics_id`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          MoreTopicsCategoryTopicsJunction entity) {
        if (entity.getMoreTopicsCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMoreTopicsCategoryId());
        }
        if (entity.getTopicsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicsId());
        }
        // The order value is bound directly as a long with no null branch, unlike the string
        // columns before it.
        statement.bindLong(3, entity.getOrder());
      }
    };
    this.__insertionAdapterOfTopicOrderEntity = new EntityInsertionAdapter<TopicOrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `topic_order` (`topic_id`,`_order`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicOrderEntity entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        // Index 2 fills the `_order` column; index 1 is the topic id used to look rows up in
        // topic_order.
        statement.bindLong(2, entity.getOrder());
      }
    };
    this.__updateAdapterOfMoreTopicsCategoryEntity = new EntityDeletionOrUpdateAdapter<MoreTopicsCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE, from the same getter, so
        // an update never moves a row to a different id; OR IGNORE skips a row whose update would
        // break a constraint instead of aborting.
        return "UPDATE OR IGNORE `more_topics_category` SET `id` = ?,`topics_category` = ?,`topics_group` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MoreTopicsCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTopicsCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicsCategory());
        }
        final Integer _tmp;
        if (entity.getTopicsGroup() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getTopicsGroup() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Parameter 4 is the WHERE key; it must match the stored id for the row to change.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every author that no story_author row points to, leaving authors still linked to
        // some story.
        String _query = "\n"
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
        // Same rule as the author cleanup, applied to category against the story_category link
        // table.
        String _query = "\n"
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
        // A topic is deleted only when it is linked to no story and also has no topic_order row,
        // so topics that carry an order survive this cleanup until clearTrendingTopics removes
        // them.
        String _query = "\n"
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
        // cia_widget rows are matched through the mobile_widget_id column of story_cia_widget, not
        // a column named after the widget table.
        String _query = "\n"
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
        // A related article stays if either link table mentions it: component_related_article by
        // related_article_id or widget_related_article by its id column.
        String _query = "\n"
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
        // out_brain rows are keyed by url here, compared against out_brain_url in story_out_brain.
        String _query = "\n"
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
    this.__preparedStmtOfClearMoreTopicsCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every category row is removed, whatever junction rows still name it.
        String _query = "\n"
                + "            DELETE FROM more_topics_category\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfClearMoreTopicsCategoryTopicsJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every junction row, so every category read afterwards gets an empty topic list
        // until junctions are inserted again.
        String _query = "\n"
                + "            DELETE FROM more_topics_category_topics\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfClearTrendingTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes each topic that has a topic_order row, even one a story still links to; for
        // example a topic present in both story_topic and topic_order is kept by
        // clearObsoleteTopics but deleted here.
        String _query = "\n"
                + "            DELETE FROM topic\n"
                + "            WHERE id\n"
                + "            IN (\n"
                + "                SELECT DISTINCT (topic_id)\n"
                + "                FROM topic_order\n"
                + "            )\n"
                + "        ";
        return _query;
      }
    };
  }

  // Suspending call: CoroutinesRoom.execute runs the callable with the transaction flag set and
  // resumes the continuation with Unit once the delete commits.
  @Override
  public Object clearMoreTopicsCategory(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to its holder even when beginning or running the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoreTopicsCategory.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is discarded; callers only learn that the delete
            // finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is never reached and
            // endTransaction rolls the delete back, leaving the table as it was.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearMoreTopicsCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same acquire, transaction and release sequence as clearMoreTopicsCategory, applied to the
  // junction table.
  @Override
  public Object clearMoreTopicsCategoryTopicsJunction(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoreTopicsCategoryTopicsJunction.acquire();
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
          __preparedStmtOfClearMoreTopicsCategoryTopicsJunction.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the author cleanup statement in its own transaction with the same release and rollback
  // rules as the other clear methods.
  @Override
  public Object clearObsoleteAuthors(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  // Runs the category cleanup statement; a failure rolls back only this delete, not any other
  // cleanup the caller ran before.
  @Override
  public Object clearObsoleteCategories(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  // Runs the cia_widget cleanup statement in its own suspending transaction.
  @Override
  public Object clearObsoleteCiaWidgets(Continuation<? super Unit> continuation) {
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

  // Runs the out_brain cleanup statement, keyed by url, in its own suspending transaction.
  @Override
  public Object clearObsoleteOutBrains(Continuation<? super Unit> continuation) {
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

  // Runs the related article cleanup, which keeps articles referenced from either link table.
  @Override
  public Object clearObsoleteRelatedArticles(Continuation<? super Unit> continuation) {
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

  // Runs the topic cleanup; topics with a topic_order row are kept, so calling clearTrendingTopics
  // first lets this remove more rows.
  @Override
  public Object clearObsoleteTopics(Continuation<? super Unit> continuation) {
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

  // Runs the delete of every ordered topic in a single transaction and returns once it commits.
  @Override
  public Object clearTrendingTopics(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrendingTopics.acquire();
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
          __preparedStmtOfClearTrendingTopics.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read that returns every category paired with its topics from the junction table; it
  // does not suspend and runs on the caller's thread.
  @Override
  public List<MoreTopicsCategoryWithTopics> getAll() {
    final String _sql = "\n"
            + "        SELECT `more_topics_category`.`id` AS `id`, `more_topics_category`.`topics_category` AS `topics_category`, `more_topics_category`.`topics_group` AS `topics_group` FROM more_topics_category\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects this blocking read when it is made from inside a suspending transaction, where it
    // could conflict with that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are fixed because the SELECT lists id, topics_category and topics_group in
      // that order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTopicsCategory = 1;
      final int _cursorIndexOfTopicsGroup = 2;
      // First pass: one empty list per distinct non-null category id; rows with a null id add no
      // key.
      final ArrayMap<String, ArrayList<TopicEntity>> _collectionTopicsList = new ArrayMap<String, ArrayList<TopicEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(0);
        }
        if (_tmpKey != null) {
          if (!_collectionTopicsList.containsKey(_tmpKey)) {
            _collectionTopicsList.put(_tmpKey, new ArrayList<TopicEntity>());
          }
        }
      }
      // Rewinds to before the first row so the second loop walks every row again after the
      // relations are loaded.
      _cursor.moveToPosition(-1);
      // Fills the lists already in the map in place, so the second pass only has to look them up.
      fetchRelationshipTopicEntities(_collectionTopicsList);
      // Capacity is the row count, since exactly one result object is added per category row.
      final List<MoreTopicsCategoryWithTopics> _result = new ArrayList<MoreTopicsCategoryWithTopics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoreTopicsCategoryEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTopicsCategory;
        if (_cursor.isNull(_cursorIndexOfTopicsCategory)) {
          _tmpTopicsCategory = null;
        } else {
          _tmpTopicsCategory = _cursor.getString(_cursorIndexOfTopicsCategory);
        }
        final Boolean _tmpTopicsGroup;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTopicsGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTopicsGroup);
        }
        if (_tmp == null) {
          _tmpTopicsGroup = null;
        } else {
          // Any nonzero stored integer reads as true; for example 1 or 2 give true, 0 gives false,
          // NULL gives null.
          _tmpTopicsGroup = _tmp != 0;
        }
        _item = new MoreTopicsCategoryEntity(_tmpId,_tmpTopicsCategory,_tmpTopicsGroup);
        final ArrayList<TopicEntity> _tmpTopicsCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        }
        // Rows sharing an id would receive the same list object from the map; a category with no
        // junction rows gets its still-empty list.
        if (_tmpKey_1 != null) {
          _tmpTopicsCollection = _collectionTopicsList.get(_tmpKey_1);
        } else {
          // A row with a null id was never added to the map, so it gets a fresh empty list instead
          // of null.
          _tmpTopicsCollection = new ArrayList<TopicEntity>();
        }
        _result.add(new MoreTopicsCategoryWithTopics(_item,_tmpTopicsCollection));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object released in finally, so both are freed even when
      // mapping a row throws.
      _statement.release();
    }
  }

  // Returns a Flow that runs the same two-pass read and emits it again when Room reports a change
  // to any of the three listed tables.
  @Override
  public Flow<List<MoreTopicsCategoryWithTopics>> getAllTopicGroup() {
    final String _sql = "\n"
            + "        SELECT `more_topics_category`.`id` AS `id`, `more_topics_category`.`topics_category` AS `topics_category`, `more_topics_category`.`topics_group` AS `topics_group` FROM more_topics_category\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each emission outside a transaction, so the category query and the topic
    // fetch are separate reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_topics_category_topics","topic","more_topics_category"}, new Callable<List<MoreTopicsCategoryWithTopics>>() {
      @Override
      public void finalize() {
        // The query object is shared by every emission, so it is released only when the callable
        // itself is finalized, not after each run.
        _statement.release();
      }

      @Override
      public List<MoreTopicsCategoryWithTopics> call() throws Exception {
        // Each emission repeats getAll's two passes: gather ids, fetch topics per id, then build
        // one result per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTopicsCategory = 1;
          final int _cursorIndexOfTopicsGroup = 2;
          final ArrayMap<String, ArrayList<TopicEntity>> _collectionTopicsList = new ArrayMap<String, ArrayList<TopicEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(0)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(0);
            }
            if (_tmpKey != null) {
              if (!_collectionTopicsList.containsKey(_tmpKey)) {
                _collectionTopicsList.put(_tmpKey, new ArrayList<TopicEntity>());
              }
            }
          }
          // Rewinds so the second loop below reads every category row again after
          // fetchRelationshipTopicEntities fills the lists.
          _cursor.moveToPosition(-1);
          fetchRelationshipTopicEntities(_collectionTopicsList);
          final List<MoreTopicsCategoryWithTopics> _result = new ArrayList<MoreTopicsCategoryWithTopics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoreTopicsCategoryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTopicsCategory;
            if (_cursor.isNull(_cursorIndexOfTopicsCategory)) {
              _tmpTopicsCategory = null;
            } else {
              _tmpTopicsCategory = _cursor.getString(_cursorIndexOfTopicsCategory);
            }
            final Boolean _tmpTopicsGroup;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTopicsGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTopicsGroup);
            }
            if (_tmp == null) {
              _tmpTopicsGroup = null;
            } else {
              _tmpTopicsGroup = _tmp != 0;
            }
            _item = new MoreTopicsCategoryEntity(_tmpId,_tmpTopicsCategory,_tmpTopicsGroup);
            final ArrayList<TopicEntity> _tmpTopicsCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              _tmpTopicsCollection = _collectionTopicsList.get(_tmpKey_1);
            } else {
              _tmpTopicsCollection = new ArrayList<TopicEntity>();
            }
            _result.add(new MoreTopicsCategoryWithTopics(_item,_tmpTopicsCollection));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must stay alive for the next
          // emission.
          _cursor.close();
        }
      }
    });
  }

  // Returns one row id per element in input order; with INSERT OR IGNORE a row skipped for an
  // existing key yields -1, so inserting [a, b] where a already exists gives [-1, rowid of b].
  @Override
  public Object insert(final MoreTopicsCategoryEntity[] item, Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction, so an exception on any element rolls back
          // every element before it.
          List<Long> _result = __insertionAdapterOfMoreTopicsCategoryEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of the array insert, with the same ignore rule and one id per element.
  @Override
  public Object insert(final List<? extends MoreTopicsCategoryEntity> items,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMoreTopicsCategoryEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the total rows changed across the array; for example three entities of which two match
  // stored ids give 2.
  @Override
  public Object update(final MoreTopicsCategoryEntity[] item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and run in turn; a throw on any of them rolls back the earlier
          // updates in this call.
          int _total = __updateAdapterOfMoreTopicsCategoryEntity.handleMultiple(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of the array update, with the same counting and rollback rules.
  @Override
  public Object update(final List<? extends MoreTopicsCategoryEntity> items,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfMoreTopicsCategoryEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes four batches in one transaction, so either all of them land or none do; categories use
  // the REPLACE adapter, so a resent category overwrites its stored row instead of being skipped.
  @Override
  public Object insertMoreTopicsCategoryAndTopicsAndOrders(
      final List<MoreTopicsCategoryEntity> moreTopicsCategoryList,
      final List<TopicEntity> topics,
      final List<MoreTopicsCategoryTopicsJunction> junctions,
      final List<TopicOrderEntity> topicOrders, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Categories and topics are written before the junction and order rows that carry their
          // ids.
          __insertionAdapterOfMoreTopicsCategoryEntity_1.insert(moreTopicsCategoryList);
          __insertionAdapterOfTopicEntity.insert(topics);
          __insertionAdapterOfMoreTopicsCategoryTopicsJunction.insert(junctions);
          __insertionAdapterOfTopicOrderEntity.insert(topicOrders);
          // Commit is marked only after all four inserts succeed; any earlier throw leaves the
          // database unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMoreTrendingTopics(List<MoreTopicsCategoryWithTopics> moreTopicsCategoryList,
      Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body, passing this instance so the calls it makes run
    // on this class's methods.
    return MoreTopicsCategoryDao.DefaultImpls.insertMoreTrendingTopics(MoreTopicsCategoryDao_Impl.this, moreTopicsCategoryList, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because booleans are mapped to integers by hand in the bind
    // and read code above.
    return Collections.emptyList();
  }

  // Fills each list in _map with the topics joined to its category id through
  // more_topics_category_topics; a topic linked to two categories becomes a separate TopicEntity
  // in each list.
  private void fetchRelationshipTopicEntities(
      ArrayMap<String, ArrayList<TopicEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      // Nothing to fetch when no category ids were collected, so no query is built.
      return;
    }
    // too many keys for one query: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: 2,500 keys exceed the bind limit, so the map is split into smaller maps, each
      // small enough that this method's recursive call takes the single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchRelationshipTopicEntities(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `topic`.`id` AS `id`,`topic`.`name` AS `name`,`topic`.`link` AS `link`,`topic`.`uuid` AS `uuid`,`topic`.`landing_page` AS `landing_page`,`topic`.`tag` AS `tag`,`topic`.`source` AS `source`,`topic`.`is_selected` AS `is_selected`,_junction.`more_topics_category_id` FROM `more_topics_category_topics` AS _junction INNER JOIN `topic` ON (_junction.`topics_id` = `topic`.`id`) WHERE _junction.`more_topics_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in key-set iteration order, matching the placeholders one to
    // one.
    for (String _key : __mapKeySet) {
      if (_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _key);
      }
      _argIndex++;
    }
    // The false flag reads straight from the cursor without first copying its rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.more_topics_category_id
      final int _itemKeyIndex = 8;
      // Topic columns 0 to 7 follow the SELECT list; the category key is the ninth column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfLink = 2;
      final int _cursorIndexOfUuid = 3;
      final int _cursorIndexOfLandingPage = 4;
      final int _cursorIndexOfTag = 5;
      final int _cursorIndexOfSource = 6;
      final int _cursorIndexOfIsSelected = 7;
      // The query has no ORDER BY and never reads the junction's order column, so topics arrive in
      // each list in whatever order SQLite returns them.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose junction category id is null cannot be matched to a list and are skipped.
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<TopicEntity> _tmpRelation = _map.get(_tmpKey);
        // A key missing from this map skips the row, so only the requested categories receive
        // topics.
        if (_tmpRelation == null) {
          continue;
        }
        final TopicEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpLandingPage;
        if (_cursor.isNull(_cursorIndexOfLandingPage)) {
          _tmpLandingPage = null;
        } else {
          _tmpLandingPage = _cursor.getString(_cursorIndexOfLandingPage);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        if (_tmp == null) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _tmp != 0;
        }
        // Builds the topic from the row with the same null and Boolean rules as the category read,
        // then appends it to its category's list.
        _item = new TopicEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage,_tmpTag,_tmpSource,_tmpIsSelected);
        _tmpRelation.add(_item);
      }
    } finally {
      // The cursor is closed in finally so it is released even if building a TopicEntity throws.
      _cursor.close();
    }
  }
}
