/*
 * Binds an external-content item to a horizontal carousel. The constructor sets up the adapter,
 * layout manager, touch handling and "more" button once. Each bind stores the item, hands its
 * stories to the adapter and sets the button label. The button always reports whichever item was
 * bound last.
 */
package com.galledex.ui.main.tab

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarouselBinding2
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.discover.ExternalContentAdapter
import app.util4.inflateView

class ExternalContentVH(
    itemView: View,
    landingItemListener: OnLandingItemClickListener
) :
    LandingVH(itemView) {
    data class ExternalContent(val story: Story)

    private val binding = CarouselBinding2.bind(itemView)
    private val adapter: ExternalContentAdapter

    /**
     * Set on every bind and null until the first one. The "more" click reads it at tap time.
     */
    private var item: ExternalContentItem? = null

    init {
        adapter = ExternalContentAdapter(landingItemListener)
        binding.rvCarousel.adapter = adapter
        binding.rvCarousel.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Stop the parent from taking over horizontal drags inside the carousel
        binding.rvCarousel.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only MOVE events make the request. Down and up still reach the parent normally.
                if (e.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false leaves the gesture to the carousel's own scrolling instead of
                // consuming it here.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
        })
        binding.btMore.setOnClickListener {
            // Before any item is bound, an empty string is passed in place of the item.
            landingItemListener.onViewMore(item ?: "")
        }
    }

    override fun displayExternalContent(item: ExternalContentItem) {
        this.item = item
        adapter.submitList(item.stories)
        // A null ctaTitle leaves the button with no text.
        binding.btMore.text = item.ctaTitle
    }

    companion object {
        val LAYOUT_ID = R.layout.item_external_content_carousel

        fun create(
            parent: ViewGroup,
            landingItemListener: OnLandingItemClickListener
        ): LandingVH {
            return ExternalContentVH(parent.inflateView(LAYOUT_ID), landingItemListener)
        }
    }
}
