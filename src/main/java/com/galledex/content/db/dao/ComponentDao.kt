/*
 * Room data-access layer for the component tables and the child rows hung off each component:
 * stories, quotes, related articles, programmes, radio schedule and seasons. insert replaces a
 * landing's component list by rewriting its landing_component_junction rows, and
 * updateComponentDetails then rewrites each component's child junctions and their target rows.
 * deleteErrorComponents removes the same links for components that should not be kept. Most
 * writers follow one order: delete the component's junction rows, insert the new junctions and
 * targets, then call a clearObsolete or table-wide delete. The annotated @Transaction methods run
 * all their calls as one unit, so readers never see a half-rewritten landing.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.ComponentProgramJunction
import com.galledex.content.db.entity.ComponentQuoteDetailJunction
import com.galledex.content.db.entity.ComponentRelatedArticleJunction
import com.galledex.content.db.entity.ComponentSeasonJunction
import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.ComponentWithRadioScheduleEntity
import com.galledex.content.db.entity.LandingComponentJunction
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.db.entity.QuoteDetailEntity
import com.galledex.content.db.entity.RadioScheduleEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SeasonEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.db.partial_entity.StoryLandingInfoEntity
import com.galledex.content.mapper.LandingStoryMapper
import kotlinx.coroutines.flow.Flow

/**
 * Extends BaseDao, which supplies insertOrUpdate; clearObsoleteAuthors and the other clearObsolete
 * calls that are not declared below are also expected from there.
 */
@Dao
interface ComponentDao: BaseDao<ComponentEntity> {

    /**
     * Removes every component that no landing_component_junction row points to. A component shared
     * by two landings survives until both landings drop it.
     */
    @Query("DELETE FROM component WHERE id NOT IN (SELECT componentId FROM landing_component_junction)")
    suspend fun clearObsoleteComponents()

    /**
     * IGNORE makes Room return -1 for each row that hit a conflict instead of failing.
     * insertOrUpdateLandingStories relies on this to find rows that already exist.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLandingStories(stories: List<StoryLandingInfoEntity>): List<Long>

    @Update
    suspend fun updateLandingStories(stories: List<StoryLandingInfoEntity>): Int

    /**
     * Same IGNORE pattern as insertLandingStories; insertOrUpdateQuoteDetail uses the -1 results.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertQuoteDetail(quoteDetails: List<QuoteDetailEntity>): List<Long>

    @Update
    suspend fun updateQuoteDetail(quotes: List<QuoteDetailEntity>): Int

    /**
     * Returns null when the landing does not contain the component. The private
     * updateLandingComponentJunction treats null as "nothing to update".
     */
    @Transaction
    @Query("SELECT * FROM landing_component_junction WHERE landingId = :landingId AND componentId=:componentId LIMIT 1")
    suspend fun getLandingComponentJunction(landingId: String, componentId: String): LandingComponentJunction?

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLandingComponentJunction(junction: LandingComponentJunction)

    /**
     * Uses the default conflict strategy, so a row that clashes with an existing key makes the
     * insert fail; insert deletes the landing's rows first for this reason.
     */
    @Insert
    suspend fun insertJunction(junctions: List<LandingComponentJunction>)

    @Query("DELETE FROM landing_component_junction WHERE landingId = :landingId AND componentId =:componentId")
    suspend fun clearComponentJunction(landingId: String, componentId: String)

    @Query("DELETE FROM component_story_junction WHERE componentId = :componentId")
    suspend fun clearComponentStoryJunctionByComponentId(componentId: String)

    @Insert
    suspend fun insertComponentStoryJunctions(junctions: List<ComponentStoryJunction>)

    @Query("DELETE FROM component_quote_detail_junction WHERE componentId = :componentId")
    suspend fun clearComponentQuoteDetailJunctionByComponentId(componentId: String)

    @Insert
    suspend fun insertComponentQuoteDetailJunctions(junctions: List<ComponentQuoteDetailJunction>)

    /**
     * Inserts the junction rows and the story rows in one generated call.
     */
    @Insert
    suspend fun insertStories(junctions: List<ComponentStoryJunction>, stories: List<StoryEntity>)

