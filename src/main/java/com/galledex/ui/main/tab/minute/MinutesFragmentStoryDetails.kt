/*
 * Turns a GraphicalArticle into the ordered detail items for the minute story screen. The items
 * are built by a coroutine in the caller's scope that runs on a new four-thread pool, and the pool
 * is closed when that job ends. The builder appends, in order: an optional advertisement, the top
 * content card, and then one of two bodies. Articles the fragment reports as V2 get summary
 * paragraphs. Other articles get one or more items per content element. Finally it appends
 * everything gathered in contentItems. Both lists are mutated in place by the launched coroutine,
 * so storyDetailsItem holds its full result only after the returned Job completes.
 */
package com.galledex.ui.main.tab.minute

import app.util4.AdUtils
import app.util4.TextUtils
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.toByLine
import com.galledex.content.model.ImageContent
import com.galledex.content.model.Media
import com.galledex.content.model.MinuteContentParagraph
import com.galledex.content.model.RelatedStoryContent
import com.galledex.ui.main.details.article.ArticleDetailsItem
import com.galledex.ui.main.details.article.GraphicalArticle
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

// Builds the story detail items on a dedicated four-thread dispatcher.
fun CoroutineScope.toStoryDetailsItemsAsync(
    article: GraphicalArticle,
    storyDetailsItem: MutableList<ArticleDetailsItem>,
    fragment: MinutesFragment,
    isBookmarked: Boolean,
    contentItems: MutableList<ArticleDetailsItem>,
) = Executors.newFixedThreadPool(4).asCoroutineDispatcher().let { dispatcher ->
    launch(dispatcher) {
    // invokeOnCompletion closes the dispatcher whether the build finishes, throws or is cancelled,
    // so each call's pool threads are released once its job ends.
    buildStoryDetailsItems(
        article,
        storyDetailsItem,
        fragment,
        isBookmarked,
        contentItems,
    )
    }.also { job -> job.invokeOnCompletion { dispatcher.close() } }
}

/**
 * The final order of storyDetailsItem is: ad, top content, V2 paragraphs, then contentItems.
 * contentItems is appended as it stands, so any items the caller already put in it come before the
 * ones added here.
 */
