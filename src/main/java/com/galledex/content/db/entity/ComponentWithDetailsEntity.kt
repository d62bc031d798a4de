/*
 * Holds a component row with every row Room loads for it: stories and quote details whose
 * section_id is the component guid, related articles, programmes and seasons reached through
 * junction tables, and the radio schedule named by audio_schedule_guid. The target rows carry no
 * position, so the programme and related-article junction rows are loaded too and supply each
 * item's order. Seasons and stories are instead ranked by their place in the component's nids.
 * Each getter builds a new sorted list on every read and leaves the loaded lists unchanged.
 */
package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * fieldCount, fieldOffset, excludeDedupe and backgroundColor have no relation, so Room fills them
 * from columns of the loading query's result rather than from a related table.
 */
data class ComponentWithDetailsEntity(
        @Embedded val componentEntity: ComponentEntity,

        @Relation(
                parentColumn = "guid",
                entityColumn = "section_id",
                entity = StoryEntity::class
        )
        val stories: List<StoryWithLiveEventEntity> = emptyList(),

        @Relation(
                parentColumn = "guid",
                entityColumn = "id",
                associateBy = Junction(
                        value = ComponentRelatedArticleJunction::class,
                        parentColumn = "component_id",
                        entityColumn = "related_article_id"
                )
        )
        val relatedArticles: List<RelatedArticleEntity> = emptyList(),

        @Relation(
                parentColumn = "guid",
                entityColumn = "guid",
                associateBy = Junction(
                        value = ComponentProgramJunction::class,
                        parentColumn = "component_id",
                        entityColumn = "program_id"
                ),
                entity = ProgramEntity::class
        )
        val programmes: List<ProgramEntity> = emptyList(),

        @Relation(
                parentColumn = "guid",
                entityColumn = "component_id"
        )
        val programmesJunction: List<ComponentProgramJunction> = emptyList(),

        @Relation(
                parentColumn = "guid",
                entityColumn = "component_id"
        )
        val relatedArticlesJunction: List<ComponentRelatedArticleJunction> = emptyList(),

        @Relation(
                parentColumn = "audio_schedule_guid",
                entityColumn = "guid",
                entity = RadioScheduleEntity::class
        )
        val radioScheduleEntity: RadioScheduleEntity? = null,

        @Relation(
                parentColumn = "guid",
                entityColumn = "id",
                associateBy = Junction(
                        value = ComponentSeasonJunction::class,
                        parentColumn = "component_id",
                        entityColumn = "season_id"
                )
        )
        val seasons: List<SeasonEntity> = emptyList(),

        @Relation(
                parentColumn = "guid",
                entityColumn = "section_id",
                entity = QuoteDetailEntity::class
        )
        val quoteDetail: List<QuoteDetailEntity> = emptyList(),

        val fieldCount: Int?,
        val fieldOffset: Int?,

        val excludeDedupe: Boolean,

        val backgroundColor: String?
) {
        // Sorts ascending by the order of the junction row whose programId equals the programme's
        // guid; first throws NoSuchElementException if no such row was loaded, so both lists must
        // come from the same component.
        val sortedProgrammes: List<ProgramEntity>
                get() = programmes.sortedBy { programme ->
                        programmesJunction.first { it.programId == programme.guid }.order
                }

        // Works like sortedProgrammes but matches the article id to relatedArticleId; articles
        // with junction orders 2 and 0 come out as the order-0 one first.
        val sortedRelatedArticle: List<RelatedArticleEntity>
                get() = relatedArticles.sortedBy { relatedArticleEntity ->
                        relatedArticlesJunction.first { it.relatedArticleId == relatedArticleEntity.id }.order
                }

        // Ranks seasons by their id's position in nids: with nids [s3, s1], seasons s1, s2, s3
        // become s3, s1, s2.
        val sortedSeasons: List<SeasonEntity>
                get() = seasons.sortedBy { seasonEntity ->
                        val index = componentEntity.nids.indexOf(seasonEntity.id)
                        // A season absent from nids gets Int.MAX_VALUE and goes last instead of
                        // first.
                        when (index) {
                                -1 -> Int.MAX_VALUE
                                else -> index
                        }
                }

        // Matches on the nested storyEntity id; because sortedBy is stable, several stories
        // missing from nids keep their loaded order at the end.
        val sortedStories: List<StoryWithLiveEventEntity>
                get() = stories.sortedBy { story ->
                        val index = componentEntity.nids.indexOf(story.storyEntity.id)
                        when (index) {
                                // If story is no longer in nids,
                                // its order will become the last index as a fallback.
                                // We don't make it -1 as -1 will arrange item to the front then.
                                -1 -> Int.MAX_VALUE
                                else -> index
                        }
                }
}
