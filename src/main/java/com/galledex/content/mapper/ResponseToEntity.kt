/*
 * Converts network response objects, and one Outbrain recommendation, into Room-style entities and
 * domain models for the content layer. Nearly every function is an extension that copies response
 * fields into an entity constructor by position, adding small rules along the way. Menu lists get
 * generated ids and content-type codes. Landing components get a numeric type code chosen from
 * their type, view mode and region, and layout sections are ordered by region rank and then
 * weight. Shared helpers turn date strings into Instants, turn ad lists into JSON or AdEntity
 * lists, and build a CMS keyword string. No state is kept between calls.
 */
package com.galledex.content.mapper

import app.util4.hasNonBlankText
import app.util4.isAdCreative
import app.util4.isCarouselCreative
import app.util4.isFeaturedCarouselAd
import app.util4.isResolutionUrl
import app.util4.isSubscriptionTheme
import app.util4.zero
import app.di.CountdownTickConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.BreakingNewsEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.LiveEventEntity
import com.galledex.content.db.entity.MenuEntity
import com.galledex.content.db.entity.MinuteCardEntity
import com.galledex.content.db.entity.MoreTopicsCategoryEntity
import com.galledex.content.db.entity.MoreTopicsCategoryWithTopics
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.db.entity.QuoteDetailEntity
import com.galledex.content.db.entity.RadioScheduleEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SeasonEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryWithDetailsEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.db.partial_entity.StoryLandingInfoEntity
import com.galledex.content.di.ContentModule
import com.galledex.content.model.Author
import com.galledex.content.model.Season
import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.AudioInfoResponse
import com.galledex.content.network.response.AuthorDetailResponse
import com.galledex.content.network.response.AuthorResponse
import com.galledex.content.network.response.BreakingNewsResponse
import com.galledex.content.network.response.CategoryResponse
import com.galledex.content.network.response.CiaWidgetResponse
import com.galledex.content.network.response.ComponentResponse
import com.galledex.content.network.response.LandingResponse
import com.galledex.content.network.response.LiveEventResponse
import com.galledex.content.network.response.MediaResponse
import com.galledex.content.network.response.MenuResponse
import com.galledex.content.network.response.MoreTopicsCategoryResponse
import com.galledex.content.network.response.MoreTopicsResponse
import com.galledex.content.network.response.ProgramDetailsResponse
import com.galledex.content.network.response.ProgramInfoResponse
import com.galledex.content.network.response.ProgramPlaylistResponse
import com.galledex.content.network.response.RadioScheduleResponse
import com.galledex.content.network.response.ScheduleProgramDetailsResponse
import com.galledex.content.network.response.SeasonResponse
import com.galledex.content.network.response.StoryResponse
import com.galledex.content.network.response.TopicDetailsResponse
import com.galledex.content.network.response.TopicsResponse
import com.galledex.content.network.response.TrendingTopicResponse
import com.galledex.model.AppInfo
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.UUID

/**
 * Copies url, name, aboutShow and uuid by position. toComponentEntity attaches the result only
 * when the component's type code is 41.
 */
fun LandingResponse.Result.ProgrammeResponse.toComponentProgrammeEntity() =
    ComponentEntity.ProgrammeEntity(url, name, aboutShow, uuid)

fun StoryEntity.SeasonEntity.toComponentSeason() =
    ComponentEntity.SeasonEntity(id, type, name)

/**
 * link is force-unwrapped, so a social account without a link throws NullPointerException here;
 * callers must pass only accounts that carry one.
 */
fun AuthorResponse.SocialAccountResponse.toSocialAccountEntity(authorId: String) =
    SocialAccountEntity(link!!, social, authorId)

/**
 * Topics taken from an article have no tag or source, so both slots are null, unlike the trending
 * variant below.
 */
fun ArticleResponse.TopicResponse.toTopicEntity() =
    TopicEntity(id, name, link, uuid, landingPage, null, null)

fun TrendingTopicResponse.toTrendingTopicEntity() =
    TopicEntity(id, name, link, uuid, landingPage, tag, source)

/**
 * A missing tid becomes the literal "id", so every such topic shares that key. The selected flag
 * is true only when tid appears in selectedTopicIds, so a null tid is never selected.
 */
fun MoreTopicsResponse.toTopicEntity(selectedTopicIds: List<String>) =
    TopicEntity(tid ?: "id", name, link, uuid, landingPage, tag, source, selectedTopicIds.contains(tid))

fun MoreTopicsCategoryResponse.toMoreTopicsCategoryWithTopics(
    selectedTopicIds: List<String>
): MoreTopicsCategoryWithTopics {
    // A fresh random UUID is generated on each call, so mapping the same response twice yields
    // categories with different ids. A null topics list becomes an empty list.
    val categoryEntity = MoreTopicsCategoryEntity(UUID.randomUUID().toString(), topicCategory, topicGroup)
    return MoreTopicsCategoryWithTopics(
        categoryEntity,
        topics?.map { it.toTopicEntity(selectedTopicIds) } ?: emptyList()
    )
}

/**
 * Reads content, sourceName, thumbnail url and author straight off the recommendation and stores
 * the whole object as Gson JSON next to them.
 */
fun OBRecommendation.toOutBrainEntity(gson: Gson): OutBrainEntity {
    val content: String = this.content
    val sourceName: String = this.sourceName
    val url: String = this.thumbnail.url
    val author: String = this.author
    // If Gson throws while serialising the recommendation, an empty string is stored and the
    // entity is still built.
    val recommendation: String = try {
        gson.toJson(this)
    } catch (e: Exception) {
        ""
    }
    return OutBrainEntity(content, sourceName, url, author, recommendation, this.isPaid, this.isVideo)
}

/**
 * Sorts first by region rank and then by weight. sortedWith is stable, so ties keep their input
 * order. For example, in a two-column section, (region "second", weight 0) and (region "first",
 * weight 5) come out with "first" before "second", because the region rank is compared before
 * weight.
 */
fun LandingResponse.Result.Layout.LayoutSection.getSortedComponentList() = components.sortedWith(
    compareBy({ getRegionOrder(it.region) }, { it.weight })
)

