/*
 * Room DAO for the "more topics" categories, their topics and their ordering.
 * insertMoreTrendingTopics replaces the stored data in one transaction: it clears the junction
 * table, stale trending topics and categories, then flattens the incoming groups into four row
 * lists and inserts them together. Reads rebuild categories with their topics through Room
 * relations, either as a snapshot or as a Flow.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.galledex.content.db.entity.MoreTopicsCategoryEntity
import com.galledex.content.db.entity.MoreTopicsCategoryTopicsJunction
import com.galledex.content.db.entity.MoreTopicsCategoryWithTopics
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.entity.TopicOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MoreTopicsCategoryDao : BaseDao<MoreTopicsCategoryEntity> {

    /**
     * Transaction makes the category query and the follow-up relation queries read one consistent
     * state.
     */
    @Query("SELECT * FROM MORE_TOPICS_CATEGORY")
    @Transaction
    fun getAll(): List<MoreTopicsCategoryWithTopics>

    /**
     * One generated insert for the four lists, run in a single transaction with the default ABORT
     * strategy.
     */
    @Insert
    suspend fun insertMoreTopicsCategoryAndTopicsAndOrders(
            moreTopicsCategoryList: List<MoreTopicsCategoryEntity>,
            topicEntityList: List<TopicEntity>,
            moreTopicsCategoryTopicsJunctionList: List<MoreTopicsCategoryTopicsJunction>,
            topicOrderEntityList: List<TopicOrderEntity>
    )

    /**
     * The inner joins keep only categories with at least one topic present in TOPICS_ORDER.
     * Categories are sorted by their own priority, then by the lowest junction priority, then by
     * the lowest topic order among their topics.
     */
    @Query("SELECT MORE_TOPICS_CATEGORY.* FROM MORE_TOPICS_CATEGORY " +
            "JOIN MORE_TOPICS_CATEGORY_TOPIC ON MORE_TOPICS_CATEGORY.id = MORE_TOPICS_CATEGORY_TOPIC.category_id " +
            "JOIN TOPICS ON MORE_TOPICS_CATEGORY_TOPIC.topic_id = TOPICS.id " +
            "JOIN TOPICS_ORDER ON TOPICS.id = TOPICS_ORDER.topic_id " +
            "GROUP BY MORE_TOPICS_CATEGORY.id " +
            "ORDER BY MORE_TOPICS_CATEGORY.priority, MIN(MORE_TOPICS_CATEGORY_TOPIC.priority), MIN(TOPICS_ORDER.priority)")
    @Transaction
    fun getAllTopicGroup(): Flow<List<MoreTopicsCategoryWithTopics>>

    /**
     * Removes trending topics that no order row references any more.
     */
    @Query("DELETE FROM topics WHERE id NOT IN (SELECT DISTINCT topic_id FROM topics_order) AND isTrending = 1")
    suspend fun clearTrendingTopics()

    @Query("DELETE FROM more_topics_category")
    suspend fun clearMoreTopicsCategory()

    @Query("DELETE FROM more_topics_category_topic")
    suspend fun clearMoreTopicsCategoryTopicsJunction()

    /**
     * Transaction makes the clears and the insert succeed or roll back together; if an insert
     * aborts on a key conflict, the cleared rows come back.
     */
    @Transaction
    suspend fun insertMoreTrendingTopics(moreTopicsCategoryWithTopics: List<MoreTopicsCategoryWithTopics>) {
        // The junction rows are cleared first, so no junction row is left pointing at a category
        // or topic deleted by the next two steps.
        clearMoreTopicsCategoryTopicsJunction()
        clearTrendingTopics()
        clearMoreTopicsCategory()

        val moreTopicsCategoryEntities: MutableList<MoreTopicsCategoryEntity> = mutableListOf()
        val topicEntities: MutableList<TopicEntity> = mutableListOf()
        val topicsOrderEntities: MutableList<TopicOrderEntity> = mutableListOf()
        val moreTopicsCategoryTopicsJunctions: MutableList<MoreTopicsCategoryTopicsJunction> = mutableListOf()
        // A running index shared by all groups, so topic order continues across categories instead
        // of restarting at zero.
        var orderCount = 0

        moreTopicsCategoryWithTopics.forEachIndexed { index, moreTopicsCategoryTopicGroup ->
            moreTopicsCategoryEntities.add(moreTopicsCategoryTopicGroup.moreTopicsCategory)
            topicEntities.addAll(moreTopicsCategoryTopicGroup.topicsList)
            moreTopicsCategoryTopicGroup.topicsList.forEach { topicEntities ->
                topicsOrderEntities.add(TopicOrderEntity(topicEntities.id, orderCount))
                // The third argument is the group's 1-based position, the same for every topic in
                // that group. For example, groups with topics [a, b] and [c] give order values
                // a=0, b=1, c=2 and junction values 1, 1, 2.
                moreTopicsCategoryTopicsJunctions.add(MoreTopicsCategoryTopicsJunction(moreTopicsCategoryTopicGroup.moreTopicsCategory.id, topicEntities.id, index+ 1))
                orderCount++
            }
        }

        // The four lists are passed to the insert together, so each row goes in with the rows it
        // references.
        insertMoreTopicsCategoryAndTopicsAndOrders(
                moreTopicsCategoryEntities,
                topicEntities,
                moreTopicsCategoryTopicsJunctions,
                topicsOrderEntities
        )
    }
}