private fun buildStoryDetailsItems(
    article: GraphicalArticle,
    storyDetailsItem: MutableList<ArticleDetailsItem>,
    fragment: MinutesFragment,
    isBookmarked: Boolean,
    contentItems: MutableList<ArticleDetailsItem>,
) {
    val scheduleDate = article.article.scheduleDate
    val noad = article.article.noad
    // An ad is added only when AdUtils allows it for this schedule date and noad flag and the
    // article also has a non-null url.
    val isAdEnabled = AdUtils.isAdEnabled(scheduleDate, noad)
    if (article.article.url != null && isAdEnabled) {
        val advertisement =
            AdUtils.createAdvertisement("minute", article.article.id, article.article.title, article.article.cmsKeyWords)
        // getString reads the fragment's resources, so the fragment must be attached to a context
        // while this runs.
        val disclaimer = fragment.getString(R.string.msg_advertisement)
        storyDetailsItem.add(
            ArticleDetailsItem.AdArticleItem(
                advertisement,
                disclaimer,
                true,
                false,
                false,
                true,
                showAds = fragment.showAds,
            ),
        )
    }
    article.let {
        // In the non-V2 path each content element can yield several items, and each one carries
        // the same isLastItem flag. For example, with three contents, a paragraph at index 2 that
        // has text, an image and a gallery produces three items all marked last.
        if (!fragment.isV2MinuteArticle(article.article)) {
            article.article.contents.forEachIndexed { index, content ->
                when (content) {
                    is MinuteContentParagraph -> {
                        contentItems.add(
                            ArticleDetailsItem.MinuteContent(
                                content.id,
                                content.title,
                                content.body,
                                index == article.article.contents.size - 1,
                            ),
                        )
                        // The image item is placed right after the paragraph's text item, with the
                        // byline taken from imageBylineAndSource when that is present.
                        content.image?.let { image ->
                            val imageContent = ImageContent(
                                image.mediaImageUrl,
                                image.description,
                                image.imageBylineAndSource?.toByLine(),
                            )
                            contentItems.add(
                                ArticleDetailsItem.MinuteImageNoCrop(
                                    imageContent,
                                    index == article.article.contents.size - 1,
                                ),
                            )
                        }
                        // An embed takes precedence over the MP4 video. A null embed field becomes
                        // an empty string, both as the embed value and as the input to
                        // extractBaseUrl.
                        content.heroVideo?.let { video ->
                            if (video.embedVideo != null) {
                                contentItems.add(
                                    ArticleDetailsItem.MinuteEmbed(
                                        video.embedVideo.mediaVideoEmbedField ?: "",
                                        ArticleMapper.extractBaseUrl(
                                            video.embedVideo.mediaVideoEmbedField
                                                ?: "",
                                        ),
                                        index == article.article.contents.size - 1,
                                    ),
                                )
                            } else {
                                // Without an embed, the video becomes a playable item carrying its
                                // formatted duration, clip start and end times and the countdown
                                // flag.
                                contentItems.add(
                                    ArticleDetailsItem.MinuteVideo(
                                        video.description,
                                        video.thumbnailUrl,
                                        ArticleMapper.getVideoDurationString(
                                            video.duration,
                                        ),
                                        Media(
                                            sourceUrl = video.videoUrlMp4,
                                            title = video.name,
                                            id = video.id,
                                            brightcoveId = video.brightcoveId,
                                        ),
                                        video.startTime,
                                        video.endTime,
                                        video.showCountdown,
                                        index == article.article.contents.size - 1,
                                    ),
                                )
                            }
                        }
                        // A null or empty mediaItems list adds no gallery. Otherwise all images go
                        // into one gallery item, in list order.
                        content.mediaItems?.let { mediaItems ->
                            if (mediaItems.isNotEmpty()) {
                                val mediaImages = mediaItems.map { mediaItem ->
                                    ImageContent(
                                        url = mediaItem.mediaImage,
                                        description = mediaItem.description,
                                        imageByLine = mediaItem.imageBylineAndSource?.toByLine(),
                                    )
                                }
                                contentItems.add(
                                    ArticleDetailsItem.MinuteGallery(
                                        mediaImages,
                                        index == article.article.contents.size - 1,
                                    ),
                                )
                            }
                        }
                    }
                    is RelatedStoryContent -> {
                        // Related-story content becomes a reference card titled with the section
                        // name. Content of any other type is skipped without adding an item.
                        val contentItem: ArticleDetailsItem.MinuteReferenceCard =
                            ArticleDetailsItem.MinuteReferenceCard(
                                title = content.sectionName,
                                stories = content.stories,
                                isLastItem = index == article.article.contents.size - 1,
                            )
                        contentItems.add(contentItem)
                    }
                    else -> {}
                }
            }
        }
        // The top card is added in both paths, always after the ad. Authors, sponsors and
        // sponsorText are left empty, while textSize and minuteUrl come from the outer
        // GraphicalArticle.
        article.article.let { minute ->
            val minuteDetailsTopContent = ArticleDetailsItem.MinuteTopContent(
                uuid = minute.uuid,
                url = minute.url,
                title = minute.title,
                category = minute.categories,
                brief = minute.brief,
                heroMedia = minute.heroMedia,
                authors = listOf(),
                time = minute.time,
                sponsorText = "",
                sponsors = listOf(),
                flagItem = minute.flag,
                isBookmarked = isBookmarked,
                textSize = it.textSize,
                minuteUrl = it.article.minuteUrl,
                minute = minute.minute,
            )
            storyDetailsItem.add(minuteDetailsTopContent)
        }
        if (fragment.isV2MinuteArticle(article.article)) {
            // A null summary leaves paragraphs null, so no paragraph items are added, but the Read
            // Full Article card below is still added.
            val paragraphs = article.article.summary?.let { TextUtils.splitParagraphs(it) }
            val items = mutableListOf<ArticleDetailsItem.MinuteContent>()
            paragraphs?.let {
                // Each paragraph has its HTML stripped and its text normalized, reuses the article
                // id and has an empty title. Only the final paragraph is marked last: with three
                // paragraphs, index 2 is flagged.
                paragraphs.forEachIndexed { index, content ->
                    val contentItem: ArticleDetailsItem.MinuteContent =
                        ArticleDetailsItem.MinuteContent(
                            id = article.article.id,
                            title = "",
                            body = TextUtils.normalizeText(TextUtils.stripHtml(content)),
                            isLastItem = index == paragraphs.size - 1,
                        )
                    items.add(contentItem)
                }
            }
            storyDetailsItem.addAll(items)
            // This card has no stories, is always marked last and carries the article id as nid.
            val contentItem: ArticleDetailsItem.MinuteReferenceCard =
                ArticleDetailsItem.MinuteReferenceCard(
                    title = "Read Full Article",
                    stories = listOf(),
                    isLastItem = true,
                    nid = article.article.id,
                )
            contentItems.add(contentItem)
        }
        // This runs for both paths. It appends whatever contentItems now holds, whether
        // per-content items or the Read Full Article card.
        storyDetailsItem.addAll(contentItems)
    }
}
