/*
 * Renders a NormalHit row: the title, an optional image with a play badge, time info with the
 * first category, a divider, and a flexbox strip of the subscriptions that follow the hit. Clicks
 * are wired once in init and read the hit stored by the latest displayNormalHit, so a recycled
 * holder reports the hit it currently shows.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.ArticleItemBinding
import app.util4.hasNonBlankText
import app.util4.inflateView
import app.util4.loadImage
import search.SearchResult.SearchHit

class NormalHitViewHolder(
    view: View,
    private val itemClickListener: SubscriptionItemClickListener
) : HitViewHolder(view) {

    private val binding = ArticleItemBinding.bind(view)
    private val followingAdapter: HitFollowingAdapter = HitFollowingAdapter()
    /**
     * Null before the first display, so row and options clicks are ignored until then.
     */
    private var hit: SearchHit? = null

    init {
        binding.root.setOnClickListener {
            hit?.let { itemClickListener.onHitClicked(it) }
        }

        binding.ivOptions.setOnClickListener {
            hit?.let { itemClickListener.onOptionsClicked(it, binding.ivOptions, false) }
        }

        binding.rvFollowing.layoutManager = FlexboxLayoutManager(view.context)
        binding.rvFollowing.adapter = followingAdapter
        // The category and indicator views are hidden once here, and this holder never shows them.
        binding.tvCategory.isVisible = false
        binding.tvIndicator.isVisible = false
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> =
        listOf(binding.ivImage)

    override fun displayNormalHit(item: NormalHit) {
        super.displayNormalHit(item)

        val hit = item.hit
        this.hit = hit

        // Keeps only subscriptions whose non-null uuid is in the hit's followingUuids. For
        // example, uuids a, b and null against followingUuids [b] leave only b, and a null
        // followingUuids leaves none.
        val followingUuids = hit.followingUuids.orEmpty()
        val subscriptions = item.subscriptions.filter {
            val uuid = it.uuid
            uuid != null && followingUuids.contains(uuid)
        }

        binding.run {
            setTextScaleSizeFor(textSize, tvTitle, tvCategory, timeInfoView)

            // A blank or missing image url hides the image view, so no stale picture from a
            // recycled row stays visible.
            if (hit.imageUrl.hasNonBlankText()) {
                ivImage.isVisible = true
                ivImage.loadImage(hit.imageUrl)
            } else {
                ivImage.isVisible = false
            }
            tvTitle.text = hit.title
            // The play badge needs both a video hit and an image to sit on.
            icPlay.isVisible = hit.isVideo && hit.imageUrl.hasNonBlankText()
            timeInfoView.showTimeInfo(
                hit.timeDistance,
                hit.duration,
                null,
                hit.categories?.firstOrNull()
            )
            // Invisible rather than gone, so the row keeps its height whether or not the divider
            // shows.
            vDivider.isInvisible = !item.showDivider

            followingAdapter.submitList(subscriptions)
            // The empty list is still submitted so old chips are cleared, and then the strip is
            // hidden when no subscription matched.
            rvFollowing.isVisible = subscriptions.isNotEmpty()
        }
    }

    companion object {

        @LayoutRes
        const val LAYOUT_ID = R.layout.item_subscription_normal

        fun create(
            viewGroup: ViewGroup,
            itemClickListener: SubscriptionItemClickListener
        ): HitViewHolder =
            NormalHitViewHolder(
                viewGroup.inflateView(LAYOUT_ID),
                itemClickListener,
            )
    }
}
