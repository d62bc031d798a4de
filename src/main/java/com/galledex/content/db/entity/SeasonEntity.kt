/*
 * Defines the Room row for one season of a programme, plus the nested episode and pager shapes
 * that fill two of its columns. The row is keyed by component id, programme id and season id
 * together, and id is also indexed alone for lookups by component. The nested classes carry Gson
 * key names, so the JSON in the results and pager columns uses keys such as publish_date and
 * total_items rather than the Kotlin property names.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName

/**
 * One season of a programme as a component shows it. id is the component id; masterId is
 * id + programId + seasonId, the key that component_season links by. The episode list and the
 * pager are each stored as one JSON column.
 */
@Entity(
    tableName = SeasonEntity.TABLE_NAME,
    primaryKeys = [SeasonEntity.COL_ID, SeasonEntity.COL_PROGRAM_ID, SeasonEntity.COL_SEASON_ID],
    indices = [Index(SeasonEntity.COL_ID)]
)
/**
 * Because the key is the triple, the same season stored for two components makes two rows. Only
 * name and episodeCount may be null, so every row holds an episode list and a pager.
 */
data class SeasonEntity(
    @ColumnInfo(name = COL_ID)
    val id: String,
    @ColumnInfo(name = COL_PROGRAM_ID)
    val programId: String,
    @ColumnInfo(name = COL_SEASON_ID)
    val seasonId: String,
    @ColumnInfo(name = COL_NAME)
    val name: String?,
    @ColumnInfo(name = COL_EPISODE_COUNT)
    val episodeCount: Int?,
    @ColumnInfo(name = COL_RESULTS)
    val episodeList: EpisodeListEntity,
    @ColumnInfo(name = COL_PAGER)
    val pager: PagerEntity,
    @ColumnInfo(name = COL_MASTER_ID)
    val masterId: String
) {
    /**
     * Held as an object with one episodes array; an empty list still makes a valid row.
     */
    data class EpisodeListEntity(
        @SerializedName("episodes")
        val episodes: List<EpisodeEntity>
    )

    /**
     * Every field is nullable, so an episode with missing keys still reads, leaving those fields
     * null.
     */
    data class EpisodeEntity(
        @SerializedName("uuid")
        val uuid: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("publish_date")
        val publishDate: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("programme")
        val programme: ProgrammeEntity?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("program_link")
        val programLink: String?,
        @SerializedName("media_type")
        val mediaType: String?,
        @SerializedName("image_url")
        val imageUrl: String?
    ) {
        data class ProgrammeEntity(
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("bundle")
            val bundle: String?,
            @SerializedName("uuid")
            val uuid: String?,
            @SerializedName("description")
            val description: String?
        )
    }

    /**
     * Fields are plain Int, so a key missing from the stored JSON comes back as 0 rather than null
     * when read with Gson.
     */
    data class PagerEntity(
        @SerializedName("total_items")
        val totalItems: Int,
        @SerializedName("pages_count")
        val pagesCount: Int,
        @SerializedName("items_per_page")
        val itemsPerPage: Int,
        @SerializedName("page")
        val page: Int
    )

    /**
     * The annotations above use these names, so changing one changes the table schema.
     */
    companion object {
        const val TABLE_NAME = "season"
        const val COL_ID = "id"
        const val COL_PROGRAM_ID = "program_id"
        const val COL_SEASON_ID = "season_id"
        const val COL_NAME = "name"
        const val COL_EPISODE_COUNT = "episode_count"
        const val COL_RESULTS = "results"
        const val COL_PAGER = "pager"
        const val COL_MASTER_ID = "master_id"
    }
}
