/*
 * Defines the shared base for the view holders in the article details list. The companion map
 * links each item layout id to a factory that builds the matching holder from a parent ViewGroup
 * and an ArticleAdapter.OnItemClickListener. Each subclass overrides only the display methods for
 * the item types it shows. Every default here does nothing, so a display call that the holder's
 * subclass does not override leaves its view unchanged.
 */
package com.galledex.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.ui.TodayViewHolder

abstract class ArticleDetailsVH(itemView: View) : TodayViewHolder(itemView) {
    /**
     * Looking up a layout id that is not a key in CREATORS returns null rather than a factory, so
     * each new item layout needs an entry here.
     */
    companion object {
        // Maps each item layout id to the factory that creates its view holder.
        val CREATORS = mapOf<Int, (ViewGroup, ArticleAdapter.OnItemClickListener) -> ArticleDetailsVH>(
            R.layout.item_details_top_content to TopContentVH::create,
            R.layout.item_details_author_and_sponsor_list to AuthorAndSponsorVH::create,
            R.layout.item_paragraph to ParagraphVH::create,
            R.layout.item_details_quote to QuoteVH::create,
            R.layout.item_details_image_with_description to ImageVH::create,
            R.layout.item_details_image_with_description_no_crop to ImageNoCropVH::create,
            R.layout.item_details_galery_list to GalleryVH::create,
            R.layout.item_details_related_story_list to RelatedStoryListVH::create,
            R.layout.item_details_related_topics to RelatedTopicVH::create,
            R.layout.item_details_embed to EmbedVH::create,
            R.layout.item_details_article_source to ArticleSourceVH::create,
            R.layout.item_details_context_snippet to ContextSnippetVH::create,
            R.layout.item_details_attachment to AttachmentVH::create,
            R.layout.item_article_detail_spotlight to SpotlightVH::create,
            R.layout.item_details_podcast to PodCastVH::create,
            R.layout.item_details_video to VideoVH::create,
            R.layout.item_details_live_blog to LiveBlogVH::create,
            R.layout.item_details_newsletter_subscription to NewsletterSubscriptionVH::create,
            R.layout.item_details_cia_widgets to CiaWidgetVH::create,
            R.layout.item_details_out_brain_list to OutBrainListVH::create,
            R.layout.item_ads to ArticleAdsVH::create,
            R.layout.item_category to CategoryItemVH::create,
            R.layout.minute_key_point to MinuteContentVH::create,
            R.layout.minute_reference_card to MinuteReferenceCardVH::create,
            R.layout.minute_footer_view to MinuteFooterVH::create,
            R.layout.minute_item_image_with_descrption to MinuteImageNoCropVH::create,
            R.layout.minute_item_gallery to MinuteGalleryVH::create,
            R.layout.minute_item_embed to MinuteEmbedVH::create,
            R.layout.minute_item_video to MinuteVideoVH::create,
            R.layout.minute_top_content to MinuteTopContentVH::create,
            R.layout.item_text_to_speech to TextToSpeechVH::create
        )
    }

    /**
     * isFirstAds and isFirstMostRead default to true, but the two flags after them have no
     * defaults. A positional caller must therefore pass all seven arguments, or use named
     * arguments to skip the defaulted ones.
     */
    open fun displayAds(ad: Advertisement, label: String, hasAdblockWall: Boolean, isFirstAds:Boolean = true, isFirstMostRead:Boolean = true, isFirstLatestStories:Boolean, isMinuteRenderingView: Boolean) {}
    /**
     * displayTopContent is overloaded for MinuteTopContent and TopContent. Kotlin picks the
     * overload from the argument's static type at compile time, so a caller holding a general
     * ArticleDetailsItem must narrow it first to reach either one.
     */
    open fun displayTopContent(item: ArticleDetailsItem.MinuteTopContent) {}
    open fun displayMinuteContent(item: ArticleDetailsItem.MinuteContent) {}
    /**
     * The Minute overloads of displayGallery, displayImage, displayEmbed and displayVideo sit
     * beside their non-Minute namesakes further down. A subclass overriding one of these does not
     * receive the other item type.
     */
    open fun displayGallery(item: ArticleDetailsItem.MinuteGallery) {}
    open fun displayMinuteReferenceCard(item: ArticleDetailsItem.MinuteReferenceCard) {}
    open fun displayMinuteFooterView(item: ArticleDetailsItem.MinuteFooter) {}
    open fun displayImage(item: ArticleDetailsItem.MinuteImageNoCrop) {}
    open fun displayEmbed(item: ArticleDetailsItem.MinuteEmbed) {}
    open fun displayVideo(item: ArticleDetailsItem.MinuteVideo) {}
    open fun displaySource(item: ArticleDetailsItem.ArticleSource) {}
    open fun displayAttachment(item: ArticleDetailsItem.Attachment) {}
    open fun displayAuthorsAndSponsors(item: ArticleDetailsItem.AuthorAndSponsor) {}
    open fun displayCategoryItem(item: ArticleDetailsItem.Category) {}
    open fun displayCiaWidget(item: ArticleDetailsItem.CiaWidgetList) {}
    open fun displayContextSnippet(item: ArticleDetailsItem.ContextSnippet) {}
    /**
     * This Embed overload is separate from the MinuteEmbed one above, so each kind is overridden
     * on its own.
     */
    open fun displayEmbed(item: ArticleDetailsItem.Embed) {}
    open fun displayGallery(item: ArticleDetailsItem.Gallery) {}
    /**
     * displayImage has three overloads: Image, ImageNoCrop and MinuteImageNoCrop. Each is chosen
     * by the argument's declared type.
     */
    open fun displayImage(item: ArticleDetailsItem.Image) {}
    /**
     * The ImageNoCrop overload is separate from the Image overload, so a holder shown for both
     * layouts must override both.
     */
    open fun displayImage(item: ArticleDetailsItem.ImageNoCrop) {}
    open fun displayLiveBlog(item: ArticleDetailsItem.LiveBlog) {}
    open fun displayNewsletterSubscription(item: ArticleDetailsItem.NewsletterSubscription) {}
    open fun displayOutBrains(item: ArticleDetailsItem.OutBrainList) {}
    open fun displayParagraph(item: ArticleDetailsItem.Paragraph) {}
    open fun displayPodCast(item: ArticleDetailsItem.PodCast) {}
    open fun displayQuote(item: ArticleDetailsItem.Quote) {}
    open fun displayRelatedStories(item: ArticleDetailsItem.RelatedStoryList) {}
    open fun displayRelatedTopics(item: ArticleDetailsItem.RelatedTopic) {}
    open fun displaySpotlight(item: ArticleDetailsItem.Spotlight) {}
    open fun displayTopContent(item: ArticleDetailsItem.TopContent) {}
    /**
     * This Video overload is distinct from the MinuteVideo overload. Overriding only one leaves
     * the other as a no-op.
     */
    open fun displayVideo(item: ArticleDetailsItem.Video) {}
    /**
     * The default ignores the item, like every other display method here, until a subclass
     * overrides it.
     */
    open fun displayTextToSpeechContent(item: ArticleDetailsItem.TextToSpeechContent) {}
}