    /**
     * Only components with type 53 on the given landing, in the sortOrder that insert assigned.
     */
    @Query(
        """SELECT * FROM component C
    INNER JOIN landing_component_junction LCJ
    ON C.id = LCJ.componentId
    WHERE (C.type = 53) AND LCJ.landingId = :landingId
    ORDER BY sortOrder"""
    )
    fun getTopStoriesPrimaryComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    /**
     * Only type 10 components. insert gives every type 10 component the same sortOrder of
     * Int.MAX_VALUE, so ORDER BY does not rank them against each other.
     */
    @Query(
        """SELECT * FROM component C
    INNER JOIN landing_component_junction LCJ
    ON C.id = LCJ.componentId
    WHERE C.type = 10 AND LCJ.landingId = :landingId
    ORDER BY sortOrder """
    )
    fun getRadioScheduleComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    @Query("DELETE FROM live_events")
    suspend fun clearLiveEvents()

    @Query("DELETE FROM landing_component_junction WHERE landingId = :landingId")
    suspend fun clearComponentByLandingId(landingId: String)

    /**
     * Replaces the whole component list of one landing; a component's list position becomes its
     * sortOrder.
     */
    @Transaction
    suspend fun insert(landingId: String, components: List<ComponentWithDetailsEntity>) {
        // Runs first so that the plain insertJunction below does not clash with the landing's
        // previous rows.
        clearComponentByLandingId(landingId)
        val junctions = mutableListOf<LandingComponentJunction>()
        components.forEachIndexed { index, component ->
            val sortOrder = if(component.componentEntity.type == 10) {
                Int.MAX_VALUE
            } else {
                index
            }
            junctions.add(
                LandingComponentJunction(landingId, component.componentEntity.id, component.fieldCount,
                        component.fieldOffset, sortOrder, component.excludeDedupe,
                        component.backgroundColor)
            )
        }
        insertJunction(junctions)
        insertOrUpdate(components.map { it.componentEntity })
        // Runs last, after the new junctions exist. Components still listed for this or any other
        // landing are kept, and only unreferenced ones go.
        clearObsoleteComponents()
    }

    /**
     * For each component, removes its link to this landing and its child links. Several calls in
     * the loop delete whole tables, such as programme, radio schedule, season, landing story and
     * live event rows, so their effect covers all components, not just the current one.
     */
    @Transaction
    suspend fun deleteErrorComponents(landingId: String, components: List<ComponentWithDetailsEntity>) {
        components.forEach {
            val componentId = it.componentEntity.id
            clearComponentJunction(landingId, componentId)
            clearObsoleteComponents()
            clearRelatedArticleByComponentId(componentId)
            clearObsoleteRelatedArticles()
            clearProgrammesByComponentId(componentId)
            clearObsoleteProgrammes()
            clearObsoleteRadioSchedule()
            clearSeasonsByComponentId(componentId)
            clearObsoleteSeasons()
            clearComponentStoryJunctionByComponentId(componentId)
            clearObsoleteStories()
            clearAuthors()
            clearCategories()
            clearTopics()
            clearLiveEvents()
            clearCiaWidgets()
            clearOutBrains()
        }
    }

    /**
     * Refreshes each component and rebuilds its child lists. The index of every child in its list
     * becomes its stored position.
     */
    @Transaction
    suspend fun updateComponentDetails(landingId: String, components: List<ComponentWithDetailsEntity>) {
        components.forEach { component ->
            val componentId = component.componentEntity.id
            insertOrUpdate(listOf(component.componentEntity))
            // Only updates an existing junction row. A component not yet linked to this landing
            // gets no junction row here, so it must first go through insert.
            updateLandingComponentJunction(landingId, component)
            val articleJunctions = mutableListOf<ComponentRelatedArticleJunction>()
            component.relatedArticles.forEachIndexed { index, article ->
                articleJunctions.add(ComponentRelatedArticleJunction(componentId, article.id, index))
            }
            // Old related-article links go before the new ones are inserted. Otherwise, articles
            // dropped from the list would stay attached.
            clearRelatedArticleByComponentId(componentId)
            insertRelatedArticles(articleJunctions, component.relatedArticles)
            clearObsoleteRelatedArticles()
            val junctions = mutableListOf<ComponentProgramJunction>()
            component.programmes.forEachIndexed { index, program ->
                junctions.add(ComponentProgramJunction(componentId, program.guid, index))
            }
            clearProgrammesByComponentId(componentId)
            insertProgrammes(junctions, component.programmes)
            clearObsoleteProgrammes()
            // A missing radio schedule leaves the radio_schedule table untouched for this
            // component.
            component.radioScheduleEntity?.let {
                insertRadioSchedule(it)
                clearObsoleteRadioSchedule()
            }

            arrayListOf<ComponentSeasonJunction>().also {
                component.seasons.forEachIndexed { index, season ->
                    it.add(ComponentSeasonJunction(componentId, season.seasonId, index, componentId + season.programId + season.seasonId))
                }
                clearSeasonsByComponentId(componentId)
                insertSeasons(it, component.seasons)
                clearObsoleteSeasons()
            }

            val storyEntities = component.stories.map { it.storyEntity }
            // Story links carry no position, unlike articles, programmes and seasons.
            val stories = storyEntities.map { ComponentStoryJunction(componentId, it.id) }
            clearComponentStoryJunctionByComponentId(componentId)
            insertComponentStoryJunctions(stories)
            // Saves the mapped landing-info form of each story, not the full StoryEntity.
            insertOrUpdateLandingStories(storyEntities.map { LandingStoryMapper.fromStoryEntityToLandingStoryEntity(it) })

            val quoteDetails = component.quoteDetail.map {
                ComponentQuoteDetailJunction(componentId, it.id)
            }
            clearComponentQuoteDetailJunctionByComponentId(componentId)
            insertComponentQuoteDetailJunctions(quoteDetails)
            insertOrUpdateQuoteDetail(component.quoteDetail)

            clearObsoleteStories()
            clearAuthors()
            clearCategories()
            clearTopics()
            clearLiveEvents()
            clearCiaWidgets()
            clearOutBrains()
        }
    }