/**
 * Ranks regions per layout. Two-column puts "first" at 0 and "second" at 1. Three-column puts
 * "second" at 0, "first" at 1 and "third" at 2. Unknown regions sort last with Int.MAX_VALUE. Any
 * other layout ranks every component 0, so weight alone decides.
 */
private fun LandingResponse.Result.Layout.LayoutSection.getRegionOrder(region: String?) = when (layoutId) {
    "layout_twocol_section" -> when (region) {
        "first" -> 0
        "second" -> 1
        else -> Int.MAX_VALUE
    }
    "layout_threecol_section" -> when (region) {
        // A null region ranks last, the same as an unrecognised one.
        null -> Int.MAX_VALUE
        "second" -> 0
        "first" -> 1
        "third" -> 2
        else -> Int.MAX_VALUE
    }
    else -> 0
}

/**
 * A null weight, or any exception thrown by the conversion, gives 0.
 */
private fun MenuResponse.getWeightInt(): Int {
    return try {
        weight?.toInt() ?: 0
    } catch (ex: java.lang.Exception) {
        0
    }
}

/**
 * Flattens one menu group into entities in input order, with each parent's kept children placed
 * right after it. Ids have the form prefix + menuGroupIndex + "_" + counter. There are three
 * branches: the secondary "Top Stories" entry, valid edition entries, and any entry with a
 * non-zero content type together with its direct children.
 */
fun List<MenuResponse>.toMenuEntities(menuType: Int, menuGroupIndex: Int, appInfo: AppInfo): List<MenuEntity> {
    val list = mutableListOf<MenuEntity>()
    // The counter is shared by parents and children and advances only when an entity is added.
    // Main group 2 with one parent and two kept children gives main_2_1, main_2_2 and main_2_3.
    var index = 1
    forEach { response ->
        val typePrefix = when (menuType) {
            0 -> "main_"
            1 -> "secondary_"
            2 -> "edition_"
            3 -> "main_mobile_"
            else -> "secondary_"
        }
        // Computed once per entry. The edition branch calls getContentType again instead of
        // reusing this value.
        val contentType = response.getContentType(appInfo)
        // In the secondary menu, an entry titled exactly "Top Stories" is kept whatever its
        // content type. Its id slot holds Int.MIN_VALUE as a string, and its children are not
        // read.
        if (menuType == 1 && response.title == "Top Stories") {
            list.add(
                MenuEntity(
                    "$typePrefix$menuGroupIndex" + "_" + index++,
                    Int.MIN_VALUE.toString(),
                    menuType,
                    response.title,
                    response.uri,
                    response.alias,
                    response.getWeightInt(), null,
                    false,
                    contentType,
                    menuGroupIndex,
                    response.url, false,
                    response.options?.attributes?.clazz
                )
            )
        } else if (menuType == 2 && response.isValidEditionMenu()) {
            // Edition entries are kept only when isValidEditionMenu passes. The boolean after url
            // is true when the class list contains "local". Children are not mapped.
            list.add(
                MenuEntity(
                    "$typePrefix$menuGroupIndex" + "_" + index++,
                    response.id.orEmpty(),
                    menuType,
                    response.title.orEmpty(),
                    response.uri,
                    response.alias,
                    response.getWeightInt(),
                    null,
                    false,
                    response.getContentType(appInfo),
                    menuGroupIndex,
                    response.url,
                    response.options?.attributes?.clazz?.contains("local") ?: false,
                    response.options?.attributes?.clazz
                )
            )
        } else if (contentType != 0) {
            // Remaining entries are kept only when their content type is non-zero. The generated
            // id is saved so that children can point to it as their parent.
            val parentEntityId = "$typePrefix$menuGroupIndex" + "_" + index++
            list.add(
                MenuEntity(
                    parentEntityId,
                    response.id.orEmpty(),
                    menuType,
                    response.title.orEmpty(),
                    response.uri,
                    response.alias,
                    response.getWeightInt(),
                    null,
                    false,
                    contentType,
                    menuGroupIndex,
                    response.url,
                    false,
                    response.options?.attributes?.clazz
                )
            )
            // Only one level of children is read. Each child is stored with menuType 1, whatever
            // the parent's type, and with the parent's id. Its flag is set when its classes
            // contain "hamburger-menu__link--parent", and a child whose content type is 0 is
            // dropped.
            response.below?.forEach {
                val secondaryContentType = it.getContentType(appInfo)
                if (secondaryContentType != 0) {
                    list.add(
                        MenuEntity(
                            "$typePrefix$menuGroupIndex" + "_" + index++,
                            it.id.orEmpty(),
                            1,
                            it.title.orEmpty(),
                            it.uri,
                            it.alias,
                            it.getWeightInt(),
                            parentEntityId,
                            it.options?.attributes?.clazz?.contains("hamburger-menu__link--parent") == true,
                            secondaryContentType,
                            menuGroupIndex,
                            it.url,
                            false,
                            it.options?.attributes?.clazz
                        )
                    )
                }
            }
        }
    }
    // An empty input list gives an empty result.
    return list
}

/**
 * Returns the first matching branch, so the order of branches decides the result. A landing URL
 * without the expected host gives 0 for every component. A dynamic_listing with view mode
 * "listing_4s_4p" gives 63. An unrecognised dynamic_listing gives 53, and an unrecognised type
 * gives 0.
 */
