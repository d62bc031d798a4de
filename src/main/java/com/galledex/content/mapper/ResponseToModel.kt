/*
 * Converts network responses and author-article models into app models such as Story, VodAllVideo,
 * VodListing, Filter and PagingInfo, and assembles a story details entity from a partial entity
 * and its separately supplied child lists. Story ids fall back from nid to tid to uuid. The VOD
 * and author-article mappers return null when their key id is missing. Relative time fields are
 * computed against Instant.now() at mapping time, so a mapped object's distance text reflects the
 * moment it was built and does not update by itself.
 */
package com.galledex.content.mapper

import com.google.gson.Gson
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.AuthorWithDetails
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.CiaWidgetWithDetails
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryWithDetailsEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.model.Author
import com.galledex.content.model.Filter
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.Story
import com.galledex.content.model.StoryMediaType
import com.galledex.content.model.StoryType
import com.galledex.content.model.VodAllVideo
import com.galledex.content.model.VodListing
import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.AuthorArticleResponse
import com.galledex.content.network.response.FilterCategoryResponse
import com.galledex.content.network.response.FilterContentTypeResponse
import com.galledex.content.network.response.PagerResponse
import com.galledex.content.network.response.StoryResponse
import com.galledex.content.network.response.VodAllVideoDetail
import com.galledex.content.network.response.VodListingDetail
import org.threeten.bp.Instant
import app.util4.formatDurationMinutes

/**
 * The caller supplies currentPage, while the response's own page value goes separately into the
 * fourth slot; all arguments are positional, so their order must match the PagingInfo constructor.
 */
fun PagerResponse.toPagingInfo(currentPage: Int): PagingInfo {
    return PagingInfo(
        currentPage,
        this.itemsPerPage,
        this.totalItems,
        this.page,
        this.pagesCount
    )
}

/**
 * The two filter responses keep their label in different fields: content types use title,
 * categories use name.
 */
fun FilterContentTypeResponse.toFilter() = Filter(this.id, this.title)

fun FilterCategoryResponse.toFilter() = Filter(this.id, this.name)

fun VodAllVideoDetail.toVodAllVideo(): VodAllVideo? {

    // Items without an nid produce no model at all, so callers receive null instead of a
    // VodAllVideo with a missing id.
    if (this@toVodAllVideo.nid == null) {
        return null
    }

    return VodAllVideo(
        nid,
        uuid,
        title,
        duration?.formatDurationMinutes(),
        this@toVodAllVideo.releaseDate?.let {
            // If releaseDate is absent or parseDateTime returns null, the time distance is null
            // rather than an error.
            parseDateTime(it)?.let { date -> getTimeDistance(date, Instant.now()) }
        },
        category,
        url,
        type,
        image?.mediaImageUrl
    )
}

fun VodListingDetail.toVodListing(): VodListing? {

    // The tid is the required key here; without it the whole listing maps to null.
    if (this@toVodListing.tid == null) {
        return null
    }

    return VodListing(
        tid,
        uuid,
        name,
        url,
        image?.mediaImageUrl,
        getStoryType(type),
        landingPage
    )
}

/**
 * Copies nid as is, even when null; Author.AuthorArticle.toStory later drops such entries by
 * returning null.
 */
fun AuthorArticleResponse.toAuthorArticle() = Author.AuthorArticle(
    nid, this.title, this.titleUrl
)

/**
 * The id tries nid, then tid, then uuid; if all three are null the !! throws NullPointerException.
 * timeDistance and storyDistance are computed the same way from releaseDate. imageUrl defaults to
 * an empty string, and category is always empty.
 */
