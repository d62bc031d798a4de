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
 * The caller's currentPage is stored alongside the response's own page value; the two are not
 * reconciled here.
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

fun FilterContentTypeResponse.toFilter() = Filter(this.id, this.title)

fun FilterCategoryResponse.toFilter() = Filter(this.id, this.name)

fun VodAllVideoDetail.toVodAllVideo(): VodAllVideo? {

    // A video without nid yields null instead of a model, so callers must handle dropped items.
    if (this@toVodAllVideo.nid == null) {
        return null
    }

    return VodAllVideo(
        nid,
        uuid,
        title,
        duration?.formatDurationMinutes(),
        this@toVodAllVideo.releaseDate?.let {
            // Distance is measured from the moment of mapping, so the same response maps
            // differently later; an unparseable date gives null.
            parseDateTime(it)?.getTimeDistance(Instant.now())
        },
        category,
        url,
        type,
        image?.mediaImageUrl
    )
}

fun VodListingDetail.toVodListing(): VodListing? {

    // A listing without tid yields null instead of a model.
    if (this@toVodListing.tid == null) {
        return null
    }

    return VodListing(
        tid,
        uuid,
        name,
        url,
        image?.mediaImageUrl,
        type.getStoryType(),
        landingPage
    )
}

fun AuthorArticleResponse.toAuthorArticle() = Author.AuthorArticle(
    nid, this.title, this.titleUrl
)

/**
 * Id falls back nid, then tid, then uuid; if all three are null the !! throws
 * NullPointerException. dateTimestamp and storyDateTimestamp both come from releaseDate using the
 * same distance calculation.
 */
@Suppress("NestedFunctionCall")
fun StoryResponse.toStory(): Story = Story(
    id = this.nid ?: this.tid ?: this.uuid!!,
    this.nid,
    tid = this.tid,
    uuid = this.uuid,
    type = this.type.getStoryType(this.minute),
    mediaType = this.mediaType.getStoryMediaType(),
    title = this.title,
    dateTimestamp = this.releaseDate?.let { parseDateTime(it)?.getTimeDistance(Instant.now()) },
    imageUrl = this.imageUrl ?: "",
    byline = null,
    category = "",
    url = this.absoluteUrl,
    flag = this.flag.getArticleFlag(),
    video = null,
    heroCaption = null,
    storyCount = 0,
    programme = null,
    audioInfo = null,
    season = null,
    contentOrigin = this.contentOrigin,
    sponsorText = null,
    originId = this.contentOriginId,
    author = null,
    authors = parseStoryAuthorsList(this.authorsList),
    keywords = getCmsKeywords(this.categories, this.topics, this.category),
    externalAuthor = this.externalAuthor,
    minuteUrl = this.minuteUrl,
    minute = this.minute,
    tldr = this.tldr,
    lastUpdated = this.lastupdated,
    publishDate = this.publishDate,
    heroCaptionUnformatted = this.heroCaption,
    storyDateTimestamp = this.releaseDate?.let { parseDateTime(it)?.getTimeDistance(Instant.now()) },
    heroGallery = this.heroGallery?.mediaItems,
    staticBanner = this.staticBanner,
    landingPage = null
)

/**
 * Only the first category name, first flag and first byline entry are used; an empty or null list
 * gives "" or null. Id has the same nid, tid, uuid fallback and throws if all are null.
 */