@Suppress("CyclomaticComplexMethod", "ComplexCondition")
private fun ComponentResponse.getType(
    landingId: String,
    landingUrl: String,
    program: String?,
    region: String?
): Int {
    return when {
        // Host check runs before any type test, so it overrides every other rule.
        !landingUrl.contains("www.news-portal.example") -> 0
        type == "dynamic_listing" && viewMode == "top_stories_weekend_edition_6s_3p" -> 66
        type == "dynamic_listing" && viewMode == "hero_banner_full_width" -> 16
        // Kotlin's && binds tighter than ||, so this reads as (dynamic_listing and primary) or
        // (dynamic_listing and secondary).
        type == "dynamic_listing" &&
            viewMode == "top_stories_primary" ||
            type == "dynamic_listing" &&
            viewMode == "top_stories_secondary" -> 53
        // When landingId equals region, this and the next rule are skipped. Evaluation continues
        // down the list and ends at the catch-all 53 unless a later view-mode rule matches.
        type == "dynamic_listing" &&
            viewMode == "featured_image_left_9s_6p" &&
            landingId != region -> 2
        type == "dynamic_listing" &&
            viewMode == "top_stories_secondary_section" &&
            landingId != region -> 53
        type == "dynamic_listing" &&
            viewMode == "latest_news_mobile" -> 6
        type == "dynamic_listing" &&
            viewMode == "large_tiles_2s_2p_with_content" ||
            type == "dynamic_listing" &&
            viewMode == "large_tiles_2s_2p" -> 62
        type == "dynamic_listing" && viewMode == "listing_4s_4p" -> 63
        // The app.util4 predicates are tested in this order (resolution, ad, then carousel and
        // featured-carousel below). A view mode matching more than one takes the earliest code.
        type == "dynamic_listing" && viewMode.isResolutionUrl() -> 53
        type == "dynamic_listing" && viewMode.isAdCreative() -> 39
        type == "dynamic_listing" &&
            viewMode == "carousel_without_numbers_full_width" ||
            type == "dynamic_listing" &&
            viewMode == "carousel_with_numbers_full_width" -> 19
        // The subscription rule sits among the dynamic_listing rules but cannot clash with them,
        // because it tests a different type.
        type == "subscription" && viewMode.isSubscriptionTheme() -> 60
        type == "dynamic_listing" && viewMode == "c_left_5s_5p_carousel" -> 56
        type == "dynamic_listing" && viewMode.isCarouselCreative() -> 20
        type == "dynamic_listing" && viewMode.isFeaturedCarouselAd() -> 21
        type == "dynamic_listing" && viewMode == "infinite_scroll_listing_tdy" -> 10
        type == "dynamic_listing" && viewMode == "editors_pick" -> 11
        type == "dynamic_listing" && viewMode == "content_listing_2_column" -> 34
        type == "dynamic_listing" && viewMode == "hero_video" ->
            16
        type == "dynamic_listing" && viewMode == "story_listing_4_column" ->
            40

        type == "dynamic_listing" && viewMode == "latest_episode" ->
            41

        type == "dynamic_listing" && viewMode == "program_playlist" ->
            38

        type == "dynamic_listing" && viewMode == "carousel_listing" ->
            25

        type == "dynamic_listing" && viewMode == "carousel_journalists_full" ->
            59

        type == "dynamic_listing" && viewMode == "journalist_listing_non_carousel" ->
            61

        // "minute_full_width" deliberately maps to 0, the same code as the host mismatch and the
        // final fallback.
        type == "dynamic_listing" && viewMode == "minute_full_width" -> 0
        type == "dynamic_listing" && viewMode == "two_column_fixed_listing" ->
            64

        type == "dynamic_listing" && viewMode == "four_column_fixed_listing" ->
            65

        // Catch-all for dynamic_listing, so no dynamic_listing ever reaches the final else.
        type == "dynamic_listing" -> 53

        // For cia_widget, landingId equal to region gives 22 for "numbered_carousel" and 7 for
        // anything else. When they differ, the specific view modes below apply, then a resolution
        // view mode gives 24, and otherwise the result is 7.
        type == "cia_widget" && landingId == region &&
            viewMode != "numbered_carousel" -> 7

        type == "cia_widget" && landingId == region &&
            viewMode == "numbered_carousel" -> 22

        type == "cia_widget" && landingId != region &&
            viewMode == "numbered_carousel_discover" -> 14

        type == "cia_widget" && landingId != region &&
            viewMode == "list" -> 15

        type == "cia_widget" && landingId != region &&
            viewMode == "numbered_carousel" -> 22

        type == "cia_widget" && landingId != region &&
            viewMode == "recommended_for_you_discover" -> 29

        type == "cia_widget" && landingId != region &&
            viewMode == "recommended_for_you_load_more" -> 30

        type == "cia_widget" && landingId != region &&
            viewMode == "surprise_me_sticky" -> 31

        type == "cia_widget" && viewMode.isResolutionUrl() -> 24
        type == "cia_widget" -> 7
        type == "interactive" -> 5
        type == "spotlight" -> 8
        // taxonomy_listing maps "carousel_listing" to 19, whereas dynamic_listing maps the same
        // view mode to 25.
        type == "taxonomy_listing" && viewMode == "carousel_listing" -> 19
        type == "taxonomy_listing" && viewMode == "c_left_5s_5p_carousel" -> 56
        type == "taxonomy_listing" && viewMode.isFeaturedCarouselAd() -> 33
        type == "taxonomy_listing" &&
            viewMode == "grid4x4s4p" -> 12
        type == "taxonomy_listing" -> 54
        type == "external_content_listing" -> 13
        // schedule_program gets 23 only for program "tv" or "tv_brief"; any other program falls
        // through to 0.
        type == "schedule_program" && (program == "tv" || program == "tv_brief") ->
            23

        type == "ad_display" -> 35
        type == "hero_radio_block" -> 32
        else -> 0
    }
}

/**
 * All comparisons ignore case, and a null contentType matches none of them. The five "all_*"
 * values are checked before the id. After that, a missing id yields 16 if a url exists and 0
 * otherwise, so a landing_page without an id never gets 1 or 9. A landing page whose id equals
 * appInfo.listenLandingId gets 9. An unknown type with a url gets 16.
 */
private fun MenuResponse.getContentType(appInfo: AppInfo) = when {
    contentType.equals("all_vod", true) -> 11
    contentType.equals("all_videos", true) -> 12
    contentType.equals("all_podcasts", true) -> 13
    contentType.equals("all_podcast_programs", true) -> 14
    contentType.equals("all_radio_programs", true) -> 15
    id.isNullOrEmpty() -> if (url.isNullOrEmpty()) 0 else 16
    contentType.equals("landing_page", true) -> if (id == appInfo.listenLandingId) 9 else 1
    contentType.equals("topic", true) -> 2
    contentType.equals("article", true) -> 3
    contentType.equals("author", true) -> 4
    contentType.equals("video", true) -> 5
    contentType.equals("audio", true) -> 6
    contentType.equals("omnystudio_programs", true) -> 10
    else -> if (url.isNullOrEmpty()) 0 else 16
}