@Suppress("NestedFunctionCall")
fun StoryResponse.toStory(): Story = Story(
    id = this.nid ?: this.tid ?: this.uuid!!,
    this.nid,
    tid = this.tid,
    uuid = this.uuid,
    type = getStoryType(this.type, this.minute),
    mediaType = getStoryMediaType(this.mediaType),
    title = this.title,
    timeDistance = this.releaseDate?.let { parseDateTime(it)?.let { date -> getTimeDistance(date, Instant.now()) } },
    imageUrl = this.imageUrl ?: "",
    imageBylineAndSource = null,
    category = "",
    url = this.absoluteUrl,
    flag = getArticleFlag(this.flag),
    video = null,
    description = this.description,
    durationInSeconds = null,
    landingPage = null,
    releaseDate = this.releaseDate,
    videoProgramTitle = this.videoProgramTitle,
    contentOrigin = this.contentOrigin,
    season = null,
    contentOriginId = this.contentOriginId,
    author = null,
    authorsList = parseStoryAuthorsList(this.authorsList),
    cmsKeywords = getCmsKeywords(this.categories, this.topics, this.category),
    externalAuthors = this.externalAuthor,
    minuteUrl = this.minuteUrl,
    minute = this.minute,
    tldr = this.tldr,
    lastUpdatedDate = this.lastupdated,
    publishDate = this.publishDate,
    heroCaption = this.heroCaption,
    storyDistance = this.releaseDate?.let { parseDateTime(it)?.let { date -> getTimeDistance(date, Instant.now()) } },
    heroGallery = this.heroGallery?.mediaItems,
    staticBanner = this.staticBanner,
    quote = null
)

/**
 * Unlike StoryResponse.toStory, both distances come from publishDate rather than releaseDate.
 * Category is the first category's name, or an empty string when the list is null or empty. Flag
 * uses only the first flag's name, and author uses only the first byline entry.
 */
@Suppress("NestedFunctionCall")
fun ArticleResponse.toStory(): Story =
    Story(
        id = this.nid ?: this.tid ?: this.uuid!!,
        this.nid, tid = this.tid, uuid = this.uuid,
        type = getStoryType(this.type, this.minute),
        mediaType = getStoryMediaType(this.mediaType),
        title = this.title,
        timeDistance = parseDateTime(this.publishDate)?.run {
            // Each distance block reads the clock on its own, so timeDistance and storyDistance
            // can use slightly different instants.
            val currentTime = Instant.now()
            getTimeDistance(this, currentTime)
        },
        imageUrl = this.heroMedia?.mediaImageUrl ?: "",
        imageBylineAndSource = this.heroMedia?.imageBylineAndSource?.byline?.firstOrNull(),
        category = if (this.categories.isNullOrEmpty()) "" else this.categories[0].name,
        url = this.url,
        flag = getArticleFlag(this.flags?.firstOrNull()?.name),
        video = this.heroVideo?.let {
            // Arguments are positional, and the fields for three slots plus the false flag are
            // fixed. embedData prefers the video's own embedData and falls back to the embed video
            // field.
            Story.Video(
                it.brightcoveId, it.duration, it.brightcoveAccount, it.mediaid,
                null, null, null, false, it.player,
                this.url, it.name, it.videoHouseId, it.masterReferenceKey, it.embedVideoStatus,
                it.embedVideoLink, it.embedVideoId, embedData = it.embedData ?: it.embedVideo?.mediaVideoEmbedField,
                mediaImage = it.image?.mediaImage
            )
        },
        description = null,
        durationInSeconds = null,
        landingPage = null,
        releaseDate = null,
        videoProgramTitle = null,
        contentOrigin = this.contentOrigin,
        season = null,
        contentOriginId = this.contentOriginId,
        author = this.bylineDetail?.firstOrNull()?.let { authorResponse: ArticleResponse.BylineResponse ->
            Story.Author(
                authorResponse.id, authorResponse.title, authorResponse.authorImage?.mediaImageUrl,
                authorResponse.url
            )
        },
        authorsList = "",
        cmsKeywords = null,
        externalAuthors = this.externalAuthor,
        minuteUrl = this.minuteUrl,
        minute = this.minute,
        tldr = this.tldr,
        lastUpdatedDate = lastUpdated,
        publishDate = this.publishDate,
        heroCaption = this.heroCaption ?: this.heroMedia?.description,
        storyDistance = parseDateTime(this.publishDate)?.run {
            val currentTime = Instant.now()
            // String.toBoolean is true only for "true" in any letter case, so "TRUE" gives true
            // and "1" gives false; a null minute also gives false.
            getStoryTimeDistance(this, currentTime, minute?.toBoolean() ?: false)
        },
        heroGallery = this.heroGallery?.mediaItems,
        staticBanner = this.staticBanner,
        quote = null
    )

/**
 * Turns an author's article link into a minimal Story so it can be shown wherever Story objects
 * are expected.
 */
