/*
 * Feeds article-detail items into a RecyclerView, where each item reports its own view type and
 * binds itself into the matching holder. The view type picks a factory from
 * ArticleDetailsVH.CREATORS, and the factory gets the listener passed in at construction. Holders
 * report clicks and timer events back through that OnItemClickListener. DIFF_UTIL decides which
 * rows are kept, moved or rebound when a new list arrives. updateSubscriptionData edits a
 * newsletter item inside the current list rather than submitting a new list.
 */
package com.galledex.ui.main.details.article

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galledex.content.model.Article
import com.galledex.content.model.Author
import com.galledex.content.model.Cta
import com.galledex.content.model.LiteStory
import com.galledex.content.model.Media
import com.galledex.content.model.Newsletter
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Topic
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.BookmarkInfo

class ArticleAdapter(val itemClickListener: OnItemClickListener): TodayListAdapter<ArticleDetailsItem, ArticleDetailsVH>(DIFF_UTIL) {

    companion object {
        val DIFF_UTIL = object: DiffUtil.ItemCallback<ArticleDetailsItem>() {
            override fun areContentsTheSame(oldItem: ArticleDetailsItem, newItem: ArticleDetailsItem): Boolean =
                oldItem == newItem && oldItem.textSize == newItem.textSize

            override fun areItemsTheSame(oldItem: ArticleDetailsItem, newItem: ArticleDetailsItem): Boolean =
                oldItem.sameAs(newItem)
        }
    }

    /**
     * The type comes from the item and must be a key in ArticleDetailsVH.CREATORS, or
     * onCreateViewHolder throws for it.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    fun updateSubscriptionData(
        position: Int,
        subscriptionResult: Int,
        newsletterSubscriptionVH: ArticleDetailsVH,
        success: Boolean,
    ) {
        // If the item at position is not a newsletter subscription, nothing is changed or
        // notified.
        getItem(position).takeIf { it is ArticleDetailsItem.NewsletterSubscription }
            ?.apply {
                this as ArticleDetailsItem.NewsletterSubscription
                this.subscriptionResult = subscriptionResult
                this.isSuccess = success
                // The given holder is bound at once with the new result, and notifyItemChanged
                // then rebinds the row through the normal onBindViewHolder path as well.
                this.bind(newsletterSubscriptionVH)
                notifyItemChanged(position)
            }
    }

    override fun onBindViewHolder(holder: ArticleDetailsVH, position: Int) {
        getItem(position)?.bind(holder, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleDetailsVH {
        // An unknown view type fails at once with IllegalArgumentException instead of producing an
        // empty row.
        return ArticleDetailsVH.CREATORS[viewType]?.invoke(parent, itemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    interface OnItemClickListener {
        fun onKeyPointItemClick(itemPosition: Int, keyPointPosition: Int)
        fun onCountdownEnded()
        fun onContextSnippetStateChange(quote: ArticleDetailsItem.ContextSnippet, expand: Boolean)
        fun onCountdownAttached(holder: MinuteTopContentVH, countDownTimer: CountDownTimer)
        fun onAttachmentClick(url: String?)
        fun onEmailCleared()
        fun onRelatedTopicClick(topic: Topic, showMore: Boolean)
        fun onSpotlightClick(cta: Cta)
        fun onBookMarkClick(container: View, info: BookmarkInfo)
        fun onAuthorClick(author: Author)
        fun configBookMark(bookMarkInfo: BookmarkInfo): Boolean
        fun onVideoClick(media: Media)
        fun onGalleryClick(media: List<Article.HeroMedia.GalleryItem>, thumbnailIndex: Int = 0, thumbnailUrl: String?)
        fun onShareClick(shareUrl: String?)
        /**
         * This overload takes TopContentVH, and the earlier one takes MinuteTopContentVH, so each
         * countdown holder type has its own callback.
         */
        fun onCountdownAttached(holder: TopContentVH, countDownTimer: CountDownTimer)
        fun onOutBrainClick(url: String?, isPosition3: Boolean)
        fun onOutBrainLogoClicked()
        fun onNewsletterSubscriptionClick(newsletter: Newsletter)
        fun onRelatedArticleClick(relatedArticle: LiteStory)
        fun onRelatedArticleClick(url: String)
        fun onCiaWidgetClick(relatedArticle: RelatedArticle)
        fun onSponsorClicked(sponsor: Article.Sponsor)
        /**
         * The default body does nothing, so implementers override this only when they need
         * analytics.
         */
        fun requestAnalytics(article: Article) = Unit
    }
}
