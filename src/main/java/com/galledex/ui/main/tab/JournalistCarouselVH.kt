/*
 * Binds a journalist carousel row into a horizontal list whose items each take a fixed share of
 * the list width. Clicks on stories, authors and author listings in the inner adapter go to the
 * shared landing click listener. The view-more button opens the row's landing page by its id. Each
 * bind installs a fresh layout manager and replaces the previous scroll listener.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.JournalistBinding
import app.util4.inflateView
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Author
import com.galledex.content.model.Cta
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.JournalistAdapter
import com.galledex.util.preferHorizontalScroll

class JournalistCarouselVH(view: View, val itemClickListener: LandingVH.OnLandingItemClickListener) :
    LandingVH(view) {
    private val binding = JournalistBinding.bind(view).apply { recyclerView.preferHorizontalScroll() }
    private var scrollListener: RecyclerView.OnScrollListener? = null
    internal val adapter = JournalistAdapter(object : JournalistAdapter.OnItemClickListener {
        override fun openArticleDetails(story: Story) {
            itemClickListener.onItemClick(story)
        }

        override fun openAuthorDetail(author: Author) {
            itemClickListener.onItemClick(author)
        }

        override fun openAuthorListing(author: Author) {
            itemClickListener.openAuthorLanding(author.id)
        }
    })

    override fun displayJournalistCarousel(journalistCarousel: JournalistCarousel) {
        val layoutManager = object : LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL,
            false
        ) {
            // Each item takes a fixed percentage of the list width, depending on device and screen width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                if (itemView.context.isTablet()) {
                    // Integer division truncates first, so a 1000px-wide tablet list gives 10 * 40
                    // = 400px per item.
                    lp.width = (width / (100)) * 40
                } else {
                    // On phones a width of 1080 gives 10 * 78 = 780px and a width of 1440 gives 14
                    // * 75 = 1050px; below 1080 the share is 70 percent.
                    lp.width = (width / (100)) * when {
                        width >= 1440 -> 75
                        width in 1080 until 1440 -> 78
                        else -> 70
                    }
                }
                // The params are always accepted after resizing, so the computed width is applied
                // on every check.
                return true
            }
        }
        // With the measurement cache off, items are measured again against the recomputed width.
        layoutManager.isMeasurementCacheEnabled = false

        // Removes the listener from an earlier bind so listeners do not pile up on a reused
        // holder.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each scroll-state change triggers a layout pass, so item widths are checked
                // again against the current list width.
                layoutManager.requestLayout()
            }
        }
        scrollListener = listener
        binding.recyclerView.addOnScrollListener(listener)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.textSize = textSize
        adapter.submitList(journalistCarousel.authors)

        with(binding) {
            btJournalistMore.text = journalistCarousel.ctaInfo.viewMoreTitle
            btJournalistMore.setOnClickListener {
                itemClickListener.onItemClick(Cta.LandingPage(journalistCarousel.id))
            }
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_journalist_carousel
        fun create(parent: ViewGroup, onItemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return JournalistCarouselVH(parent.inflateView(LAYOUT_ID), onItemClickListener)
        }
    }
}
