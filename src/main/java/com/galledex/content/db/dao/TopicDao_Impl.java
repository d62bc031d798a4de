/*
 * Stores topic rows in a Room-managed SQLite database and reads them back as entities or as Topic
 * models. It also runs cleanup deletes for authors, categories, widgets, related articles and
 * out_brain rows that no link table points at any more. The constructor builds every insert
 * adapter, update adapter and shared statement once against the given database. Each suspend
 * method then runs one of them through CoroutinesRoom.execute inside its own transaction. The two
 * Flow reads re-query whenever topic or topic_order is invalidated, and every read passes its rows
 * through the single cursor converter at the end of the class.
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

import com.galledex.content.db.entity.TopicEntity;
import com.galledex.content.db.entity.TopicOrderEntity;
import com.galledex.content.model.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of TopicDao over the topic table; topic_order holds the trending
 * order and is_selected the user's choice.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  // Every adapter and statement below is bound to this database, and each method opens and closes
  // its transactions on it. Writes from one method are therefore visible to the Flow queries once
  // that transaction ends.
  private final RoomDatabase __db;

  // Used only by the two insert overloads. OR IGNORE leaves an existing row untouched when a new
  // one collides with it on a unique key, so re-inserting a known topic keeps its stored
  // is_selected value.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  // Used only by the two update overloads. It matches rows on id, so an entity whose id is not
  // stored changes nothing and adds zero to the returned count.
  private final EntityDeletionOrUpdateAdapter<TopicEntity> __updateAdapterOfTopicEntity;

  // A shared statement is compiled on first acquire and then reused. acquire hands back the cached
  // copy only while no other caller holds it, which is why each method releases it in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  // Used by clearObsoleteTopics. A topic is kept while either story_topic or topic_order still
  // points at it.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Unlike the OR IGNORE adapter, this one deletes a colliding row and writes the new one in its
  // place. That replaces every column, is_selected included, with the values in the incoming
  // entity.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity_1;

  // Writes topic_order rows, one per topic, each carrying its position. A row that collides with
  // an existing one replaces it.
  private final EntityInsertionAdapter<TopicOrderEntity> __insertionAdapterOfTopicOrderEntity;

  // Empties topic_order entirely; the topic rows themselves stay.
  private final SharedSQLiteStatement __preparedStmtOfClearTrendingTopics;

  // Empties more_topics_category_topics entirely.
  private final SharedSQLiteStatement __preparedStmtOfClearTrendingTopicJunctions;

  // Sets is_selected for a single id; see updateSelectedTopic for the binding order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedTopic;

  private final SharedSQLiteStatement __preparedStmtOfClearAllSelectedTopics;

  // Deletes topics that neither a category link nor an order row points at.
  private final SharedSQLiteStatement __preparedStmtOfClearMoreTopicsCategory;

  // Deletes category links that point at a topic id no longer present in topic.
  private final SharedSQLiteStatement __preparedStmtOfClearMoreTopicsCategoryTopicsJunction;

  // Builds every adapter and statement up front. None of them reads or writes the database until a
  // method first uses it.
  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `topic` (`id`,`name`,`link`,`uuid`,`landing_page`,`tag`,`source`,`is_selected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicEntity entity) {
        // Values bind by position in createQuery's column list, so the two must stay in step. A
        // null field is bound as SQL NULL rather than being skipped.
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
        // is_selected is stored as an integer: true becomes 1, false becomes 0, and a null Boolean
        // becomes NULL. The cursor converter reverses this mapping.
        final Integer _tmp = entity.isSelected() == null ? null : (entity.isSelected() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose new values break a constraint be skipped, instead of
        // aborting the remaining rows in the batch.
        return "UPDATE OR IGNORE `topic` SET `id` = ?,`name` = ?,`link` = ?,`uuid` = ?,`landing_page` = ?,`tag` = ?,`source` = ?,`is_selected` = ? WHERE `id` = ?";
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
        final Integer _tmp = entity.isSelected() == null ? null : (entity.isSelected() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // Parameter 9 is the WHERE key and comes from the same id as column 1, so an entity can
        // only rewrite the row that carries its own id. A null id binds NULL, and id = NULL is
        // never true, so that entity updates nothing.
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
        // An author survives only while at least one story_author row names it. Running this
        // before new links are written would drop authors that are about to be linked again.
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
        // Both NOT IN tests must pass for a row to go. A topic linked from a story but absent from
        // topic_order stays, and so does the reverse case.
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
        // Matches cia_widget.id against the mobile_widget_id column of story_cia_widget.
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
        // A related article is kept if either the component link table or widget_related_article
        // refers to it. For the widget table the match is made on that table's id column.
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
        // Keyed on url rather than id: an out_brain row goes when no story_out_brain row carries
        // its url.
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
    this.__insertionAdapterOfTopicEntity_1 = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the OR IGNORE adapter; only the conflict clause differs.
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
        final Integer _tmp = entity.isSelected() == null ? null : (entity.isSelected() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTopicOrderEntity = new EntityInsertionAdapter<TopicOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Each topic_order row pairs a topic id with its position. getAllTrendingTopic and
        // getSelectedTopics sort by that position.
        return "INSERT OR REPLACE INTO `topic_order` (`topic_id`,`_order`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicOrderEntity entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        // The order value is a primitive here, so it is always bound as a number and never as
        // NULL.
        statement.bindLong(2, entity.getOrder());
      }
    };
    this.__preparedStmtOfClearTrendingTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Once this has run, the INNER JOIN reads return empty lists until new order rows are
        // written.
        final String _query = "DELETE FROM topic_order";
        return _query;
      }
    };
    this.__preparedStmtOfClearTrendingTopicJunctions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM more_topics_category_topics";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 is the id; updateSelectedTopic binds them in
        // that order.
        final String _query = "UPDATE topic SET is_selected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllSelectedTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding 1 change. Rows holding NULL keep NULL, and rows already at 0 are not
        // touched.
        final String _query = "UPDATE topic SET is_selected = 0 WHERE is_selected = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearMoreTopicsCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // topic keeps no trending flag, so every topic that no category and no order row uses goes.
        final String _query = "DELETE FROM topic WHERE id NOT IN (SELECT DISTINCT topics_id FROM more_topics_category_topics) AND id NOT IN (SELECT DISTINCT topic_id FROM topic_order)";
        return _query;
      }
    };
    this.__preparedStmtOfClearMoreTopicsCategoryTopicsJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops the category links whose topic is gone.
        final String _query = "DELETE FROM more_topics_category_topics WHERE topics_id NOT IN (SELECT DISTINCT id FROM topic)";
        return _query;
      }
    };
  }

  // Both lists go in one transaction with OR REPLACE, as MoreTopicsCategoryDao writes the same rows.
  @Override
  public Object insertTopicsAndOrders(final List<TopicEntity> topicEntityList, final List<TopicOrderEntity> topicOrderEntityList, final Continuation<? super Unit> $completion) {
    // The true argument runs the body on Room's transaction dispatcher. Topics are written before
    // orders, and both writes happen between one begin and one end of the same transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicEntity_1.insert(topicEntityList);
          __insertionAdapterOfTopicOrderEntity.insert(topicOrderEntityList);
          // This is reached only when both batches finish. If either one throws, endTransaction
          // runs without success and both lists are rolled back together, so the database never
          // holds new topics without their orders.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTrendingTopics(final List<TopicEntity> topicEntities, final Continuation<? super Unit> $completion) {
    // Passes this DAO to the interface's default body, which is held in the Kotlin DefaultImpls
    // class; the body itself runs there.
    return TopicDao.DefaultImpls.insertTrendingTopics(TopicDao_Impl.this, topicEntities, $completion);
  }

  @Override
  public Object updateTrendingTopics(final List<TopicEntity> topicEntities, final Continuation<? super Unit> $completion) {
    // Same delegation pattern as insertTrendingTopics.
    return TopicDao.DefaultImpls.updateTrendingTopics(TopicDao_Impl.this, topicEntities, $completion);
  }

  @Override
  public Object clearTrendingTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally block. That way it returns to the shared slot even when the delete or the commit
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrendingTopics.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so the caller only receives Unit.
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
    }, $completion);
  }

  @Override
  public Object clearTrendingTopicJunctions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrendingTopicJunctions.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes the link rows of every category at once. clearMoreTopicsCategory afterwards
            // keeps only the topics that have an order row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTrendingTopicJunctions.release(_stmt);
        }
      }
    }, $completion);
  }

  // A topic's order lives in topic_order, so the rows come in that order.
  @Override
  public Flow<List<TopicEntity>> getAllTrendingTopic() {
    // The inner join drops every topic that has no topic_order row. For example, topics X and Y
    // with order rows at positions 2 and 0, plus a topic Z without one, come back as [Y, X].
    final String _sql = "SELECT topic.* FROM topic INNER JOIN topic_order ON topic.id = topic_order.topic_id ORDER BY topic_order._order";
    // Takes no arguments; the query object is held for the whole life of the flow instead of being
    // released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // false means the read does not open a transaction. The table names tell Room which
    // invalidations should trigger a new query and a new emitted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"topic", "topic_order"}, new Callable<List<TopicEntity>>() {
      @Override
      @NonNull
      public List<TopicEntity> call() throws Exception {
        // Each run of the query gets a fresh cursor, which is closed in the finally block even
        // when converting a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity is sized from the cursor's row count. An empty result gives an empty
          // list, never null.
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicEntity _item = __entityCursorConverter_comGalledexContentDbTopicEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused for every emission, so it is released only when the garbage
      // collector reclaims this callable, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TopicEntity>> getSelectedTopics() {
    // This query is also an inner join on topic_order, so a topic with no order row is left out
    // here too. Results are sorted by position.
    final String _sql = "SELECT topic.* FROM topic INNER JOIN topic_order ON topic.id = topic_order.topic_id WHERE topic.is_selected = 1 OR topic.is_selected != NULL ORDER BY topic_order._order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Uses the same invalidation tables as getAllTrendingTopic, so a change to either table makes
    // both flows emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"topic", "topic_order"}, new Callable<List<TopicEntity>>() {
      @Override
      @NonNull
      public List<TopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicEntity _item = __entityCursorConverter_comGalledexContentDbTopicEntity(_cursor);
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
  public Object getAllTopic(final Continuation<? super List<TopicEntity>> $completion) {
    // A one-shot read of every topic, whether or not it has an order row. The rows come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The cancellation signal is handed to CoroutinesRoom.execute, which ties the query's life to
    // the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TopicEntity>>() {
      @Override
      @NonNull
      public List<TopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicEntity _item = __entityCursorConverter_comGalledexContentDbTopicEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query is used only once, so it is released right after the cursor is closed,
          // unlike the Flow queries above.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String id, final Continuation<? super Topic> $completion) {
    // LIMIT 1 stops the scan at the first match. A null id binds NULL, so no row matches and the
    // method returns null.
    final String _sql = "SELECT * FROM topic WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Topic>() {
      @Override
      @Nullable
      public Topic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Topic _result;
          // moveToFirst is false on an empty cursor, which is how an unknown id ends as a null
          // result.
          if (_cursor.moveToFirst()) {
            final TopicEntity _tmpEntity = __entityCursorConverter_comGalledexContentDbTopicEntity(_cursor);
            // Copies the entity's fields into a Topic in constructor order. The sixth argument is
            // the fixed string "NA" and the ninth is null; neither comes from the row.
            final Topic _item = new Topic(_tmpEntity.getId(), _tmpEntity.getName(), _tmpEntity.getLink(), _tmpEntity.getUuid(), _tmpEntity.getLandingPage(), "NA", _tmpEntity.getTag(), _tmpEntity.getSource(), null, _tmpEntity.isSelected());
            _result = _item;
          } else {
            _result = null;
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
  public Object updateSelectedTopic(final String topicId, final boolean selectedStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedTopic.acquire();
        int _argIndex = 1;
        // The boolean is bound as 1 or 0, matching how the insert adapters store is_selected.
        final int _tmpArgselectedStatus = selectedStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpArgselectedStatus);
        _argIndex++;
        // A null id binds NULL, and since id = NULL never matches, the update changes no rows.
        if (topicId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topicId);
        }
        _argIndex++;
        // Both parameters are bound before the transaction begins. The try/finally around it still
        // returns the statement if the update throws.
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
          __preparedStmtOfUpdateSelectedTopic.release(_stmt);
        }
      }
    }, $completion);
  }

  // topic keeps no trending flag; a topic counts as selected through is_selected, so that is what is cleared.
  @Override
  public Object clearAllSelectedTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Runs as one statement in one transaction, so either every selected flag is cleared or
        // none is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllSelectedTopics.acquire();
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
          __preparedStmtOfClearAllSelectedTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearMoreTopicsCategory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Worked case: after clearTrendingTopicJunctions has emptied the link table, this deletes
        // every topic that lacks an order row. Topics in topic_order are always kept.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoreTopicsCategory.acquire();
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
          __preparedStmtOfClearMoreTopicsCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearMoreTopicsCategoryTopicsJunction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If topic still holds every linked id, no link row matches and nothing is deleted.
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
    }, $completion);
  }

  @Override
  public Object insert(final TopicEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in input order. An entity that OR IGNORE skips yields
          // -1, so inserting [A, B] when A already exists gives [-1, new row id of B].
          final List<Long> _result = __insertionAdapterOfTopicEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          // All entities commit together. A throw partway through rolls back every row inserted so
          // far.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends TopicEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the array overload. An empty list commits an empty transaction and returns an
          // empty list.
          final List<Long> _result = __insertionAdapterOfTopicEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TopicEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity changed. Updating three entities, one of
          // whose ids is not stored, returns 2.
          final int _total = __updateAdapterOfTopicEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends TopicEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Same counting as the array overload. Rows skipped by OR IGNORE do not add to the
          // total.
          final int _total = __updateAdapterOfTopicEntity.handleMultiple(objs);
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
        // Runs alone in its own transaction. The number of authors removed is not returned.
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
        // Same shape as clearObsoleteAuthors, applied to categories and story_category.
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
        // Deleting a topic here does not remove its category links;
        // clearMoreTopicsCategoryTopicsJunction handles those.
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
        // Same shape as the other clearObsolete methods, applied to cia_widget.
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
        // Both link tables must be checked inside this single statement, so an article used only
        // by a widget is kept.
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
        // Same shape as the other clearObsolete methods, applied to out_brain rows matched by url.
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
    // Every column maps straight to a String or a nullable Integer, so no type converters are
    // required.
    return Collections.emptyList();
  }

  @NonNull
  private TopicEntity __entityCursorConverter_comGalledexContentDbTopicEntity(@NonNull final Cursor cursor) {
    // Column indexes are looked up by name, so the method works for both SELECT * and the joined
    // topic.* queries. It throws if the cursor lacks any of these columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_selected");
    final String _tmpId;
    // Each text column is checked for NULL first, so a missing value becomes a null field instead
    // of an exception.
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
    final String _tmpTag;
    if (cursor.isNull(_cursorIndexOfTag)) {
      _tmpTag = null;
    } else {
      _tmpTag = cursor.getString(_cursorIndexOfTag);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final Boolean _tmpIsSelected;
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfIsSelected)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
    }
    // NULL becomes null, 0 becomes false, and any other integer becomes true, so a stored 2 reads
    // back as true.
    _tmpIsSelected = _tmp == null ? null : _tmp != 0;
    // The constructor arguments follow the same column order the insert adapters bind.
    final TopicEntity _entity = new TopicEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage,_tmpTag,_tmpSource,_tmpIsSelected);
    return _entity;
  }
}