/**
 * Needs a non-empty id and title, plus at least one class exactly equal to "local" or
 * "international". Null options fail the check.
 */
fun MenuResponse.isValidEditionMenu() = !id.isNullOrEmpty() &&
    !title.isNullOrEmpty() &&
    options?.attributes?.clazz?.any { it == "local" || it == "international" } == true

/**
 * Edition menus always use group index 0, so their ids start with "edition_0_".
 */
fun List<MenuResponse>.editionToMenuEntities(appInfo: AppInfo) = toMenuEntities(
    2,
    0,
    appInfo
)

/**
 * menuType codes 0, 3 and 1 in these wrappers select the main_, main_mobile_ and secondary_
 * prefixes and branches in toMenuEntities.
 */
fun List<MenuResponse>.mainToMenuEntities(menuGroupIndex: Int, appInfo: AppInfo) = toMenuEntities(
    0,
    menuGroupIndex,
    appInfo
)

fun List<MenuResponse>.mainMobileToMenuEntities(menuGroupIndex: Int, appInfo: AppInfo) = toMenuEntities(
    3,
    menuGroupIndex,
    appInfo
)

fun List<MenuResponse>.secondaryToMenuEntities(menuGroupIndex: Int, appInfo: AppInfo) = toMenuEntities(
    1,
    menuGroupIndex,
    appInfo
)

/**
 * programId defaults to 1. Returns null when the story has no nid, tid or uuid; otherwise
 * LandingStoryMapper builds the StoryEntity from the landing info.
 */
fun StoryResponse.toStoryEntity(programId: Int? = 1) =
    this.toStoryLandingInfoEntity(programId)?.let { storyLandingInfoEntity ->
        LandingStoryMapper.fromLandingStoryEntityToStoryEntity(storyLandingInfoEntity)
    }

/**
 * "01:02:03" gives 3600 + 120 + 3 = 3723. The digits are read from fixed positions, so any shorter
 * or differently shaped string, such as "1:02:03", throws inside runCatching and gives 0, as does
 * a null duration.
 */
fun StoryResponse.toStoryLandingInfoEntity(programId: Int?): StoryLandingInfoEntity? {
    // duration is "HH:mm:ss"; converted to seconds
    val videoDuration =
        duration?.runCatching { substring(0..1).toInt() * 3600 +
            substring(3..4).toInt() * 60 +
            substring(6..7).toInt()
        }?.getOrNull() ?: 0
    // The id prefers nid, then tid, then uuid, and the function returns null when all three are
    // missing. Authors are joined into one string and the CMS keywords are computed from
    // categories and topics.
    return StoryLandingInfoEntity(
        nid ?: tid ?: uuid ?: return null,
        category,
        title,
        parseDateTime(releaseDate),
        imageUrl,
        absoluteUrl,
        flag,
        liveBlogSource,
        parseHeroVideoEntity(video),
        nid,
        tid,
        uuid,
        description,
        type,
        releaseDate,
        videoDuration,
        landingPage,
        videoProgramTitle,
        contentOrigin,
        season?.toSeasonEntity(),
        contentOriginId,
        mediaType,
        scheduleDate,
        noad,
        prgads,
        authorDetail?.toAuthorDetailEntity(),
        programId,
        imageBylineSource?.byline,
        parseStoryAuthorsList(this.authorsList),
        getCmsKeywords(categories, topics, category),
        externalAuthor,
        emptyList(),
        minute,
        minuteUrl,
        standFirst,
        tldr,
        staticBanner
    )
}

private fun AuthorDetailResponse.toAuthorDetailEntity() = StoryEntity.AuthorDetailEntity(id, name, imageUrl, url)
/**
 * startTime and endTime are strings of epoch seconds; a value that is not numeric becomes a null
 * Instant. embedVideoJson is always null on this path.
 */
private fun parseHeroVideoEntity(video: StoryResponse.Video?): StoryEntity.HeroVideoEntity? =
    video?.let {
        StoryEntity.HeroVideoEntity(
            brightcoveId = it.videoId,
            brightcoveAccount = it.accountId,
            mediaId = it.mediaId,
            caption = it.caption,
            startTime = it.startTime.parseLongToInstant(),
            endTime = it.endTime.parseLongToInstant(),
            showCountdown = it.showCountdown,
            player = it.player,
            embedVideoJson = null,
            embedVideoStatus = it.embedStatus,
            embedVideoLink = it.embedLink,
            embedVideoId = it.embedId,
            embedData = it.embedData,
            duration = it.duration
        )
    }

fun ArticleResponse.CategoryResponse.toCategoryEntity() = CategoryEntity(id, name, link, uuid, landingPage)

/**
 * An unparseable changed time falls back to Instant.EPOCH, so the field is never null.
 */
fun BreakingNewsResponse.toBreakingNewsEntity(): BreakingNewsEntity {
    // start and end stay null when the schedule is missing or cannot be parsed. The entity id
    // comes from uuid.
    return BreakingNewsEntity(
        id = uuid,
        label = label,
        headline = headline,
        changed = parseDateTime(changed) ?: Instant.EPOCH,
        disable = disable,
        start = parseDateTime(scheduleDate?.start),
        end = parseDateTime(scheduleDate?.end),
        storyId = storyId,
        type = linkStory?.bundle
    )
}

/**
 * landingId fills both id slots. The receiver string fills the title slot, and isNotEmpty() fills
 * the boolean that the other builder derives from labelDisplay. A null storyId becomes an empty
 * string.
 */
fun String.toComponentEntity(
    landingId: String,
    index: Int,
    detailUrl: String? = null,
    storyId: String? = null
) = ComponentEntity(
    landingId,
    landingId,
    this,
    isNotEmpty(),
    index,
    storyId ?: "",
    emptyList(),
    null,
    null,
    null,
    null,
    null,
    null,
    "",
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    detailUrl
)

fun ProgramPlaylistResponse.EpisodeResponse.toEpisodeEntity() = SeasonEntity.EpisodeEntity(
    uuid,
    id,
    type,
    title,
    null,
    null,
    url,
    programme?.toProgrammeEntity(),
    name,
    duration,
    programLink,
    mediaType,
    image?.mediaImageUrl
)

