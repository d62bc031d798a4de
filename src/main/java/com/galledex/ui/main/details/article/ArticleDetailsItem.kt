/*
 * Models each row of an article details list as a closed set of item types, each pairing its data
 * with a layout and one display call. A row's type is a layout resource id, so it also serves as
 * the value that picks which layout a row uses. bind is the entry point: it records the text size
 * on both the item and the view holder, then calls displayIn, which each subtype routes to one
 * display method on ArticleDetailsVH. sameAs tells whether two items are the same row, and each
 * subtype sets how strict that match is, from class alone to comparing a key field.
 */
package com.galledex.ui.main.details.article

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.Article
import com.galledex.content.model.AttachmentContent
import com.galledex.content.model.Author
import com.galledex.content.model.CategoryListItem
import com.galledex.content.model.FlagItem
import com.galledex.content.model.ImageContent
import com.galledex.content.model.KeyPoint
import com.galledex.content.model.LiteStory
import com.galledex.content.model.LiveEvent
import com.galledex.content.model.Media
import com.galledex.content.model.OutBrain
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.SpotlightContent
import com.galledex.content.model.Topic
import com.galledex.settings.model.TextSize
import com.galledex.texttospeech.view.BeyondWordsPlayerState
import ee.PlayerDelegate
import app.tts2.TextToSpeech
import app.tts2.TtsPlayerView
import app.tts.TextToSpeechPlayerManager

/**
 * Being sealed, every row kind is one of the nested subtypes below, so a when over an item can
 * cover all kinds without an else branch.
 */
sealed class ArticleDetailsItem {
    /**
     * Every subtype sets this to its own R.layout id, and no two subtypes here share one, so the
     * value alone tells which subtype a row holds.
     */
    abstract val type: Int

    /**
     * Subtypes that check only the class treat any two items of that class as the same row; the
     * rest also compare one key field, so a change in that field reads as a different row.
     */
    abstract fun sameAs(item: ArticleDetailsItem): Boolean

    /**
     * Within this class it is reached through bind, after the view holder has been given the text
     * size, so implementations can read the size from the view holder.
     */
    abstract fun displayIn(viewHolder: ArticleDetailsVH)

    /**
     * Subtypes that take textSize in their constructor override this, which makes it part of their
     * data class equals, hashCode and copy.
     */
    open var textSize: TextSize? = null

    /**
     * Because size defaults to null, a call without a size clears any size the item already held,
     * including one passed to its constructor.
     */
    fun bind(viewHolder: ArticleDetailsVH, size: TextSize? = null) {
        this.textSize = size
        // The view holder must get the size before displayIn runs, or the display call would
        // render with whatever size it held before.
        viewHolder.textSize = this.textSize
        displayIn(viewHolder)
    }

