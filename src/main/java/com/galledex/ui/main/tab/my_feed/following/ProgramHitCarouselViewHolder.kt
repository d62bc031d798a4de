/*
 * Holder that shows a header row above a horizontally scrolling carousel of search hits. The init
 * block sets up the RecyclerView once per holder, with a horizontal layout, extra spacing after
 * the last item and centre snapping. Each displayProgramCarousel call then fills the header from
 * the hits. It also passes the same hit list to MediaHitCarouselAdapter, which owns the click
 * listener.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MediaSectionBinding
import com.sg.mc.android.itoday.R
import com.galledex.util.addLastItemSpacing
import app.util4.CenterSnapHelper
import app.util4.getDimensionPx
import app.util4.inflateView

class ProgramHitCarouselViewHolder(
    view: View,
    itemClickListener: SubscriptionItemClickListener,
) : HitViewHolder(view) {

    private val binding = MediaSectionBinding.bind(view)
    private val internalItemLayoutBinding = binding.vItemLayout
    private val adapter = MediaHitCarouselAdapter(itemClickListener)

    init {
        // Configured once in init rather than per bind, so recycled holders keep the same layout
        // manager, adapter and snap helper.
        binding.rvMedia.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.adapter = adapter
        binding.rvMedia.addLastItemSpacing(
            getDimensionPx(
                binding.root.context,
                R.dimen.screen_margin,
            ),
            true,
        )
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvMedia)
    }

    override fun displayProgramCarousel(item: ProgramHitCarousel) {
        setTextScaleSizeFor(textSize, binding.tvTitle)
        binding.tvTitle.text =
            itemView.context.getString(R.string.subscription_video_header)

        val items = item.hits

        // The header shows the longest title, format and media count found among the hits.
        val name = items.mapNotNull { it.title }.maxByOrNull { it.length }
        // Each value uses maxByOrNull, which keeps the first of equally long strings, so "ab",
        // "abc", "xyz" give "abc". No hits, or only null fields, give null.
        val format = items.mapNotNull { it.timeDistance }.maxByOrNull { it.length }
        val mediaCount = items.mapNotNull { it.duration }.maxByOrNull { it.length }

        // Inside run, tvTitle is the inner item layout's title, not the binding.tvTitle that holds
        // the header string set above.
        internalItemLayoutBinding.run {
            super.setTextScaleSizeFor(textSize, tvTitle, timeInfoView)

            tvTitle.text = name
            timeInfoView.showTimeInfo(
                format,
                mediaCount,
                R.drawable.ic_watch,
            )
        }

        adapter.textSize = textSize
        adapter.submitList(items)
        // The divider is hidden on every bind.
        binding.vDivider.visibility = View.GONE
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_subscription_audio

        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder {
            val view = viewGroup.inflateView(LAYOUT_ID)
            return ProgramHitCarouselViewHolder(view, itemClickListener)
        }
    }
}