private fun ProgramPlaylistResponse.EpisodeResponse.ProgrammeResponse.toProgrammeEntity() =
    SeasonEntity.EpisodeEntity.ProgrammeEntity(
        id,
        name,
        type,
        bundle,
        uuid,
        description
    )

fun ProgramPlaylistResponse.Pager.toPagerEntity() = SeasonEntity.PagerEntity(
    itemsCount,
    pagesCount,
    itemsPerPage,
    page
)

fun ArticleResponse.ProgrammeResponse.toProgrammeEntity(
    seasonNumber: String?,
    episodeNumber: String?,
    episodeTitle: String?
) =
    StoryEntity.ProgrammeEntity(
        id,
        name,
        aboutShow,
        brief,
        uuid,
        episodeTitle,
        episodeNumber,
        seasonNumber
    )

private fun SeasonResponse.toSeasonEntity() = StoryEntity.SeasonEntity(
    id,
    type,
    name
)

/**
 * seasonResponse.id is force-unwrapped and throws when null. The last field joins the three ids
 * with no separator, so "c1", "p2" and "s3" give "c1p2s3". A null episode list becomes empty.
 */
fun ProgramPlaylistResponse.toSeasonEntity(
    componentId: String,
    programId: String,
    seasonResponse: ProgramDetailsResponse.SeasonResponse
) = SeasonEntity(
    componentId,
    programId,
    seasonResponse.id!!,
    seasonResponse.name,
    seasonResponse.episodeCount,
    SeasonEntity.EpisodeListEntity(episodes?.map { it.toEpisodeEntity() } ?: emptyList()),
    pager.toPagerEntity(),
    componentId + programId + seasonResponse.id
)

/**
 * The Season's id takes the component-id position, and the composite key is built the same way as
 * above.
 */
fun ProgramPlaylistResponse.toSeasonEntity(seasonResponse: Season) = SeasonEntity(
    seasonResponse.id,
    seasonResponse.programId,
    seasonResponse.seasonId,
    seasonResponse.seasonName,
    seasonResponse.episodeCount,
    SeasonEntity.EpisodeListEntity(episodes?.map { it.toEpisodeEntity() } ?: emptyList()),
    pager.toPagerEntity(),
    seasonResponse.id + seasonResponse.programId + seasonResponse.seasonId
)

/**
 * Uses the supplied episode list instead of the receiver's episodes, while the pager still comes
 * from the receiver.
 */
fun ProgramPlaylistResponse.toSeasonEntity(
    result: List<ProgramPlaylistResponse.EpisodeResponse>,
    seasonResponse: Season
) = SeasonEntity(
    seasonResponse.id,
    seasonResponse.programId,
    seasonResponse.seasonId,
    seasonResponse.seasonName,
    seasonResponse.episodeCount,
    SeasonEntity.EpisodeListEntity(result.map { it.toEpisodeEntity() }),
    pager.toPagerEntity(),
    seasonResponse.id + seasonResponse.programId + seasonResponse.seasonId
)

fun MediaResponse.toHeroImageEntity() = StoryEntity.HeroImageEntity(
    description,
    mediaImageUrl,
    thumbnailUrl,
    imageBylineAndSource?.toByLine()
)

/**
 * The image and Apple Podcast entities are always created; their fields are null when imageUrl or
 * applePodcast is absent.
 */
fun AudioInfoResponse.toAudioInfoEntity() = StoryEntity.AudioInfoEntity(
    id,
    audioUrl,
    durationInSeconds,
    embedUrl,
    StoryEntity.HeroImageEntity(imageUrl?.description, imageUrl?.mediaImageUrl, imageUrl?.thumbnailUrl),
    programId,
    season,
    name,
    StoryEntity.AudioInfoEntity.ApplePodcastEntity(applePodcast?.url, applePodcast?.text)
)

fun ProgramInfoResponse.toProgramInfoEntity() = StoryEntity.ProgramInfoEntity(id, description, image, name)

fun ScheduleProgramDetailsResponse.TVListing.Programme.toProgramEntity() = ProgramEntity(
    guid,
    scheduleDate,
    startTime,
    duration,
    type,
    title,
    episode,
    description,
    artistes,
    masterRefKey
)

private fun RadioScheduleResponse.RadioListingResponse.DataResponse.ProgrammeResponse.toRadioProgrammeEntity() =
    RadioScheduleEntity.RadioProgrammeEntity(startTime, duration, title, desc, image, viewMore, tid)

/**
 * Each day's list comes from the first data entry whose schDay equals exactly "Weekdays",
 * "Saturday" or "Sunday". A missing day gives null, and later entries for the same day are
 * ignored.
 */
fun RadioScheduleResponse.RadioListingResponse.toRadioScheduleEntity(programFile: String) = RadioScheduleEntity(
    programFile,
    channel,
    data?.firstOrNull { it.schDay == "Weekdays" }?.programmes?.map { it.toRadioProgrammeEntity() },
    data?.firstOrNull { it.schDay == "Saturday" }?.programmes?.map { it.toRadioProgrammeEntity() },
    data?.firstOrNull { it.schDay == "Sunday" }?.programmes?.map { it.toRadioProgrammeEntity() }
)

/**
 * publishDate is parsed with ZonedDateTime.parse and is not caught, so a malformed date throws out
 * of this mapper. Only the first category is kept. Type codes are 1 for article, 2 for audio, 3
 * for video and 0 otherwise.
 */
fun CiaWidgetResponse.WidgetData.Item.toRelatedArticleEntity(widgetId: String?) = RelatedArticleEntity(
    id,
    title,
    siteLabel,
    site,
    contentId,
    url,
    clickTracker,
    imageUrl,
    publishDate?.let { ZonedDateTime.parse(it).toInstant() },
    widgetId,
    duration,
    categories?.firstOrNull(),
    when (type) {
        "article" -> 1
        "audio" -> 2
        "video" -> 3
        else -> 0
    }
)

/**
 * Unlike toStoryLandingInfoEntity, a story with no nid, tid or uuid throws here because of the
 * force-unwrap. componentResources is stored as JSON. Widget ids are taken from cia_widget
 * components that have a mobileWidgetId, and nulls are removed from componentPromoCreative.
 */