    /**
     * Header row of a standard article; sameAs checks only the class, so two headers with
     * different titles still count as the same row, while equals tells them apart.
     */
    data class TopContent(
        val uuid: String?,
        val url: String?,
        val title: String?,
        val category: String?,
        val brief: String?,
        val heroMedia: Article.HeroMedia,
        val authors: List<Author>,
        val time: String,
        val sponsorText: String?,
        val sponsors: List<Article.Sponsor>,
        val flagItem: FlagItem,
        override var textSize: TextSize?,
        val externalAuthors: String? = "",
        val staticBanner: String? = "",
        val categoryItem: CategoryListItem? = null
    ) : ArticleDetailsItem() {

        override val type =
            R.layout.item_details_top_content

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayTopContent(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is TopContent
    }

    /**
     * Author, time and sponsor block shown as its own row; sameAs compares no field, so any two of
     * these match.
     */
    data class AuthorAndSponsor(
        val authors: List<Author>,
        val time: String,
        val sponsorText: String?,
        val sponsors: List<Article.Sponsor>,
        val externalAuthors: String? = ""
    ) : ArticleDetailsItem() {

        override val type =
            R.layout.item_details_author_and_sponsor_list

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayAuthorsAndSponsors(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is AuthorAndSponsor
    }

    /**
     * sameAs ignores source, so a changed source text still counts as the same row.
     */
    data class ArticleSource(val source: String) : ArticleDetailsItem() {
        override val type = R.layout.item_details_article_source
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displaySource(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is ArticleSource
    }

    /**
     * textFormat and articleUrl travel with the body for displayParagraph to use; articleUrl stays
     * null unless the caller passes one.
     */
    data class Paragraph(
        val body: String,
        override var textSize: TextSize?,
        val textFormat: String? = "basic_html",
        val articleUrl: String? = null
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_paragraph
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayParagraph(this)
        }

        /**
         * Two paragraphs match only when their bodies are equal, so editing the text makes a new
         * row, while a changed textSize or textFormat does not.
         */
        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Paragraph && item.body == body
    }

    /**
     * Matches on body alone; a quote whose source changes but whose body stays the same is still
     * the same row.
     */
    data class Quote(val body: String, val source: String?) : ArticleDetailsItem() {
        override val type = R.layout.item_details_quote
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayQuote(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Quote && item.body == body
    }

    /**
     * Holds the same data as ImageNoCrop and differs only in layout; the class check in sameAs
     * keeps an Image from ever matching an ImageNoCrop with the same image.
     */
    data class Image(val image: ImageContent) : ArticleDetailsItem() {
        override val type = R.layout.item_details_image_with_description
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayImage(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Image && item.image == image
    }

    data class ImageNoCrop(val image: ImageContent) : ArticleDetailsItem() {
        override val type = R.layout.item_details_image_with_description_no_crop
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayImage(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is ImageNoCrop && item.image == image
    }

    /**
     * images is compared with list equality, which is ordered: [a, b] and [b, a] are different
     * rows.
     */
    data class Gallery(val images: List<ImageContent>) : ArticleDetailsItem() {
        override val type = R.layout.item_details_galery_list
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayGallery(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Gallery && item.images == images
    }

    /**
     * Matches on script alone; a different baseUrl or articleUrl does not make a new row.
     */
    data class Embed(val script: String, val baseUrl: String?, val articleUrl: String?) : ArticleDetailsItem() {
        override val type = R.layout.item_details_embed
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayEmbed(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Embed && item.script == script
    }

    /**
     * Matches on media alone, so changes to description, times or showCountDown keep the same row.
     */
    data class Video(
        val description: String?,
        val thumbnailUrl: String?,
        val duration: String?,
        val media: Media,
        val startTime: String?,
        val endTime: String?,
        val showCountDown: Boolean?,
        val imageByLine: String?
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_details_video
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayVideo(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Video && item.media == media
    }

    /**
     * Any two attachments count as the same row whatever their content.
     */
    data class Attachment(val attachment: AttachmentContent) : ArticleDetailsItem() {
        override val type = R.layout.item_details_attachment
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayAttachment(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Attachment
    }

    /**
     * Any two spotlights count as the same row whatever their content.
     */
    data class Spotlight(val spotlight: SpotlightContent) : ArticleDetailsItem() {
        override val type = R.layout.item_article_detail_spotlight
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displaySpotlight(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is Spotlight
    }

    /**
     * Matches on the ordered stories list; sectionName is ignored.
     */
    data class RelatedStoryList(
        val sectionName: String?,
        val stories: List<LiteStory>
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_details_related_story_list

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayRelatedStories(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is RelatedStoryList && item.stories == stories
    }

    /**
     * isLastItem is handed to the display call but sameAs checks only the class.
     */
    data class MinuteReferenceCard(
        val title: String?,
        val stories: List<LiteStory>,
        val isLastItem: Boolean = false,
        val nid: String? = null
    ) : ArticleDetailsItem() {
        override val type = R.layout.minute_reference_card

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayMinuteReferenceCard(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is MinuteReferenceCard
    }

    /**
     * sectionName defaults to null; only relatedArticles decides a match.
     */
    data class CiaWidgetList(
        val sectionName: String? = null,
        val relatedArticles: List<RelatedArticle>
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_details_cia_widgets

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayCiaWidget(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is CiaWidgetList && item.relatedArticles == relatedArticles
    }

    /**
     * Matches when the topic lists are equal element by element in order.
     */
    data class RelatedTopic(val topics: List<Topic>) : ArticleDetailsItem() {
        override val type = R.layout.item_details_related_topics

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayRelatedTopics(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is RelatedTopic && item.topics == topics
    }

    /**
     * shouldRefresh can be changed after construction; since it sits in the constructor it changes
     * equals and hashCode, but sameAs checks only the class, so the row stays the same.
     */
    data class LiveBlog(
        val title: String?,
        val lastUpdate: String?,
        val keyPoints: List<KeyPoint>,
        val liveEvents: List<LiveEvent>,
        var shouldRefresh: Boolean = false
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_details_live_blog

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayLiveBlog(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is LiveBlog
    }

    /**
     * The four var flags can be changed after construction and take part in equals, since they sit
     * in the constructor.
     */
    data class AdArticleItem(
        val ads: Advertisement,
        val label: String,
        val labelDisplay: Boolean,
        var showTopBorder: Boolean = true,
        var showBottomBorder: Boolean = true,
        var isLb1Ad: Boolean = false,
        var showAds: Boolean = true
    ) : ArticleDetailsItem() {

        override val type = R.layout.item_ads

        /**
         * All seven values go to displayAds by position, so their order must match its parameters;
         * four Booleans in a row can be swapped without any compile error.
         */
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            with(viewHolder) {
                displayAds(
                    ads,
                    label,
                    labelDisplay,
                    showTopBorder,
                    showBottomBorder,
                    isLb1Ad,
                    showAds
                )
            }
        }

        /**
         * Turning showAds on or off makes a different row, while border or isLb1Ad changes do not.
         */
        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is AdArticleItem && item.ads == ads && item.showAds == showAds
    }

    /**
     * isExpanded can be flipped in place; sameAs checks only the class, so expanding or collapsing
     * keeps the same row.
     */
    data class ContextSnippet(
        val id: String?,
        val title: String?,
        val fullText: String?,
        override var textSize: TextSize?,
        var isExpanded: Boolean,
        val textFormat: String? = "basic_html"
    ) : ArticleDetailsItem() {
        override val type = R.layout.item_details_context_snippet
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayContextSnippet(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is ContextSnippet
    }

    /**
     * Matches on the ordered outBrains list; url and textSize are ignored.
     */
    data class OutBrainList(
        val url: String?,
        val outBrains: List<OutBrain>,
        override var textSize: TextSize?
    ) : ArticleDetailsItem() {

        override val type =
            R.layout.item_details_out_brain_list

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayOutBrains(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is OutBrainList && item.outBrains == outBrains
    }

    /**
     * playerDelegate may be null; sameAs compares name only, so two podcasts with null names
     * match.
     */
    data class PodCast(
        val name: String?,
        val thumbnailUrl: String?,
        val playerDelegate: PlayerDelegate?,
        val title: String?
    ) : ArticleDetailsItem() {

        override val type = R.layout.item_details_podcast

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayPodCast(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is PodCast && item.name == name
    }

    /**
     * isRefresh, subscriptionResult and isSuccess can be changed after construction; sameAs
     * compares only newsletterImage, so two items with a null image match.
     */
    data class NewsletterSubscription(
        val body: String?,
        val label: String?,
        val newsletterImage: String?,
        val placeHolder: String?,
        val subDescription: String?,
        val subscriptionType: String?,
        val title: String?,
        var isRefresh: Boolean?,
        var subscriptionResult: Int?,
        var isSuccess: Boolean = false
    ) : ArticleDetailsItem() {

        override val type = R.layout.item_details_newsletter_subscription

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayNewsletterSubscription(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is NewsletterSubscription && item.newsletterImage == newsletterImage
    }

    /**
     * Also implements TtsPlayerView, taking textToSpeech, isNeedToShowTTSWizard and playerState
     * from the constructor; playerState stays null until a value is given.
     */
    data class TextToSpeechContent(override val textToSpeech: TextToSpeech, val ttsPlayerManager: TextToSpeechPlayerManager, override var isNeedToShowTTSWizard: Boolean, override var playerState: BeyondWordsPlayerState? = null) : ArticleDetailsItem(), TtsPlayerView {

        override val type = R.layout.item_text_to_speech

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayTextToSpeechContent(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is TextToSpeechContent
    }

    /**
     * Matches when the wrapped CategoryListItem is equal.
     */
    data class Category(val categoryItem: CategoryListItem) : ArticleDetailsItem() {

        override val type =
            R.layout.item_category

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayCategoryItem(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean = item is Category && item.categoryItem == categoryItem
    }

    /**
     * Carries the TopContent fields plus bookmark and minute flags; minute is a String whose
     * default is the text "false", so any check on it compares text, not a Boolean.
     */
    data class MinuteTopContent(
        val uuid: String?,
        val url: String?,
        val title: String?,
        val category: String?,
        val brief: String?,
        val heroMedia: Article.HeroMedia,
        val authors: List<Author>,
        val time: String,
        val sponsorText: String?,
        val sponsors: List<Article.Sponsor>,
        val flagItem: FlagItem,
        override var textSize: TextSize?,
        var isBookmarked: Boolean? = false,
        val isMinuteArticle: Boolean? = false,
        val minuteUrl: String? = "",
        val minute: String? = "false"
    ) : ArticleDetailsItem() {

        override val type =
            R.layout.minute_top_content

        override fun displayIn(viewHolder: ArticleDetailsVH) {
            // Goes through the same displayTopContent name as TopContent, passing a
            // MinuteTopContent.
            viewHolder.displayTopContent(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteTopContent
    }

    /**
     * Same image data as ImageNoCrop with its own layout; isLastItem is not compared in sameAs.
     */
    data class MinuteImageNoCrop(val image: ImageContent, val isLastItem: Boolean = false) : ArticleDetailsItem() {
        override val type = R.layout.minute_item_image_with_descrption
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayImage(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteImageNoCrop && item.image == image
    }

    /**
     * Ordered list match as in Gallery; isLastItem is ignored by sameAs.
     */
    data class MinuteGallery(val images: List<ImageContent>, val isLastItem: Boolean = false) : ArticleDetailsItem() {
        override val type = R.layout.minute_item_gallery
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayGallery(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteGallery && item.images == images
    }

    /**
     * Like Video without imageByLine; matches on media alone, whatever isLastItem holds.
     */
    data class MinuteVideo(
        val description: String?,
        val thumbnailUrl: String?,
        val duration: String?,
        val media: Media,
        val startTime: String?,
        val endTime: String?,
        val showCountDown: Boolean?,
        val isLastItem: Boolean = false
    ) : ArticleDetailsItem() {
        override val type = R.layout.minute_item_video
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayVideo(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteVideo && item.media == media
    }

    /**
     * Like Embed without articleUrl; matches on script alone.
     */
    data class MinuteEmbed(val script: String, val baseUrl: String?, val isLastItem: Boolean = false) : ArticleDetailsItem() {
        override val type = R.layout.minute_item_embed
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayEmbed(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteEmbed && item.script == script
    }

    /**
     * Any two of these count as the same row whatever their id, title or body.
     */
    data class MinuteContent(val id: String?, val title: String?, val body: String?, val isLastItem: Boolean = false) : ArticleDetailsItem() {
        override val type = R.layout.minute_key_point
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayMinuteContent(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteContent
    }

    /**
     * count defaults to 0 and sameAs ignores it: MinuteFooter(3) and MinuteFooter(5) are the same
     * row but are not equal.
     */
    data class MinuteFooter(val count: Int = 0) : ArticleDetailsItem() {
        override val type = R.layout.minute_footer_view
        override fun displayIn(viewHolder: ArticleDetailsVH) {
            viewHolder.displayMinuteFooterView(this)
        }

        override fun sameAs(item: ArticleDetailsItem): Boolean =
            item is MinuteFooter
    }
}
