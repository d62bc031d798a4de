/*
 * Turns a stored story, with its joined authors, topics, categories, live events, widgets and
 * outbrain rows, into the Article model. ArticleMapper.map is the entry point: it reads columns
 * straight from StoryEntity, decodes the JSON columns for sponsors, body blocks, components and
 * embedded video with the injected Gson, and builds hero media from whichever of video, image or
 * gallery is present. It suspends because referenced_card body blocks and the read-also list query
 * StoryDao. Components pass through ComponentMapper.filterDuplicateStories before conversion, and
 * the top-level extensions build gallery items and the related-story block.
 */
package com.galledex.content.mapper

import com.galledex.content.db.dao.StoryDao
import com.galledex.content.model.Article
import com.galledex.content.model.Article.HeroMedia.GalleryItem
import com.galledex.content.model.ImageContent
import com.galledex.content.model.RelatedStoryContent
import com.galledex.content.network.response.ImageByLineSource
import app.tts2.TextToSpeech
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryWithDetailsEntity
import com.galledex.content.di.Core
import com.galledex.content.model.Article.HeroMedia
import com.galledex.content.model.Article.Programme
import com.galledex.content.model.Article.Season
import com.galledex.content.model.Article.Sponsor
import com.galledex.content.model.AttachmentContent
import com.galledex.content.model.Content
import com.galledex.content.model.ContextSnippetContent
import com.galledex.content.model.CtaInfo
import com.galledex.content.model.EmbedContent
import com.galledex.content.model.GalleryContent
import com.galledex.content.model.LiveBlogContent
import com.galledex.content.model.LiveEventsWithKeyPoints
import com.galledex.content.model.Media
import com.galledex.content.model.MinuteContentParagraph
import com.galledex.content.model.NewsletterSubscriptionContent
import com.galledex.content.model.ParagraphContent
import com.galledex.content.model.PodCastContent
import com.galledex.content.model.QuoteContent
import com.galledex.content.model.SpotlightContent
import com.galledex.content.model.VideoComponent
import com.galledex.content.model.VideoContent
import com.galledex.content.network.response.ArticleResponse.ContentResponse
import com.galledex.content.network.response.ArticleResponse.HeroVideoResponse
import com.galledex.content.network.response.ArticleResponse.SponsorResponse
import com.galledex.content.network.response.ArticleResponse.TextToSpeechResponse
import com.galledex.util.formatClock
import com.galledex.util.formatSecondsFromString
import app.di.CountdownTickConfig
import org.threeten.bp.format.DateTimeFormatter
import java.util.regex.Pattern

// Stories are kept in the order of the given ids; unknown ids go last.
suspend fun StoryDao.getReadAlsoStories(nids: List<String>?): List<RelatedStoryContent>? {
    // Returns null when nids is null or when getStories finds none of the ids; otherwise it wraps
    // the stories in a single block titled Read Also. Example: ids [b, a] with both stored gives
    // the lite stories in the order b, a.
    return nids?.let {
        getStories(it).orEmpty().sortedBy { entity ->
            nids.indexOf(entity.id).let { index -> if (index == -1) Int.MAX_VALUE else index }
        }
            .map { entity -> entity.toLiteStory() }
    }?.takeIf { it.isNotEmpty() }?.let { listOf(RelatedStoryContent("Read Also", it)) }
}

/**
 * Picks the first byline entry; null when the source, its byline list or that first entry is
 * absent.
 */
fun ImageByLineSource?.toByLine(): String? = this?.byline?.firstOrNull()

/**
 * Wraps the hero media itself as a one-item gallery, copying its type, image, caption, video
 * fields, byline and minute image.
 */
fun Article.HeroMedia.toGalleryList(): List<GalleryItem> = listOf(
    GalleryItem(
        type = type,
        imageUrl = heroImageUrl,
        caption = caption,
        videoDuration = videoDuration,
        videoSourceUrl = videoUrl,
        imageByLineSource = imageByLineSource,
        mediaMinuteImage = mediaMinuteImage
    )
)

/**
 * The receiver is the image URL; the item gets type 1, the code getHeroMedia uses for images, and
 * has no video duration or source.
 */