@Suppress("CyclomaticComplexMethod")
fun ArticleResponse.toUpdateStoryDetailsEntity(
    gson: Gson,
    componentResources: List<ComponentWithDetailsEntity>,
    componentListCount: Int = 0,
    componentPromoCreative: List<String?>? = null
) = StoryAdditionalDetailsEntity(
    (nid ?: tid ?: uuid)!!,
    prevNid,
    nextNid,
    type,
    title,
    parseDateTime(publishDate),
    parseDateTime(lastUpdated),
    url,
    brief,
    tldr,
    when {
        // With source "Agency" and initials "AB" the result is "Agency/AB". Only initials gives
        // "AB", only a source gives the source, and both blank gives null.
        source.isNullOrBlank().not() && initials.isNullOrBlank() -> source
        source.isNullOrBlank().not() && initials.isNullOrBlank().not() -> "$source/$initials"
        source.isNullOrBlank() && initials.isNullOrBlank().not() -> initials
        else -> null
    },
    sponsorText,
    sponsors?.let { gson.toJson(it) },
    byline,
    categories?.map { it.id },
    topics?.map { it.id },
    contents?.toList()?.let { gson.toJson(it) },
    flags?.firstOrNull()?.name,
    contents?.firstOrNull { it?.bundle == "liveblog" }?.liveBlogSource,
    heroVideo?.toHeroVideoEntity(gson),
    heroGallery?.toHeroGalleryEntity(),
    heroMedia?.toHeroImageEntity(),
    heroCaption,
    componentResponses?.filter { it.type == "cia_widget" }?.mapNotNull(ComponentResponse::mobileWidgetId),
    gson.toJson(componentResources),
    publishDate,
    uuid,
    programme?.toProgrammeEntity(seasonNumber, episodeNumber, episodeTitle),
    null,
    null,
    null,
    seasonResponse?.toSeasonEntity(),
    mediaType,
    scheduleDate,
    noad,
    prgads,
    componentListCount,
    externalAuthor,
    componentPromoCreative?.filterNotNull(),
    minute,
    minuteUrl,
    standFirst,
    staticBanner
)

/**
 * videoUrl is the first non-blank of the MP4, HLS, DASH and TV MP4 URLs, in that order. When
 * embedVideo is present, it is stored as JSON, the status is true, and its field and id take
 * precedence over the flat embed values.
 */
fun ArticleResponse.HeroVideoResponse.toHeroVideoEntity(gson: Gson) = StoryEntity.HeroVideoEntity(
    brightcoveId = brightcoveId,
    description = description,
    duration = duration,
    mediaImage = image?.mediaImage,
    videoUrl = sequenceOf(videoUrlMp4, videoUrlHls, videoUrlDash, videoUrlMp4Tv)
        .firstOrNull { it.hasNonBlankText() },
    brightcoveAccount = brightcoveAccount,
    mediaId = mediaid,
    player = player,
    name = name,
    houseId = videoHouseId,
    masterReferenceKey = masterReferenceKey,
    startTime = parseDateTime(startTime),
    endTime = parseDateTime(endTime),
    showCountdown = showCountdown,
    embedVideoJson = embedVideo?.let { gson.toJson(embedVideo) },
    embedVideoStatus = embedVideo != null,
    embedVideoLink = embedVideo?.mediaVideoEmbedField ?: embedVideoLink,
    embedVideoId = embedVideo?.id ?: embedVideoId,
    embedData = embedVideo?.mediaVideoEmbedField ?: embedData,
    imageBylineAndSource = image?.imageBylineAndSource?.toByLine()
)

fun ArticleResponse.HeroGalleryResponse.toHeroGalleryEntity() = StoryEntity.HeroGalleryEntity(
    mediaItems?.map { it.toMediaItemEntity() }
)

fun ArticleResponse.HeroGalleryResponse.MediaItemResponse.toMediaItemEntity() = StoryEntity.HeroGalleryEntity.MediaItemEntity(
    mediaImage = mediaImage,
    name = name,
    thumbnail = thumbnail,
    description = description,
    imageBylineAndSource = imageBylineAndSource?.toByLine()
)

@Suppress("CyclomaticComplexMethod")
fun StoryAdditionalDetailsEntity.toStoryDetailsEntity(): StoryWithDetailsEntity {
    // Rebuilds a StoryEntity from stored additional details. Slots that the partial entity does
    // not hold are filled with null, one with an empty string and one with an empty list. The
    // result wraps only this story.
    val storyLandingInfo = StoryEntity(
        id,
        prevNid,
        nextNid,
        null,
        title,
        brief,
        publishDate,
        lastUpdated,
        null,
        url,
        tldr,
        source,
        sponsorText,
        sponsorsJson,
        authorIds,
        categoryIds,
        topicIds,
        contentJson,
        flag,
        liveBlogSource,
        heroVideo,
        heroGallery,
        heroImage,
        heroCaption,
        ciaWidgetIds,
        null,
        null,
        uuid,
        null,
        type,
        componentJson,
        stringPublishDate,
        null,
        programme,
        null,
        null,
        radioStation,
        audioInfo,
        programInfo,
        null,
        season,
        null,
        mediaType,
        scheduleDate,
        noad,
        prgads,
        null,
        null,
        null,
        storyCount,
        null,
        "",
        externalAuthor,
        emptyList(),
        minute,
        minuteUrl,
        standFirst,
        staticBanner
    )
    return StoryWithDetailsEntity(storyLandingInfo)
}

/**
 * Returns null when the component has no mobileWidgetId.
 */
fun ComponentResponse.toCiaWidgetEntity(): CiaWidgetEntity? {
    return mobileWidgetId?.let {
        CiaWidgetEntity(
            mobileWidgetId = it,
            title = title
        )
    }
}

/**
 * When minuteCMSEnabled is true, the response url is replaced by the fixed minute page address.
 * Tag and source are null.
 */
fun TopicDetailsResponse.toTopicEntity(topicId: String, minuteCMSEnabled: Boolean) = TopicEntity(
    topicId,
    title,
    if (minuteCMSEnabled) "https://www.news-portal.example/minute" else url,
    uuid,
    landingPage,
    null,
    null
)

