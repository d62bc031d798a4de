/*
 * Saves a story with its categories, topics, authors, social accounts, widgets, related articles
 * and outbrain entries through Room, and reads stories back. insertOrUpdateStoryDetails is the
 * write entry point. It upserts the story detail row. Then, for each kind of child, it deletes the
 * story's old junction rows, inserts the children and new junction rows with REPLACE, and calls a
 * matching clearObsolete step. Because it is @Transaction, a failure anywhere rolls back the whole
 * write, and readers never see half-swapped links.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.CiaWidgetRelatedArticleJunction
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryAuthorJunction
import com.galledex.content.db.entity.StoryCategoryJunction
import com.galledex.content.db.entity.StoryCiaWidgetJunction
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryOutBrainJunction
import com.galledex.content.db.entity.StoryTopicJunction
import com.galledex.content.db.entity.StoryWithDetailsEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryDao : BaseDao<StoryEntity> {
    /**
     * Uses Room's default ABORT strategy, so a duplicate id throws; it is only reached after
     * update found no row.
     */
    @Insert
    suspend fun insert(details: StoryAdditionalDetailsEntity)

    /**
     * Returns how many rows matched the primary key; 0 means the detail row does not exist yet.
     */
    @Update
    suspend fun update(details: StoryAdditionalDetailsEntity): Int

    @Update
    suspend fun update(story: StoryEntity): Int

    /**
     * Each list replaces what the story had rather than merging with it. An empty categories list
     * leaves the story with no category links.
     */
    @Transaction
    suspend fun insertOrUpdateStoryDetails(
        entity: StoryAdditionalDetailsEntity,
        categories: List<CategoryEntity>,
        topics: List<TopicEntity>,
        authors: List<AuthorEntity>,
        socialAccounts: List<SocialAccountEntity>,
        relatedArticles: List<RelatedArticleEntity>,
        ciaWidgets: List<CiaWidgetEntity>,
        outBrains: List<OutBrainEntity>
    ) {
        // Upsert by updating first. A new id updates 0 rows and falls through to insert. An
        // existing id skips the insert, which avoids the delete-and-reinsert that REPLACE would do
        // on the story row.
        if (update(entity) == 0) {
            insert(entity)
        }
        // Every junction pairs entity.id with one child id. For example, two categories give two
        // StoryCategoryJunction rows for this story.
        val categoryJunctions = categories.map { StoryCategoryJunction(entity.id, it.id) }
        val topicJunctions = topics.map { StoryTopicJunction(entity.id, it.id) }
        val authorJunctions = authors.map { StoryAuthorJunction(entity.id, it.id) }

        // remove previous relationships and add current relationships for category
        clearCategoriesByStoryId(entity.id)
        // The clear has to come first, because inserting with REPLACE alone would keep links that
        // the new payload no longer lists.
        insertCategories(categories, categoryJunctions)
        // Called only after the new links exist, so it sees this story's current category set
        // rather than the empty one the clear left behind.
        clearObsoleteCategories()

        // remove previous relationships and add current relationships for topics
        clearTopicsByStoryId(entity.id)
        insertTopics(topics, topicJunctions)
        clearObsoleteTopics()

        // remove previous relationships and add current relationships for authors
        clearAuthorsByStoryId(entity.id)
        // socialAccounts are inserted in the same call as authors, but no junction rows are built
        // for them here.
        insertAuthors(authors, authorJunctions, socialAccounts)
        clearObsoleteAuthors()

        // remove previous relationships and add current relationships for cia widgets
        insertOrUpdateCiaWidgets(entity.id, ciaWidgets)

        // remove previous relationships and add current relationships for related articles
        insertOrUpdateRelatedArticles(relatedArticles)

        // remove previous relationships and add current relationships for outbrain
        insertOrUpdateOutbrains(entity.id, outBrains)
    }

    @Transaction
    suspend fun insertOrUpdateOutbrains(storyId: String, outBrains: List<OutBrainEntity>) {
        // Each entry is linked by its url, so the url identifies an outbrain entry within the
        // story's links.
        val outbarinJunctions = outBrains.map {
            StoryOutBrainJunction(
                storyId,
                it.url
            )
        }
        // Follows the same clear, insert, clear-obsolete order as categories. Being @Transaction,
        // it is also atomic when called on its own.
        clearOutBrainsByStoryId(storyId)
        insertOutBrains(outBrains, outbarinJunctions)
        clearObsoleteOutBrains()
    }

    @Transaction
    suspend fun insertOrUpdateCiaWidgets(storyId: String, ciaWidgets: List<CiaWidgetEntity>) {
        // Positions are 1-based in list order, so widgets [A, B, C] are stored as 1, 2, 3.
        val ciaWidgetJunctions =
            ciaWidgets.mapIndexed { index, ciaWidgetEntity ->
                StoryCiaWidgetJunction(
                    storyId,
                    ciaWidgetEntity.mobileWidgetId,
                    index + 1
                )
            }
        clearCiaWidgetByStoryId(storyId)
        insertCiaWidgets(ciaWidgets, ciaWidgetJunctions)
        clearObsoleteCiaWidgets()
    }

    @Transaction
    suspend fun insertOrUpdateRelatedArticles(relatedArticles: List<RelatedArticleEntity>) {
        // Only widgets named in this payload lose their article links. An article with a null
        // mobileWidgetId clears nothing, and an empty list clears nothing at all.
        relatedArticles.forEach {
            it.mobileWidgetId?.let { widgetId -> clearRelatedArticleByMobileWidgetId(widgetId) }
        }
        // Articles without a widget id get no junction. The index runs across the whole filtered
        // list, so articles for widgets [w1, w1, w2] get positions 1, 2, 3, without restarting for
        // each widget.
        val articleJunctions =
            relatedArticles.filter { it.mobileWidgetId != null }
                .mapIndexed { index, articleEntity ->
                    CiaWidgetRelatedArticleJunction(
                        articleEntity.mobileWidgetId!!,
                        articleEntity.id,
                        index + 1
                    )
                }
        // Article rows are written for every entry, including those that have no widget id.
        insertRelatedArticles(relatedArticles, articleJunctions)
        clearObsoleteRelatedArticles()
    }

    @Transaction
    @Query("SELECT * FROM story where story.id = :storyId")
    suspend fun getFullStory(storyId: String): StoryWithDetailsEntity

    /**
     * Emits again when the queried tables change, and emits null when no story has that id.
     */
    @Transaction
    @Query("SELECT * FROM story where story.id = :storyId")
    fun getFullStoryFlow(storyId: String): Flow<StoryWithDetailsEntity?>

    /**
     * Reads the bare row without relations and returns null when the id is missing.
     */
    @Query("SELECT * FROM story where story.id = :storyId")
    suspend fun getStory(storyId: String): StoryEntity?

    @Query("SELECT * FROM story where story.id in (:storyIds)")
    suspend fun getStories(storyIds: List<String>): List<StoryEntity>?

    @Query("SELECT componentName FROM story where story.id = :storyId")
    suspend fun getComponentInStory(storyId: String): String?

    @Query("SELECT * FROM OutBrainEntity")
    suspend fun getOutBrains(): List<OutBrainEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopics(topics: List<TopicEntity>, topicJunctions: List<StoryTopicJunction>)

    /**
     * One call writes each list into its own table. On conflict, REPLACE deletes the clashing row
     * and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(
        categories: List<CategoryEntity>,
        categoryJunctions: List<StoryCategoryJunction>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAuthors(
        authors: List<AuthorEntity>,
        authorJunctions: List<StoryAuthorJunction>,
        socialAccounts: List<SocialAccountEntity>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCiaWidgets(
        ciaWidgets: List<CiaWidgetEntity>,
        ciaWidgetJunctions: List<StoryCiaWidgetJunction>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelatedArticles(
        relatedArticles: List<RelatedArticleEntity>,
        junctions: List<CiaWidgetRelatedArticleJunction>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOutBrains(outBrains: List<OutBrainEntity>, outBrainJunctions: List<StoryOutBrainJunction>)

    /**
     * Deletes only this story's link rows; the category rows themselves stay.
     */
    @Query("DELETE FROM StoryCategoryJunction where mappedStoryId = :storyId")
    suspend fun clearCategoriesByStoryId(storyId: String)

    @Query("DELETE FROM StoryTopicJunction where mappedStoryId = :storyId")
    suspend fun clearTopicsByStoryId(storyId: String)

    @Query("DELETE FROM StoryAuthorJunction where mappedStoryId = :storyId")
    suspend fun clearAuthorsByStoryId(storyId: String)

    @Query("DELETE FROM StoryCiaWidgetJunction where mappedStoryId = :storyId")
    suspend fun clearCiaWidgetByStoryId(storyId: String)

    /**
     * Keyed by widget id rather than story id, so a widget shared by several stories loses its
     * article links for all of them.
     */
    @Query("DELETE FROM CiaWidgetRelatedArticleJunction where mappedCiaWidgetId = :mobileWidgetId")
    suspend fun clearRelatedArticleByMobileWidgetId(mobileWidgetId: String)

    @Query("DELETE FROM StoryOutBrainJunction where mappedStoryId = :storyId")
    suspend fun clearOutBrainsByStoryId(storyId: String)
}
