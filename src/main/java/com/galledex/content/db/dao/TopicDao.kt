/*
 * Room DAO for topics and their trending order. Trending topics are the ones referenced from
 * topics_order; insertTrendingTopics rebuilds that table with 1-based positions, while selection
 * is stored per topic in isSelected. The remaining deletes prune order rows, topics and junction
 * rows that are no longer needed.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.entity.TopicOrderEntity
import com.galledex.content.model.Topic
import kotlinx.coroutines.flow.Flow

@Dao
interface TopicDao : BaseDao<TopicEntity> {

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so existing topics are
     * overwritten rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopicsAndOrders(
            topicEntityList: List<TopicEntity>,
            topicOrderEntityList: List<TopicOrderEntity>
    )

    /**
     * The order table and the junction rows are cleared before the insert, so the new positions
     * are the only ones left.
     */
    suspend fun insertTrendingTopics(topicEntities: List<TopicEntity>) {
        clearTrendingTopics()
        clearTrendingTopicJunctions()

        // Positions start at 1 and follow the list order; for topics [x, y, z] the order rows are
        // x=1, y=2, z=3.
        var count = 1;
        // Both lists use the REPLACE strategy in one transaction.
        insertTopicsAndOrders(
                topicEntities,
                topicEntities.map { TopicOrderEntity(it.id, count++) }
        )
    }

    /**
     * Only topics with a non-null isSelected are written, each with its own update query; topics
     * with null keep their stored value.
     */
    suspend fun updateTrendingTopics(topicEntities: List<TopicEntity>) {
        topicEntities.forEach {
            it.isSelected?.apply { updateSelectedTopic(it.id, this) }
        }
    }

    @Query("DELETE FROM topics_order")
    suspend fun clearTrendingTopics()

    @Query("DELETE FROM more_topics_category_topic")
    suspend fun clearTrendingTopicJunctions()

    /**
     * Trending here means referenced by topics_order; the rows are sorted by the topics' own
     * priority, not by their order position.
     */
    @Query("SELECT * FROM topics " +
            "WHERE id IN (SELECT DISTINCT topic_id FROM topics_order)" +
            "ORDER BY priority")
    fun getAllTrendingTopic(): Flow<List<TopicEntity>>

    /**
     * The join limits results to topics that have an order row, and sorts them by that order's
     * priority.
     */
    @Query("SELECT * FROM topics " +
            "JOIN topics_order ON topics.id = topics_order.topic_id " +
            "WHERE isSelected = 1 OR isSelected != null " +
            "ORDER BY topics_order.priority "
    )
    fun getSelectedTopics(): Flow<List<TopicEntity>>

    @Query("SELECT * FROM topics")
    suspend fun getAllTopic(): List<TopicEntity>

    /**
     * Maps the row to the Topic model and returns null when no topic has the id.
     */
    @Query("SELECT * FROM topics WHERE id = :id LIMIT 1")
    suspend fun get(id: String): Topic?

    @Query("UPDATE topics " +
            "SET isSelected = :selectedStatus " +
            "WHERE id = :topicId")
    /**
     * Sets isSelected on the single row with the given id; nothing changes if the id is absent.
     */
    suspend fun updateSelectedTopic(topicId: String, selectedStatus: Boolean)

    /**
     * Drops order rows that point at non-trending topics, so those topics are no longer listed as
     * trending.
     */
    @Query("DELETE FROM topics_order" +
            " WHERE topics_order.topic_id IN (" +
            "SELECT id FROM topics " +
            "WHERE isTrending = 0)")
    suspend fun clearAllSelectedTopics()

    /**
     * Deletes non-trending topics that neither topics_category nor topics_order references.
     */
    @Query("DELETE FROM topics " +
            "WHERE id NOT IN (SELECT DISTINCT topic_id FROM topics_category) AND id NOT IN (SELECT DISTINCT topic_id FROM topics_order) AND isTrending = 0")
    suspend fun clearMoreTopicsCategory()

    /**
     * Keeps only junction rows whose topic is non-trending and absent from topics_category; rows
     * for trending topics, categorised topics or missing topics are all deleted.
     */
    @Query("DELETE FROM more_topics_category_topic " +
            "WHERE topic_id NOT IN (SELECT DISTINCT id FROM topics WHERE isTrending = 0 AND id NOT IN (SELECT topic_id FROM topics_category))")
    suspend fun clearMoreTopicsCategoryTopicsJunction()
}