/**
 * A missing or non-positive created value falls back to Instant.EPOCH.
 */
fun LiveEventResponse.toLiveEventEntity(source: String, position: Int) = LiveEventEntity(
    nid,
    newsTitle,
    created?.let {
        // created is read as epoch seconds, so 60 becomes Instant.EPOCH plus one minute.
        if (it > 0) {
            Instant.ofEpochSecond(it)
        } else {
            Instant.EPOCH
        }
    } ?: Instant.EPOCH,
    url,
    content,
    keyPoint,
    source,
    position
)

/**
 * Builds "<topics>cat:<categories>". Categories "Asia Pacific" and "World!" become
 * "Asia_Pacific,World", because symbols are stripped, whitespace runs become "_" and the trailing
 * comma is dropped. Topics "Covid-19" and "New York" become "Covid19,New York,", because spaces
 * are kept and the trailing comma stays. The combined result is "Covid19,New
 * York,cat:Asia_Pacific,World".
 */
fun getCmsKeywords(
    categoryResponseEntity: List<CategoryResponse>?,
    topicsResponseEntity: List<TopicsResponse>?,
    initialCategory: String?
): String? {
    return try {
        val categoryStringBuilder = StringBuilder()
        val topicStringBuilder = StringBuilder()
        val regexNonAlphanumeric = "[^A-Za-z0-9 ]".toRegex()
        val regexWhitespace = "\\s+".toRegex()
        var categoryName = ""
        var topicName: String?
        categoryResponseEntity?.forEach {
            categoryName = it.name.orEmpty()
            categoryStringBuilder
                .append(
                    categoryName
                        .replace(
                            regexNonAlphanumeric,
                            ""
                        )
                        .replace(regexWhitespace, "_") + ","
                )

        }
        // Topic names only have symbols stripped; unlike category names, their spaces are not
        // replaced.
        topicsResponseEntity?.forEach {
            topicName = it.name.orEmpty()
            topicStringBuilder
                .append(
                    topicName
                        .orEmpty()
                        .replace(
                            regexNonAlphanumeric,
                            ""
                        ).plus(",")
                )
        }

        var categoryKeywords = categoryStringBuilder.toString()

        // Remove last character ',' if present in category keywords
        val indexOfComma = categoryStringBuilder.lastIndexOf(",")
        // Removes only one comma, and only when it is the last character. A list whose names all
        // strip to nothing, such as a single "!!", ends up empty here and falls back to
        // initialCategory.
        if (indexOfComma > -1 && categoryStringBuilder.lastIndex == indexOfComma) {
            categoryKeywords = categoryStringBuilder.removeRange(indexOfComma, indexOfComma + 1)
                .toString()
        }
        val topicKeywords = topicStringBuilder.toString()

        // With no usable categories, a non-empty initialCategory is used, otherwise "NA". With no
        // topics the prefix is "NA,", so fully empty input gives "NA,cat:NA".
        @Suppress("ktlint:standard:max-line-length")
        val finalCat =
            if (categoryKeywords.isNullOrBlank()) initialCategory.takeIf { !it.isNullOrEmpty() }
                ?: "NA" else categoryKeywords
        @Suppress("ktlint:standard:max-line-length")
        val finalTopic = if (topicKeywords.isNullOrBlank()) "NA," else topicKeywords
        "${finalTopic}cat:${finalCat}"
    } catch (ex: Exception) {
        // Any exception while building the string makes the whole result null.
        null
    }
}

/**
 * Returns null without a uuid. landingResponseResult.url is force-unwrapped. The id is
 * landingId_uuid_index, for example "home_abc_3". The label counts as visible when labelDisplay is
 * the string "visible" or the Int 1.
 */
fun ComponentResponse.toComponentEntity(
    landingId: String,
    landingResponseResult: LandingResponse.Result,
    layoutSection: LandingResponse.Result.Layout.LayoutSection,
    gson: Gson,
    index: Int,
    region: String?
): ComponentEntity? {
    val componentUuid = uuid ?: return null
    val landingUrl = landingResponseResult.url!!
    val type = getType(landingId, landingUrl, program, region)
    val componentId = landingId + "_" + uuid + "_" + index

    // A component with code 38 and no programId is dropped.
    if (type == 38 && programId.isNullOrEmpty()) {
        return null
    }
    // Only code 41 takes the landing's programme and title; every other code uses the component's
    // label and leaves the programme null. When the chosen title is null, title is used instead.
    val programmeAddon = if (type == 41) {
        landingResponseResult.programme
    } else {
        null
    }
    val componentTitle = if (type == 41) {
        landingResponseResult.title
    } else {
        label
    }
    return ComponentEntity(
        componentId,
        componentUuid,
        componentTitle ?: title,
        "visible" == labelDisplay || labelDisplay is Int && 1 == labelDisplay,
        type,
        this.type ?: "",
        emptyList(),
        null,
        viewMoreTitle,
        viewMoreUrl,
        viewMoreUrlFieldId,
        viewMoreUrlFieldType,
        null,
        viewMode ?: "",
        program,
        programFile,
        landingUrl.zero(),
        spotlights?.let { gson.toJson(it) },
        parseAdJson(ads),
        parseAdsEntity(ads),
        programId,
        programmeAddon?.toComponentProgrammeEntity(),
        layoutSection.backgroundColor,
        layoutSection.backgroundImage,
        layoutSection.classes
    )
}

/**
 * Simpler builder: the type code is fixed at 53, a null id becomes an empty string, and only the
 * string "visible" makes the label visible.
 */
fun ComponentResponse.toComponentEntity(): ComponentEntity? {
    if (uuid == null) return null
    return ComponentEntity(
        id ?: "",
        uuid,
        label ?: title,
        "visible" == labelDisplay,
        53,
        type ?: "",
        emptyList(),
        null,
        viewMoreTitle,
        viewMoreUrl,
        viewMoreUrlFieldId,
        viewMoreUrlFieldType,
        null,
        viewMode ?: "",
        program,
        programFile,
        null,
        null,
        null,
        parseAdsEntity(ads),
        programId,
        null
    )
}

/**
 * Tries the offset pattern first and falls back to ISO local time in the configured zone. Null or
 * unparseable input gives null.
 */