fun Author.AuthorArticle.toStory(): Story? {
    // Without an nid there is no usable id, so no Story is built.
    if (nid == null) {
        return null
    }

    // The nid fills both id and uuid, while the positional nid and tid slots stay null. Every
    // other field is null or an empty string, because an author article carries only a title.
    return Story(
        id = nid,
        null,
        null,
        uuid = nid,
        type = StoryType.ARTICLE,
        mediaType = StoryMediaType.UNSPECIFIED,
        title = title,
        timeDistance = null,
        imageUrl = null,
        imageBylineAndSource = null,
        category = null,
        url = null,
        flag = getArticleFlag(""),
        video = null,
        description = null,
        durationInSeconds = null,
        landingPage = null,
        releaseDate = null,
        videoProgramTitle = null,
        contentOrigin = null,
        season = null,
        contentOriginId = null,
        author = null,
        authorsList = "",
        cmsKeywords = null,
        externalAuthors = "",
        minuteUrl = "",
        minute = "",
        tldr = "",
        lastUpdatedDate = "",
        publishDate = "",
        heroCaption = "",
        storyDistance = null,
        heroGallery = null,
        staticBanner = null,
        quote = null
    )
}

/**
 * Rebuilds a StoryWithDetailsEntity by pairing the partial entity with child rows loaded
 * separately. categoryIds and topicIds are taken from the passed lists, while authorIds is copied
 * from this entity, so the two sources can disagree. authorsList holds the authors serialized to
 * JSON with gson. keywords are joined with commas, so ["a","b"] gives "a,b", an empty list gives
 * an empty string, and null stays null.
 */
fun StoryAdditionalDetailsEntity.getStoryWithDetailsEntity(
    categories: List<CategoryEntity>,
    topics: List<TopicEntity>,
    authors: List<AuthorEntity>,
    socialAccounts: List<SocialAccountEntity>,
    relatedArticles: List<RelatedArticleEntity>,
    ciaWidgets: List<CiaWidgetEntity>,
    outBrains: List<OutBrainEntity>,
    keywords: List<String>?,
    gson: Gson
): StoryWithDetailsEntity {
    return StoryWithDetailsEntity(
        StoryEntity(
            id = this.id,
            prevNid = this.prevNid,
            nextNid = this.nextNid,
            category = null,
            title = this.title,
            brief = this.brief,
            publishDate = this.publishDate,
            lastUpdated = this.lastUpdated,
            imageUrl = null,
            url = this.url,
            tldr = this.tldr,
            source = this.source,
            sponsorText = this.sponsorText,
            sponsorsJson = this.sponsorsJson,
            authorIds = this.authorIds,
            categoryIds = categories.map { it.id },
            topicIds = topics.map { it.id },
            contentJson = this.contentJson,
            flag = this.flag,
            liveBlogSource = this.liveBlogSource,
            heroVideo = this.heroVideo,
            heroGallery = this.heroGallery,
            heroImage = this.heroImage,
            heroCaption = this.heroCaption,
            mobileWidgetIds = this.ciaWidgetIds,
            nid = null,
            tid = null,
            uuid = this.uuid,
            description = null,
            type = this.type,
            componentJson = this.componentJson,
            stringPublishDate = this.stringPublishDate,
            durationInSeconds = null,
            programme = this.programme,
            landingPage = null,
            videoProgramTitle = null,
            radioStation = this.radioStation,
            audioInfo = this.audioInfo,
            programInfo = this.programInfo,
            season = this.season,
            contentOriginId = null,
            mediaType = this.mediaType,
            scheduleDate = this.scheduleDate,
            noad = this.noad,
            prgads = this.prgads,
            authorDetail = null,
            relatedStoryType = null,
            imageBylineSource = null,
            storyCount = this.storyCount,
            authorsList = gson.toJson(authors),
            cmsKeywords = keywords?.joinToString(","),
            externalAuthor = this.externalAuthor,
            readAlsoIds = this.readAlsoIds,
            minuteUrl = this.minuteUrl,
            minute = this.minute,
            standFirst = this.standFirst,
            staticBanner = this.staticBanner
        ),
        categories = categories,
        topics = topics,
        authors = authors.map {
            // Each author receives the whole socialAccounts list; nothing here filters accounts by
            // author.
            AuthorWithDetails(
                author = it,
                socialAccounts = socialAccounts
            )
        },
        relatedArticles = emptyList(),
        ciaWidgets = ciaWidgets.map {
            // Each widget gets the full relatedArticles list attached, while the top-level
            // relatedArticles stays empty.
            CiaWidgetWithDetails(it, relatedArticles)
        },
        outBrains = outBrains
    )
}