@Suppress("NestedFunctionCall")
fun ArticleResponse.toStory(): Story =
    Story(
        id = this.nid ?: this.tid ?: this.uuid!!,
        this.nid, tid = this.tid, uuid = this.uuid,
        type = (this.type).getStoryType(this.minute),
        mediaType = (this.mediaType).getStoryMediaType(),
        title = this.title,
        dateTimestamp = parseDateTime(this.publishDate)?.run {
            // Current time is read at mapping, so the relative timestamp is fixed at that point.
            val currentTime = Instant.now()
            this.getTimeDistance(currentTime)
        },
        imageUrl = this.heroMedia?.mediaImageUrl ?: "",
        byline = this.heroMedia?.imageBylineAndSource?.byline?.firstOrNull(),
        category = if (this.categories.isNullOrEmpty()) "" else this.categories[0].name,
        url = this.url,
        flag = this.flags?.firstOrNull()?.name.getArticleFlag(),
        video = this.heroVideo?.let {
            // Arguments are positional up to embedData, so their order must track Story.Video's
            // constructor. embedData prefers the direct field, then the embed video's field.
            Story.Video(
                it.brightcoveId, it.duration, it.brightcoveAccount, it.mediaid,
                null, null, null, false, it.player,
                this.url, it.name, it.videoHouseId, it.masterReferenceKey, it.embedVideoStatus,
                it.embedVideoLink, it.embedVideoId, embedData = it.embedData ?: it.embedVideo?.mediaVideoEmbedField,
                image = it.image?.mediaImage
            )
        },
        heroCaption = this.heroCaption ?: this.heroMedia?.description,
        storyCount = 0,
        programme = null,
        audioInfo = null,
        season = null,
        contentOrigin = this.contentOrigin,
        sponsorText = null,
        originId = this.contentOriginId,
        author = this.bylineDetail?.firstOrNull()?.let { authorResponse: ArticleResponse.BylineResponse ->
            Story.Author(
                authorResponse.id, authorResponse.title, authorResponse.authorImage?.mediaImageUrl,
                authorResponse.url
            )
        },
        authors = "",
        keywords = null,
        externalAuthor = this.externalAuthor,
        minuteUrl = this.minuteUrl,
        minute = this.minute,
        tldr = this.tldr,
        lastUpdated = lastUpdated,
        publishDate = this.publishDate,
        heroCaptionUnformatted = this.heroCaption,
        storyDateTimestamp = parseDateTime(this.publishDate)?.run {
            val currentTime = Instant.now()
            // String.toBoolean is true only for "true" ignoring case, so any other minute value,
            // or null, counts as false.
            this.getStoryTimeDistance(currentTime, minute?.toBoolean() ?: false)
        },
        heroGallery = this.heroGallery?.mediaItems,
        staticBanner = this.staticBanner,
        landingPage = null
    )

/**
 * Without nid there is no usable key, so null is returned. nid fills both id and uuid; other
 * fields get empty placeholders.
 */
fun Author.AuthorArticle.toStory(): Story? {
    if (nid == null) {
        return null
    }

    return Story(
        id = nid,
        null,
        null,
        uuid = nid,
        type = StoryType.ARTICLE,
        mediaType = StoryMediaType.UNSPECIFIED,
        title = title,
        dateTimestamp = null,
        imageUrl = null,
        byline = null,
        category = null,
        url = null,
        flag = "".getArticleFlag(),
        tags = emptyList(),
        video = null,
        heroCaption = null,
        storyCount = 0,
        programme = null,
        audioInfo = null,
        season = null,
        contentOrigin = null,
        sponsorText = null,
        originId = null,
        author = null,
        authors = "",
        keywords = null,
        externalAuthor = "",
        minuteUrl = "",
        minute = "",
        tldr = "",
        lastUpdated = "",
        publishDate = "",
        heroCaptionUnformatted = "",
        storyDateTimestamp = null,
        heroGallery = null,
        staticBanner = null,
        landingPage = null
    )
}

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
    // Unnamed arguments bind by position, so adding or reordering StoryEntity parameters shifts
    // what these nulls and "" fill. categoryIds and topicIds come from the passed lists, not from
    // this entity. authorsJson is the Gson serialization of the authors list.
    return StoryWithDetailsEntity(
        StoryEntity(
            id = this.id,
            prevNid = this.prevNid,
            nextNid = this.nextNid,
            null,
            title = this.title,
            brief = this.brief,
            publishDate = this.publishDate,
            lastUpdated = this.lastUpdated,
            null,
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
            ciaWidgetIds = this.ciaWidgetIds,
            null,
            null,
            uuid = this.uuid,
            null,
            type = this.type,
            components = this.componentJson,
            stringPublishDate = this.stringPublishDate,
            null,
            programme = this.programme,
            null,
            null,
            radioStation = this.radioStation,
            audioInfo = this.audioInfo,
            programInfo = this.programInfo,
            null,
            season = this.season,
            null,
            mediaType = this.mediaType,
            scheduleDate = this.scheduleDate,
            noad = this.noad,
            prgads = this.prgads,
            null,
            null,
            null,
            storyCount = this.storyCount,
            authorsJson = gson.toJson(authors),
            "",
            externalAuthor = this.externalAuthor,
            keywords = keywords,
            minuteUrl = this.minuteUrl,
            minute = this.minute,
            standFirst = this.standFirst,
            staticBanner = this.staticBanner
        ),
        categories = categories,
        topics = topics,
        authors = authors.map {
            // Every author receives the whole socialAccounts list; accounts are not split per
            // author.
            AuthorWithDetails(
                author = it,
                socialMedia = socialAccounts
            )
        },
        relatedArticles = emptyList(),
        ciaWidgets = ciaWidgets.map {
            // The relatedArticles argument is attached to each CIA widget, while the top-level
            // relatedArticles stays empty.
            CiaWidgetWithDetails(it, relatedArticles)
        },
        outBrain = outBrains
    )
}
