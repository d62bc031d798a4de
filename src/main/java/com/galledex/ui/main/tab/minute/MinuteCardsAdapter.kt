/*
 * Shows minute cards in a RecyclerView, sizes each card to the screen width and passes card clicks
 * on to an optional listener. onCreateViewHolder saves the parent's context and builds a holder
 * from MinuteCardLandingVH.CREATORS, keyed by view type and given the adapter's internal click
 * bridge. onBindViewHolder then uses that saved context to pick the card width before the item
 * binds itself with textSize. Ad holders show their ads only when attached to the window.
 */
package com.galledex.ui.main.tab.minute

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.DiffUtil
import app.util4.AndroidUtils
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.ui.TodayListAdapter

class MinuteCardsAdapter(private val onItemClickListener: OnItemClickListener?) :
    TodayListAdapter<MinuteCardLandingItem, MinuteCardLandingVH>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MinuteCardLandingItem>() {
            // Contents match only when the items are equal and their textSize values also match,
            // so a textSize change forces a rebind even if equality alone would pass.
            override fun areContentsTheSame(
                oldItem: MinuteCardLandingItem, newItem: MinuteCardLandingItem
            ) = oldItem == newItem && oldItem.textSize == newItem.textSize

            // Identity comes from sameAs, which tells DiffUtil which old and new rows are the same
            // entry.
            override fun areItemsTheSame(
                oldItem: MinuteCardLandingItem, newItem: MinuteCardLandingItem
            ) = oldItem.sameAs(newItem)
        }
        /**
         * Fractions of the screen width used on tablets: a 2000 px landscape screen gives 600 px
         * cards, and a 1200 px portrait screen gives 1020 px cards.
         */
        val CARD_WIDTH_TABLET = 0.85
        val CARD_WIDTH_TABLET_LANDSCAPE = 0.3
    }

    /**
     * Set in onCreateViewHolder, so every bind must follow a holder creation; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * The item's type also serves as the key into MinuteCardLandingVH.CREATORS.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onBindViewHolder(holder: MinuteCardLandingVH, position: Int) {
        // Outside tablets, each card spans the full display width.
        var cardWidth = holder.itemView.context.resources.displayMetrics.widthPixels
        if (AndroidUtils.isTablet(context)) {
            cardWidth = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                (cardWidth * CARD_WIDTH_TABLET_LANDSCAPE).toInt()
            } else {
                (cardWidth * CARD_WIDTH_TABLET).toInt()
            }
        }
        // Width and height are reset on every bind because recycled holders keep the layout params
        // from their last use.
        val params = holder.itemView.layoutParams
        params.width = cardWidth
        params.height = MATCH_PARENT
        holder.itemView.layoutParams = params

        val item = getItem(position)
        item?.bind(holder, textSize)
    }

    /**
     * The position parameter receives the view type from getItemViewType; an unknown type has no
     * creator and makes requireNotNull throw IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MinuteCardLandingVH {
        this.context = parent.context
        val vh = MinuteCardLandingVH.CREATORS[position]?.invoke(
            parent, minuteCardLandingItemClickListener)
        return requireNotNull(vh) { "Invalid view type: $position" }
    }

    override fun onViewAttachedToWindow(holder: MinuteCardLandingVH) {
        super.onViewAttachedToWindow(holder)
        // Only ad holders react to attachment.
        if (holder is MinuteCardAdsItemVH) {
            holder.displayAds()
        }
    }

    /**
     * Relays holder callbacks to onItemClickListener, and each call does nothing when that
     * listener is null; onGalleryClick maps to onImageClicked, and onItemClick is ignored.
     */
    private val minuteCardLandingItemClickListener =
        object : MinuteCardLandingVH.OnMinuteCardLandingItemClickListener {
            override fun menuItemClick(view: View, story: Story?, isSelected: Boolean) {
                onItemClickListener?.menuClick(view, story, isSelected)
            }

            override fun onErrorRefreshClick() {
                onItemClickListener?.onErrorRefreshCLick()
            }

            override fun onShareClick(story: Story?) {
                onItemClickListener?.onShareClick(story)
            }

            override fun onGalleryClick(story: Story?) {
                onItemClickListener?.onImageClicked(story)
            }

            override fun onItemClick(data: Any) {
                // do nothing
            }

            override fun onBackBtnClick() {
                onItemClickListener?.onBackBtnClick()
            }

            override fun onExpandCollapsedClick(isExpanded: Boolean) {
                onItemClickListener?.onExpandCollapsedClick(isExpanded)
            }

            override fun onHeroYoutubeVideoClick(
                youtubeVideoId: String,
                youtubeVideoTitle: String?
            ) {
                onItemClickListener?.onHeroYoutubeVideoClick(youtubeVideoId, youtubeVideoTitle)
            }

            override fun onFullScreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
                onItemClickListener?.onFullScreenClick(fullscreenMedia, position)
            }

            override fun onReadFullArticleClick(story: Story?) {
                onItemClickListener?.onReadFullArticleClick(story)
            }

            override fun openInstaLink() {
                onItemClickListener?.openInstaLink()
            }
        }

    /**
     * Implemented by the screen hosting the list to handle card actions.
     */
    interface OnItemClickListener {
        fun onReadFullArticleClick(story: Story?)
        fun menuClick(view: View, story: Story?, isSelected: Boolean)
        fun onErrorRefreshCLick()
        fun onShareClick(story: Story?)
        fun onImageClicked(story: Story?)
        fun onBackBtnClick()
        fun onExpandCollapsedClick(isExpanded: Boolean)
        fun onHeroYoutubeVideoClick(youtubeVideoId: String, youtubeVideoTitle: String?)
        fun onFullScreenClick(fullscreenMedia: FullscreenMedia, position: Int)
        fun openInstaLink()
    }
}
