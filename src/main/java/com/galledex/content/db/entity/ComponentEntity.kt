/*
 * Defines the Room row for one content component, stored in the component table and keyed by a
 * string id. The companion's constants supply the column names used in the column annotations, so
 * the schema names live in one place. Three nested classes describe structured values kept in
 * single columns: a season, a programme and a list of ads. Their JSON keys come from
 * SerializedName, not from property names. Parameters from backgroundColor onward default to null,
 * so callers may build a row without them.
 */
package com.galledex.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room builds the table from the constructor parameters. It can only persist nids, ads, programme
 * and storySeason through a type converter, because SQLite has no column type for lists or nested
 * objects.
 */
@Entity(tableName = ComponentEntity.TABLE_NAME)
data class ComponentEntity(
    @PrimaryKey @ColumnInfo(name = ComponentEntity.COL_COMPONENT_ID) val id: String,
    @ColumnInfo(name = ComponentEntity.COL_ORIGINAL_ID) val originalId: String,
    @ColumnInfo(name = ComponentEntity.COL_LABEL) val label: String?,
    @ColumnInfo(name = ComponentEntity.COL_LABEL_DISPLAY) val labelDisplay: Boolean,
    @ColumnInfo(name = ComponentEntity.COL_TYPE) val type: Int,
    @ColumnInfo(name = ComponentEntity.COL_ACTUAL_TYPE) val actualType: String,
    @ColumnInfo(name = ComponentEntity.COL_NIDS) val nids: List<String>,
    @ColumnInfo(name = ComponentEntity.COL_HTML) val html: String?,
    @ColumnInfo(name = ComponentEntity.COL_VIEW_MORE_TITLE) val viewMoreTitle: String?,
    @ColumnInfo(name = ComponentEntity.COL_VIEW_MORE_URL) val viewMoreUrl: String?,
    @ColumnInfo(name = ComponentEntity.COL_VIEW_MORE_URL_FIELD_ID) val viewMoreUrlFieldId: String?,
    @ColumnInfo(name = ComponentEntity.COL_VIEW_MORE_URL_FIELD_TYPE) val viewMoreUrlFieldType: String?,
    @ColumnInfo(name = ComponentEntity.COL_IMAGE_URL) val imageUrl: String?,
    @ColumnInfo(name = ComponentEntity.COL_VIEW_MODE) val viewMode: String,
    @ColumnInfo(name = ComponentEntity.COL_PROGRAM) val program: String?,
    @ColumnInfo(name = ComponentEntity.COL_PROGRAM_FILE) val programFile: String?,
    @ColumnInfo(name = ComponentEntity.COL_LANDING_PAGE_TYPE) val landingPageType: Int?,
    //for spotlight component json string
    @ColumnInfo(name = ComponentEntity.COL_SPOTLIGHT) val spotlightJson: String?,
    @ColumnInfo(name = ComponentEntity.COL_DISCOVER_AD) val adsDiscoverJson: String?,
    @ColumnInfo(name = ComponentEntity.COL_ADS) val ads: List<AdEntity>?,
    @ColumnInfo(name = ComponentEntity.COL_PROGRAM_ID) val programId: String?,
    @ColumnInfo(name = ComponentEntity.COL_PROGRAMME) val programme: ProgrammeEntity?,
    @ColumnInfo(name = ComponentEntity.COL_BACKGROUND_COLOR) val backgroundColor: String? = null,
    @ColumnInfo(name = ComponentEntity.COL_BACKGROUND_IMAGE) val backgroundImage: String? = null,
    @ColumnInfo(name = ComponentEntity.COL_CLASSES) val classes: String? = null,
    @ColumnInfo(name = ComponentEntity.COL_STORY_SEASON) val storySeason: SeasonEntity? = null,
    @ColumnInfo(name = ComponentEntity.UUID) val uuid: String? = null,
    @ColumnInfo(name = ComponentEntity.PLACEHOLDER) val placeHolder: String? = null,
    @ColumnInfo(name = ComponentEntity.SUBSCRIPTION_TYPE) val subscriptionType: String? = null,
    @ColumnInfo(name = ComponentEntity.SUB_DESCRIPTION) val subDescription: String? = null,
    @ColumnInfo(name = ComponentEntity.IMAGE) val image: String? = null,
    @ColumnInfo(name = ComponentEntity.TITLE) val title: String? = null,
    @ColumnInfo(name = ComponentEntity.BODY) val body: String? = null,
    @ColumnInfo(name = ComponentEntity.COL_ATTACHMENT) val attachment: String? = null
) {
    // Changing any value here renames a table or column, which changes the schema Room checks
    // against the database already on the device.
    companion object {
        const val TABLE_NAME = "component"

        /**
         * This is the primary key column. Inserting a second row with the same id is a conflict,
         * and what happens then is decided by the insert call's conflict strategy.
         */
        const val COL_COMPONENT_ID = "component_id"
        const val COL_ORIGINAL_ID = "original_id"
        const val COL_LABEL = "label"
        const val COL_LABEL_DISPLAY = "label_display"
        const val COL_TYPE = "type"
        const val COL_ACTUAL_TYPE = "actual_type"
        /**
         * The nids list fills a single column, so its element order and contents are whatever the
         * converter writes and reads back.
         */
        const val COL_NIDS = "nids"
        const val COL_HTML = "html"
        const val COL_VIEW_MORE_TITLE = "view_more_title"
        const val COL_VIEW_MORE_URL = "view_more_url"
        const val COL_VIEW_MORE_URL_FIELD_ID = "view_more_url_field_id"
        const val COL_VIEW_MORE_URL_FIELD_TYPE = "view_more_url_field_type"
        const val COL_IMAGE_URL = "image_url"
        const val COL_VIEW_MODE = "view_mode"
        const val COL_PROGRAM = "program"
        const val COL_PROGRAM_FILE = "program_file"
        const val COL_LANDING_PAGE_TYPE = "landing_page_type"
        const val COL_SPOTLIGHT = "spotlight"
        const val COL_DISCOVER_AD = "ads_discover"
        /**
         * Spotlight and discover-ad data stay as raw JSON text in their columns. The ads column
         * instead holds a typed list of AdEntity, and it may be null as a whole.
         */
        const val COL_ADS = "ads"
        const val COL_PROGRAM_ID = "program_id"
        /**
         * Programme and story season each occupy one column holding a whole nested object, not a
         * foreign key to another table.
         */
        const val COL_PROGRAMME = "programme"
        const val COL_BACKGROUND_COLOR = "background_color"
        const val COL_BACKGROUND_IMAGE = "background_image"
        const val COL_CLASSES = "classes"
        const val COL_STORY_SEASON = "story_season"
        const val COL_ID = "id"
        const val UUID = "uuid"
        const val IMAGE = "image"
        const val TITLE = "title"
        const val BODY = "body"
        const val LABEL = "label"
        const val PLACEHOLDER = "placeholder"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val SUB_DESCRIPTION = "sub_description"
        const val COL_ATTACHMENT = "attachment"
    }

    // All three fields are nullable, so a season with missing JSON keys still loads, leaving those
    // fields null.
    data class SeasonEntity(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?
    )

    // Only uuid has no default, so Kotlin callers must pass it explicitly, though null is allowed.
    // Because there is no no-argument constructor, Gson creates instances without running the
    // constructor, so keys missing from the JSON become null rather than taking these defaults.
    data class ProgrammeEntity(
        @SerializedName("url") val url: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("about_show") val aboutShow: String? = null,
        @SerializedName("uuid") val uuid: String?
    )

    // The property noad is read from the JSON key noAd, so renaming the property leaves the JSON
    // unchanged. Sizes is a list of lists of untyped values, so Gson fills any numbers in it as
    // Double.
    data class AdEntity(
        @SerializedName("adChannel") val adChannel: String?,
        @SerializedName("adUnit1") val adUnit1: String?,
        @SerializedName("adUnit2") val adUnit2: String?,
        @SerializedName("adtag1") val adtag1: String?,
        @SerializedName("device") val device: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("infinitescroll") val infinitescroll: Boolean?,
        @SerializedName("isElevator") val isElevator: Boolean?,
        @SerializedName("largeads") val largeads: String?,
        @SerializedName("networkCode") val networkCode: String?,
        @SerializedName("noAd") val noad: String?,
        @SerializedName("pos") val pos: String?,
        @SerializedName("prgads") val prgads: String?,
        @SerializedName("replaceAdSection") val replaceAdSection: Boolean?,
        @SerializedName("sizes") val sizes: List<List<Any?>>?,
        @SerializedName("vidnart") val vidnart: String?,
    )
}