    // Rows the insert ignored (result -1) already exist and are updated instead.
    private suspend fun insertOrUpdateLandingStories(list: List<StoryLandingInfoEntity>) {
        // Room returns one row id per input row in input order, so index i of the result belongs
        // to list[i]. Example: results [5, -1, 7] send only the second story to
        // updateLandingStories. If nothing was ignored, the update receives an empty list.
        val insertResult = insertLandingStories(list)
        val failedList: MutableList<StoryLandingInfoEntity> = mutableListOf()
        insertResult.forEachIndexed { index, result ->
            if (result == -1L)
                failedList.add(list[index])
        }
        updateLandingStories(failedList)
    }

    /**
     * Same insert-then-update-the-ignored-rows pattern as insertOrUpdateLandingStories. It is
     * public and has its own transaction.
     */
    @Transaction
    suspend fun insertOrUpdateQuoteDetail(list: List<QuoteDetailEntity>) {
        val insertResult = insertQuoteDetail(list)
        val failedList: MutableList<QuoteDetailEntity> = mutableListOf()
        insertResult.forEachIndexed { index, result ->
            if (result == -1L)
                failedList.add(list[index])
        }
        updateQuoteDetail(failedList)
    }

    /**
     * Copies the stored row and keeps its landingId, componentId and sortOrder, so it does not
     * reorder the landing. The background comes from the component entity's backgroundColor.
     */
    private suspend fun updateLandingComponentJunction(landingId: String, entity: ComponentWithDetailsEntity) {
        val junction =
            getLandingComponentJunction(landingId, entity.componentEntity.id) ?: return
        val updated = junction.copy(
                fieldCount = entity.fieldCount,
                fieldOffset = entity.fieldOffset,
                excludeDedupe = entity.excludeDedupe,
                background = entity.componentEntity.backgroundColor
        )
        updateLandingComponentJunction(updated)
    }

    @Query("DELETE FROM story_author_junction")
    suspend fun clearStoryAuthorJunction()

    @Query("DELETE FROM story_categories_junction")
    suspend fun clearStoryCategoriesJunction()

    @Query("DELETE FROM story_topics_junction")
    suspend fun clearStoryTopicsJunction()

    @Query("DELETE FROM story_cia_widget_junction")
    suspend fun clearStoryCiaWidgetJunctions()

    @Query("DELETE FROM story_outbrain_reco_junction")
    suspend fun clearStoryOutBrainJunction()

    /**
     * Each of these five helpers first empties one story junction table completely, then calls the
     * matching clearObsolete method, always in that order.
     */
    private suspend fun clearAuthors() {
        clearStoryAuthorJunction()
        clearObsoleteAuthors()
    }

    private suspend fun clearCategories() {
        clearStoryCategoriesJunction()
        clearObsoleteCategories()
    }

    private suspend fun clearTopics() {
        clearStoryTopicsJunction()
        clearObsoleteTopics()
    }

    private suspend fun clearCiaWidgets() {
        clearStoryCiaWidgetJunctions()
        clearObsoleteCiaWidgets()
    }

    private suspend fun clearOutBrains() {
        clearStoryOutBrainJunction()
        clearObsoleteOutBrains()
    }

    /**
     * Matches rows by componentId only. The same component's links are cleared for every landing
     * that shows it.
     */
    @Query("DELETE FROM story_related_article_junction WHERE componentId = :componentId")
    suspend fun clearRelatedArticleByComponentId(componentId: String)