fun String?.toGalleryList(description: String? = null, imageByLine: String? = null): List<GalleryItem> {
    return listOf(GalleryItem(1, this, description, null, null, imageByLineSource = imageByLine, mediaMinuteImage = null))
}

/**
 * One type-1 item per image, in list order, each carrying its URL, description and byline.
 */
fun List<ImageContent>.toGalleryList(): List<GalleryItem> = map {
    GalleryItem(1, it.url, it.description, null, null, imageByLineSource = it.imageByLine, mediaMinuteImage = null)
}

/**
 * Holds only its injected collaborators; every map call decodes the story's JSON columns afresh.
 */
class ArticleMapper(
    @Core private val gson: Gson,
    private val storyDao: StoryDao,
    private val componentMapper: ComponentMapper
) {

    /**
     * Precomputed readAlsoStories take precedence: the DAO lookup by readAlsoIds runs only when it
     * is null. A null audioData still yields a TextToSpeech with null fields and duration 0, and
     * the duration is divided by 1000, so 90500 becomes 90.5.
     */
    suspend fun map(
        storyWithDetailsEntity: StoryWithDetailsEntity,
        readAlsoIds: List<String>? = null,
        requestFor: String? = null,
        readAlsoStories: List<RelatedStoryContent>? = null,
        audioData: TextToSpeechResponse? = null
    ): Article {
        val story = storyWithDetailsEntity.storyEntity
        val authors = storyWithDetailsEntity.authors
        val topics = storyWithDetailsEntity.topics
        val categories = storyWithDetailsEntity.categories
        val liveEvents = storyWithDetailsEntity.liveEvents
        val ciaWidgets = storyWithDetailsEntity.ciaWidgets
        val outbrains = storyWithDetailsEntity.outBrains
        // Publish and update times are rendered as full month name, two-digit day and four-digit
        // year in CountdownTickConfig.zone.
        val dtf = DateTimeFormatter.ofPattern("MMMM dd, yyyy").withZone(CountdownTickConfig.zone)
        // Builds the publish date, a bar, then the update date and a newline; with no publish date
        // the text starts with the bar, and with neither date it is empty.
        val dateLine = StringBuilder().apply {
            story.publishDate?.also { append(dtf.format(it)) }
            story.lastUpdated?.also { append("|${dtf.format(it)}\n") }
        }
        // Sorted once so the event list, the key points and the Last Updated line all follow the
        // order field; Last Updated comes from the event with the smallest order value.
        val sortedLiveEvents = liveEvents.sortedBy { it.order }
        // Authors, topics and CIA widgets are reordered to match story.authorIds, topicIds and
        // mobileWidgetIds; ids missing from those lists sort last, and when a list is null every
        // key is null, so the stable sort keeps query order. The category name is the one whose id
        // equals the first entry of categoryIds, or empty. Key points are live events with
        // keyPoint 1, at most the first six by order.
        return Article(
            id = story.id,
            uuid = story.uuid,
            prevNid = story.prevNid,
            nextNid = story.nextNid,
            title = story.title,
            categories = categories.find { it.id == story.categoryIds?.first() }?.name.orEmpty(),
            brief = story.brief,
            summary = story.tldr,
            url = story.url,
            time = dateLine.toString(),
            source = story.source,
            sponsorText = story.sponsorText,
            sponsors = parseSponsorsJson(story.sponsorsJson),
            authors = authors.map { it.toAuthor() }.sortedBy { author ->
                story.authorIds?.indexOf(author.id)?.let { index ->
                    index.takeIf { it != -1 } ?: Int.MAX_VALUE
                }
            },
            topics = topics.map { it.toTopic() }.sortedBy { topic ->
                story.topicIds?.indexOf(topic.id)?.let { index ->
                    index.takeIf { it != -1 } ?: Int.MAX_VALUE
                }
            },
            contents = parseContentJson(story.contentJson, story.flag),
            flag = getArticleFlag(story.flag),
            heroMedia = getHeroMedia(story),
            ciaWidgets = ciaWidgets.map { it.toCiaWidget() }
                .sortedBy { ciaWidgets ->
                    story.mobileWidgetIds?.indexOf(ciaWidgets.id)?.let { index ->
                        index.takeIf { it != -1 } ?: Int.MAX_VALUE
                    }
                },
            outBrains = outbrains.map { it.toOutBrain(null) },
            liveEventsWithKeyPoints = LiveEventsWithKeyPoints(
                liveEvents = sortedLiveEvents.map { it.toLiveEvent("h:mma, MMM d") },
                keyPoints = sortedLiveEvents.filter { it.keyPoint == 1 }.take(6)
                    .map { it.toKeyPoint("h:mma, MMM d") },
                lastUpdated = sortedLiveEvents.firstOrNull()?.let {
                    "Last Updated: ${
                        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                            .withZone(CountdownTickConfig.zone)
                            .format(it.created)
                    }"
                }
            ),
            category = story.category,
            stringPublishDate = story.stringPublishDate,
            components = parseComponentJson(
                story.componentJson,
                story.id,
                story.season?.id
            ),
            programme = getProgramme(story),
            season = getSeason(story),
            noad = story.noad,
            prgads = story.prgads,
            scheduleDate = story.scheduleDate,
            categoryString = categories.map { it.toCategory() },
            cmsKeyWords = story.cmsKeywords,
            readAlsoStories = readAlsoStories ?: storyDao.getReadAlsoStories(readAlsoIds),
            totalCount = story.storyCount,
            externalAuthor = story.externalAuthor,
            minuteUrl = story.minuteUrl,
            minute = story.minute,
            type = getStoryType(story.type, story.minute),
            standFirst = story.standFirst,
            textToSpeech = TextToSpeech(
                audioId = audioData?.audioId,
                audioTitle = audioData?.audioTitle,
                audioDuration = (audioData?.audioDuration ?: 0f) / 1_000,
                audioPublishedDate = audioData?.audioPublishedDate
            ),
            tldr = story.tldr,
            staticBanner = story.staticBanner
        )
    }

    /**
     * Chooses one primary hero with priority video, then image, then gallery; that choice fixes
     * the top-level image, caption, byline and type code. Example: a story with both heroVideo and
     * heroImage gets type 2 and the video's thumbnail, while its gallery holds the video item
     * followed by the image item.
     */
    private fun getHeroMedia(story: StoryEntity) = with(story) {
        // The duration is a seconds string; a null or non-integer value gives a null display
        // string instead of an error.
        val videoDuration = getVideoDurationString(heroVideo?.duration)
        val imageUrl: String? = when {
            heroVideo != null -> heroVideo.mediaImage
            heroImage != null -> heroImage.mediaImageUrl
            // A gallery with no items leaves the image URL null.
            heroGallery != null -> if (!heroGallery.mediaItems.isNullOrEmpty()) {
                heroGallery.mediaItems!![0].mediaImage
            } else {
                null
            }
            else -> null
        }
        // Image captions prefer a non-empty heroCaption over the image description; gallery
        // captions take heroCaption whenever it is non-null, even if empty; video captions ignore
        // heroCaption.
        val caption: String? = when {
            heroVideo != null -> heroVideo.description
            heroImage != null -> {
                if (!heroCaption.isNullOrEmpty()) {
                    heroCaption
                } else {
                    heroImage.description
                }
            }
            heroGallery != null -> heroCaption ?: heroGallery.mediaItems?.firstOrNull()?.description
            else -> null
        }
        // 2: video, 1: image, 3: gallery, 0: no hero media
        val mediaType = when {
            heroVideo != null -> 2
            heroImage != null -> 1
            heroGallery != null -> 3
            else -> 0
        }
        val imageBylineAndSource = when {
            heroVideo != null -> heroVideo.imageBylineAndSource
            heroImage != null -> heroImage.imageBylineAndSource
            heroGallery != null -> heroGallery.mediaItems?.firstOrNull()?.imageBylineAndSource
            else -> null
        }

        // A gallery list exists only for video plus image, or for a gallery with neither; a lone
        // video or a lone image gets null. Each gallery media item becomes a type-3 entry.
        val heroGalleryItems: List<HeroMedia.GalleryItem>? = when {
            // The video entry takes heroImage.mediaMinuteImage as its minute image.
            heroImage != null && heroVideo != null -> listOf(
                HeroMedia.GalleryItem(
                    2, heroVideo.mediaImage,
                    heroVideo.description,
                    videoDuration, heroVideo.videoUrl,
                    heroVideo.embedVideoJson?.let { parseHeroEmbedVideoJson(it) }?.mediaVideoEmbedField,
                    heroVideo.imageBylineAndSource,
                    heroImage.mediaMinuteImage
                ),
                HeroMedia.GalleryItem(
                    1,
                    heroImage.mediaImageUrl,
                    heroImage.description,
                    null,
                    null,
                    imageByLineSource = heroImage.imageBylineAndSource,
                    mediaMinuteImage = heroImage.mediaMinuteImage
                )
            )
            heroImage == null && heroVideo == null && heroGallery != null -> {
                heroGallery.mediaItems?.map {
                    HeroMedia.GalleryItem(
                        3,
                        it.mediaImage,
                        it.description,
                        null,
                        null,
                        imageByLineSource = it.imageBylineAndSource,
                        mediaMinuteImage = null
                    )
                }
            }
            else -> null
        }
        // A non-empty heroCaption replaces the caption of every non-video item, so video entries
        // keep their own description; with a null or empty heroCaption the list is unchanged.
        val collectItems = if (!heroCaption.isNullOrEmpty())
            heroGalleryItems?.map {
                return@map if (it.type != 2) {
                    it.copy(caption = heroCaption)
                } else {
                    it
                }
            } else {
            heroGalleryItems
        }

        // The minute image is set only when there is no hero video; the embed JSON is decoded a
        // second time here, and start and end instants become epoch milliseconds.
        HeroMedia(
            type = mediaType,
            heroImageUrl = imageUrl,
            brightcoveId = heroVideo?.brightcoveId,
            videoDuration = videoDuration,
            videoUrl = heroVideo?.videoUrl,
            gallery = collectItems,
            caption = caption,
            brightcoveAccount = heroVideo?.brightcoveAccount,
            description = heroVideo?.description,
            player = heroVideo?.player,
            mediaid = heroVideo?.mediaId,
            durationAnalytics = heroVideo?.duration,
            heroEmbedVideo = heroVideo?.embedVideoJson?.let { parseHeroEmbedVideoJson(it) },
            startTime = heroVideo?.startTime?.toEpochMilli(),
            endTime = heroVideo?.endTime?.toEpochMilli(),
            showCountdown = heroVideo?.showCountdown,
            name = heroVideo?.name,
            houseId = heroVideo?.houseId,
            masRefKey = heroVideo?.masterReferenceKey,
            imageByLineSource = imageBylineAndSource,
            mediaMinuteImage = if (heroVideo == null) heroImage?.mediaMinuteImage else null
        )
    }

    /**
     * Decodes the embed JSON and derives baseUrl from the iframe in its embed field; a missing
     * field becomes an empty string, which gives a null baseUrl.
     */
    private fun parseHeroEmbedVideoJson(value: String): HeroMedia.HeroEmbedVideo {
        val response = gson.fromJson<HeroVideoResponse.EmbedVideoResponse>(
            value,
            object : TypeToken<HeroVideoResponse.EmbedVideoResponse>() {}.type
        )
        return HeroMedia.HeroEmbedVideo(
            id = response.id,
            title = response.title,
            bundle = response.bundle,
            mediaVideoEmbedField = response.mediaVideoEmbedField,
            baseUrl = extractBaseUrl(response.mediaVideoEmbedField.orEmpty())
        )
    }

    /**
     * Null when the story has no programme; a null programme id becomes an empty string.
     */
    private fun getProgramme(story: StoryEntity): Programme? = with(story.programme) {
        this?.let {
            Programme(
                it.id.orEmpty(),
                it.name,
                it.aboutShow,
                it.brief,
                it.uuid,
                it.episodeTitle,
                it.episodeNumber,
                it.seasonNumber
            )
        }
    }

    /**
     * Never null: a story without a season yields a Season whose id, type and name are all null.
     */
    private fun getSeason(story: StoryEntity): Season = with(story.season) {
        Season(this?.id, this?.type, this?.name)
    }

    /**
     * Gson returns null for a null JSON string, which becomes an empty list; each sponsor keeps
     * its name, link URL and logo URL.
     */
    private fun parseSponsorsJson(json: String?): List<Sponsor> {
        return gson.fromJson<List<SponsorResponse>>(
            json,
            object : TypeToken<List<SponsorResponse>>() {}.type
        )?.map {
            Sponsor(
                name = it.name,
                url = it.link?.url,
                logo = it.logo?.url
            )
        } ?: listOf()
    }

    /**
     * Components are deduplicated and trimmed by ComponentMapper in list order before each becomes
     * a VideoComponent tagged with this article id and season id.
     */
    private fun parseComponentJson(
        json: String?,
        articleId: String,
        seasonId: String?
    ): List<VideoComponent> {
        val componentsWithDetails = getStoryComponents(json).orEmpty()
        return componentMapper.filterDuplicateStories(componentsWithDetails).map {
            it.toVideoComponent(articleId, seasonId)
        }
    }

    /**
     * Public so callers can decode components without mapping a whole article; returns null for a
     * null JSON string.
     */
    fun getStoryComponents(json: String?): List<ComponentWithDetailsEntity>? {
        return gson.fromJson<List<ComponentWithDetailsEntity>>(
            json,
            object : TypeToken<List<ComponentWithDetailsEntity>>() {}.type
        )
    }

    /**
     * Null JSON yields an empty list; blocks whose toContent returns null, such as unknown bundles
     * or ones missing required data, are dropped and the rest keep their order.
     */
    private suspend fun parseContentJson(json: String?, flag: String?): List<Content> {
        val contentResponseList =
            gson.fromJson<List<ContentResponse>>(
                json,
                object : TypeToken<List<ContentResponse>>() {}.type
            ) ?: return emptyList()

        return contentResponseList.mapNotNull { it.toContent(flag) }
    }

    /**
     * Checks the bundle name in sequence and returns the first match; a bundle whose required
     * field is missing falls through to later checks, none of which match its name, and ends at
     * null.
     */
    private suspend fun ContentResponse.toContent(flag: String?): Content? {
        if (bundle == "text" && body != null) {
            return ParagraphContent(body, textFormat)
        }
        // Only the first image is used; a non-empty block caption overrides that image's
        // description.
        if (bundle == "image" && images?.isNotEmpty() == true) {
            val first = images?.firstOrNull()
            val data = if (!caption.isNullOrEmpty()) {
                caption
            } else {
                first?.description
            }
            return ImageContent(
                url = first?.mediaImageUrl,
                description = data,
                imageByLine = first?.imageBylineAndSource?.toByLine()
            )
        }
        // Each media item becomes an ImageContent in order, keeping its own description and
        // byline.
        if (bundle == "gallery" && !medias.isNullOrEmpty()) {
            val galleryImages: List<ImageContent> = medias.map { media ->
                ImageContent(
                    media.mediaImageUrl,
                    media.description,
                    imageByLine = media.imageBylineAndSource?.toByLine()
                )
            }
            return GalleryContent(galleryImages)
        }
        if (bundle == "quote" && quote != null) {
            return QuoteContent(quote, liveBlogSource)
        }
        // Looks the referenced ids up in the local database and keeps the given id order; if none
        // are stored, the block is dropped.
        if (bundle == "referenced_card" && !articles.isNullOrEmpty()) {
            val stories: List<StoryEntity> = storyDao.getStories(articles).orEmpty()
                .sortedBy { articles.indexOf(it.id).takeIf { index -> index != -1 } ?: Int.MAX_VALUE }
            if (stories.isEmpty()) return null
            return RelatedStoryContent(title, stories.map { it.toLiteStory() })
        }
        if (bundle == "embed" && script != null) {
            return EmbedContent(script, ArticleMapper.extractBaseUrl(script))
        }
        // Returned whenever the bundle matches, even if id, title and body are all null.
        if (bundle == "context_snippet") {
            return ContextSnippetContent(id, title, body, textFormat)
        }
        // Uses only the item list of the first hero gallery and only the first hero video.
        if (bundle == "content_paragraph") {
            return MinuteContentParagraph(
                id,
                title,
                body,
                media,
                heroGallery?.firstOrNull()?.mediaItems,
                heroVideo?.firstOrNull()
            )
        }
        if (bundle == "social_media" && socialMedia != null) {
            return EmbedContent(
                socialMedia,
                extractBaseUrl(socialMedia)
            )
        }
        // Uses only the first attachment; without a file URL the block is dropped.
        if (bundle == "attachments" ) {
            val attachments = attachments.firstOrNull()
            val url = attachments?.file?.url
            if (url != null) {
                return AttachmentContent(
                    title,
                    url,
                    thumbnailUrl = media?.mediaImageUrl
                )
            }
            return null
        }
        if (bundle == "spotlight" && spotlightImage != null) {
            return SpotlightContent(
                spotlightImage.mediaImageUrl, CtaInfo(
                    viewMore?.type, viewMore?.id, viewMore?.url, viewMore?.text
                )
            )
        }
        // Only the first podcast is used; with none, the block falls through and maps to null.
        if (bundle == "podcast") {
            podcasts?.firstOrNull()?.also {
                val media = Media(sourceUrl = it.audioUrl, title = it.name, id = id)
                return PodCastContent(it.name, it.image, media, title)
            }
        }
        if (bundle == "video" && video != null) {
            val videoResp = video
            // An embed field takes precedence, so such a video is emitted as an EmbedContent
            // rather than a VideoContent.
            if (videoResp.embedVideo?.mediaVideoEmbedField != null) {
                return EmbedContent(
                    videoResp.embedVideo.mediaVideoEmbedField,
                    extractBaseUrl(videoResp.embedVideo.mediaVideoEmbedField)
                )
            }
            val duration = formatSecondsFromString(videoResp.durationInSec)
            val thumbnailUrl = videoResp.image?.mediaImageUrl
            val videoUrl = videoResp.url
            val media = Media(
                sourceUrl = videoUrl,
                title = title,
                id = videoResp.id,
                videoUrl = videoResp.url,
                brightcoveId = videoResp.brightcoveId
            )

            return VideoContent(
                description = videoResp.description,
                duration = duration,
                thumbnailUrl = thumbnailUrl,
                media = media,
                startTime = videoResp.startTime,
                endTime = videoResp.endTime,
                showCountdown = videoResp.showCountdown,
                imageByLine = videoResp.image?.imageBylineAndSource?.toByLine()
            )
        }
        // Carries only the fixed title At a Glance; the live blog source only decides whether the
        // block appears.
        if (bundle == "liveblog" && liveBlogSource != null) {
            return LiveBlogContent("At a Glance")
        }
        // Both bundle names produce the same block, which is dropped when every text field is null
        // or empty.
        if (bundle == "newsletter_subscription" || bundle == "subscription") {
            if (isValidNewsletterBundle(this)) {
                return NewsletterSubscriptionContent(
                    body,
                    label,
                    newsletterImage,
                    placeHolder,
                    subDescription,
                    subscriptionType,
                    title
                )
            }
        }
        return null
    }

    /**
     * True when at least one of the seven fields has text.
     */
    private fun isValidNewsletterBundle(response: ContentResponse): Boolean = with(response) {
        !(body.isNullOrEmpty() && label.isNullOrEmpty() && newsletterImage.isNullOrEmpty()
                && placeHolder.isNullOrEmpty() && subDescription.isNullOrEmpty()
                && subscriptionType.isNullOrEmpty() && title.isNullOrEmpty())
    }


    companion object {

        fun extractBaseUrl(script: String): String? {
            val pattern = "<iframe(.+?)</iframe>"

            val m = Pattern.compile(pattern).matcher(script)
            if (m.find()) {
                return "https://" + m.group().substringAfter("https://", "http://").substringBefore("/")
            }
            return null
        }

        /**
         * Parses whole seconds and formats them with formatClock; null input gives null, and a
         * non-integer string throws inside runCatching, which also gives null.
         */
        fun getVideoDurationString(duration: String?) = runCatching {
            return@runCatching duration?.toInt()?.let { formatClock(it) }
        }.getOrNull()
    }
}