fun parseDateTime(rawDateTime: String?): Instant? = parseOffsetDateTime(rawDateTime) ?: parseDateTimeWithDefaultTimeZone(rawDateTime)

/**
 * Expects a numeric offset after the seconds, for example +0530. A string without an offset fails
 * here and is handed to the fallback.
 */
fun parseOffsetDateTime(rawDateTime: String?): Instant? {
    return try {
        rawDateTime?.let {
            OffsetDateTime
                .parse(
                    rawDateTime,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                )
                .toInstant()
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads an ISO local date-time and applies CountdownTickConfig.zoneOffset(), which is fetched on
 * each call.
 */
fun parseDateTimeWithDefaultTimeZone(rawDateTime: String?): Instant? {
    return try {
        rawDateTime?.let { LocalDateTime.parse(it).toInstant(CountdownTickConfig.zoneOffset()) }
    } catch (e: Exception) {
        null
    }
}

/**
 * The string is read as epoch seconds; a non-numeric value throws NumberFormatException, which is
 * caught, giving null.
 */
private fun String?.parseLongToInstant(): Instant? {
    return try {
        this?.let { Instant.ofEpochSecond(it.toLong()) }
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the whole list as JSON as soon as any element serialises to a JSON array. Otherwise it
 * returns null, including for null or empty input.
 */
private fun parseAdJson(ads: List<*>?): String? {
    if (ads == null || ads.isEmpty()) return null
    for (element in ads) {
        val jsonElement = ContentModule.providesGson().toJsonTree(element)
        when (jsonElement) {
            is JsonArray -> return ContentModule.providesGson().toJson(ads)
        }
    }
    return null
}

/**
 * Only elements that serialise to JSON objects are converted, by a round trip through
 * ComponentResponse.Ad, and other elements are skipped. Null or empty input gives null, while a
 * non-empty list without objects gives an empty list.
 */
fun parseAdsEntity(ads: List<*>?): List<ComponentEntity.AdEntity>? {
    if (ads == null || ads.isEmpty()) return null
    val entityList = ArrayList<ComponentEntity.AdEntity>()
    ads.forEach { element ->
        when (val jsonElement = ContentModule.providesGson().toJsonTree(element)) {
            is JsonObject -> {
                val ads = ContentModule.providesGson().fromJson(jsonElement, ComponentResponse.Ad::class.java)
                entityList.add(
                    ComponentEntity.AdEntity(
                        adChannel = ads.adChannel,
                        adUnit1 = ads.adUnit1,
                        adUnit2 = ads.adUnit2,
                        adtag1 = ads.adtag1,
                        device = ads.device,
                        id = ads.id,
                        infinitescroll = ads.infinitescroll,
                        isElevator = ads.isElevator,
                        largeads = ads.largeads,
                        networkCode = ads.networkCode,
                        noad = ads.noad,
                        pos = ads.pos,
                        prgads = ads.prgads,
                        replaceAdSection = ads.replaceAdSection,
                        sizes = ads.sizes,
                        vidnart = ads.vidnart
                    )
                )
            }
        }
    }
    return entityList
}

/**
 * Names are joined with ", " in list order; null or empty input gives an empty string.
 */
fun parseStoryAuthorsList(authorsList: List<AuthorDetailResponse>?): String =
    if (authorsList.isNullOrEmpty()) {
        ""
    } else {
        authorsList.map { it.name }.joinToString(", ")
    }

/**
 * A null nid becomes an empty string, and articleNid is passed in two positions.
 */
fun StoryResponse.parseToQuoteDetailEntity() = QuoteDetailEntity(
    nid.orEmpty(),
    quoteDetailResponse?.quoteBody,
    quoteDetailResponse?.quoteSource,
    quoteDetailResponse?.articleNid,
    quoteDetailResponse?.quotePosition,
    quoteDetailResponse?.quoteEnable,
    quoteDetailResponse?.articleNid
)
/**
 * A null social-account list becomes empty, and null social or link values become empty strings.
 */
fun AuthorResponse.toAuthor(authorId: String): Author {
    return Author(
        authorId,
        heroMedia?.mediaImageUrl,
        authorName,
        body,
        shortDescription,
        url,
        socialAccounts?.map { Author.SocialAccount(it.social.orEmpty(), it.link.orEmpty()) }.orEmpty(),
        uuid
    )
}

/**
 * The byline's title becomes the author name; lastUpdate stays null because bylines carry no
 * update time.
 */
fun ArticleResponse.BylineResponse.toAuthorEntity(): AuthorEntity = AuthorEntity(
    id = id,
    name = title,
    description = body,
    shortDescription = summary,
    position = position,
    url = url,
    avatarUrl = authorImage?.mediaImageUrl,
    lastUpdate = null
)

/**
 * lastUpdate is parsed with parseDateTime, so an unparseable value is stored as null.
 */
fun AuthorResponse.toAuthorEntity(): AuthorEntity {
    return AuthorEntity(
        id = nid,
        name = authorName,
        description = body,
        shortDescription = shortDescription,
        position = position,
        url = url,
        avatarUrl = heroMedia?.mediaImageUrl,
        lastUpdate = parseDateTime(lastUpdated)
    )
}

@Suppress("LongParameterList")
fun ArticleResponse.toMinuteCard(gson: Gson): MinuteCardEntity? {
    // Returns null when nid, tid and uuid are all missing; otherwise it carries a subset of the
    // article fields, with the rest set to null.
    return MinuteCardEntity(
        nid ?: tid ?: uuid ?: return null,
        prevNid,
        nextNid,
        null,
        title,
        brief,
        null,
        url,
        tldr,
        source,
        sponsorText,
        heroVideo?.toHeroVideoEntity(gson),
        heroGallery?.toHeroGalleryEntity(),
        heroMedia?.toHeroImageEntity(),
        heroCaption,
        null,
        null,
        uuid,
        null,
        type,
        null,
        null,
        null,
        null,
        null,
        mediaType,
        scheduleDate,
        noad,
        prgads,
        null,
        null,
        "",
        externalAuthor,
        emptyList(),
        minute,
        minuteUrl,
        standFirst
    )
}