    /**
     * Both lists use the default conflict strategy, so a related article that already exists makes
     * the call fail.
     */
    @Insert
    suspend fun insertRelatedArticles(
        junctions: List<ComponentRelatedArticleJunction>,
        articles: List<RelatedArticleEntity>
    )


    /**
     * The join yields one result row per programme junction of the component, so the list can
     * repeat the component once per linked programme. Because it returns a Flow, Room emits again
     * when the queried tables change.
     */
    @Query(
            "SELECT * FROM component C INNER JOIN component_program_junction CPJ ON C.id = CPJ.componentId" +
            " WHERE C.id =:id"
    )
    fun getScheduleProgramComponent(id: String): Flow<List<ComponentWithDetailsEntity>>

    /**
     * Rebuilds only the programme list of one component, with list index as position; it does not
     * touch the landing junction.
     */
    @Transaction
    suspend fun insertScheduleProgram(
        id: String,
        programmes: List<ProgramEntity>
    ) {
        val junctionList = programmes.mapIndexed { index, item ->
            ComponentProgramJunction(id, item.guid, index)
        }
        clearProgrammesByComponentId(id)
        insertProgrammes(junctionList, programmes)
        clearObsoleteProgrammes()
    }

    @Query("DELETE FROM component_program_junction WHERE componentId = :componentId")
    suspend fun clearProgrammesByComponentId(componentId: String)

    @Query("DELETE FROM program")
    suspend fun clearObsoleteProgrammes()

    @Query("DELETE FROM radio_schedule")
    suspend fun clearObsoleteRadioSchedule()

    @Query("DELETE FROM live_season_junction WHERE componentId = :componentId")
    suspend fun clearSeasonsByComponentId(componentId: String)

    @Query("DELETE FROM live_season")
    suspend fun clearObsoleteSeasons()

    /**
     * Returns null when no component has this id.
     */
    @Query("SELECT * FROM component WHERE id = :id LIMIT 1")
    suspend fun getComponent(id: String): ComponentEntity?

    @Transaction
    @Query("SELECT * FROM component WHERE id = :componentId LIMIT 1")
    fun getComponentWithRadioSchedule(componentId: String) : Flow<ComponentWithRadioScheduleEntity?>

    /**
     * One-shot counterpart of getComponentWithRadioSchedule, for callers that need a single value
     * rather than a stream.
     */
    @Transaction
    @Query("SELECT * FROM component WHERE id = :componentId LIMIT 1")
    suspend fun getComponentWithRadioScheduleSingleValue(componentId: String): ComponentWithRadioScheduleEntity?

    @Transaction
    @Query("SELECT * FROM component C INNER JOIN landing_component_junction LCJ ON C.id = LCJ.componentId WHERE LCJ.landingId = :landingId")
    fun getLandingComponent(landingId: String) : Flow<List<ComponentWithDetailsEntity>>

    /**
     * Suspending one-shot counterpart of getLandingComponent. It has no ORDER BY, so rows come in
     * no set order.
     */
    @Transaction
    @Query("SELECT * FROM component C INNER JOIN landing_component_junction LCJ ON C.id = LCJ.componentId WHERE LCJ.landingId = :landingId")
    suspend fun getLandingComponentAwait(landingId: String) : List<ComponentWithDetailsEntity>

    /**
     * The list is compared against the zonebUrl column, not id. Room expands the list into the IN
     * clause.
     */
    @Query("SELECT id, read, zonebUrl FROM story WHERE zonebUrl IN (:storyIds)")
    suspend fun getCurrentStoryDetails(storyIds: List<String>): List<StoryAdditionalDetailsEntity>

    /**
     * Writes only the columns in StoryAdditionalDetailsEntity into the story row with the matching
     * primary key. The returned count is 0 when no row matched.
     */
    @Update(entity = StoryEntity::class)
    suspend fun updateStoryDetails(details: StoryAdditionalDetailsEntity): Int

    /**
     * REPLACE overwrites an existing programme or junction row with the same key instead of
     * failing, so repeated refreshes of one schedule do not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgrammes(junctions: List<ComponentProgramJunction>, programmes: List<ProgramEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRadioSchedule(radioSchedule: RadioScheduleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeasons(juncs: List<ComponentSeasonJunction>, seasons: List<SeasonEntity>)

    @Query("DELETE FROM story_landing_info")
    suspend fun clearObsoleteStories()

    /**
     * Deletes only component rows. Junction rows that point at these ids are not touched here.
     */
    @Query("DELETE FROM component WHERE id IN (:ids)")
    suspend fun delete(ids: List<String>)
}
