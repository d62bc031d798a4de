/*
 * Hosts a horizontal RecyclerView that snaps items to the centre, plus a separate container
 * holding one extra item view that the adapter fills from the whole data list. setAdapter must
 * come before submit: it inflates that item and attaches the adapter, and submit does nothing
 * while the container is empty. Once the list is applied, the view scrolls to the adapter's
 * middlePosition.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import app.ui.binding.InfiniteCarouselBinding
import app.util4.CenterSnapHelper

class InfiniteCarouselView<T : Any> : ConstraintLayout {

    private var adapter: LandingInfinityCarouselAdapter<T, *>? = null
    /**
     * Inflated with this view as parent, before the constructor body runs.
     */
    private val binding: InfiniteCarouselBinding =
        InfiniteCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The layout manager, touch listener and snap helper are set up only in this constructor.
     */
    constructor(context: Context) : super(context) {
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Once a move starts, enclosing views are asked not to intercept, so they do not
                // take over the drag; returning false leaves the gesture to the RecyclerView.
                if (e.action == MotionEvent.ACTION_MOVE) rv.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
        CenterSnapHelper().attachToRecyclerView(binding.rvContent)
    }

    fun setAdapter(adapter: LandingInfinityCarouselAdapter<T, *>) {
        this.adapter = adapter

        // This item goes into maxHeightItem, where submit hands it to setUpMaxHeightItem with
        // the data.
        val itemView = LayoutInflater.from(context).inflate(adapter.itemLayoutId(), null, false)
        binding.apply {
            // Old views are removed first, so index 0 in submit is always the item from the latest
            // adapter.
            maxHeightItem.removeAllViews()
            maxHeightItem.addView(itemView)
            rvContent.adapter = adapter
        }
    }

    fun submit(data: List<T>) {
        // Returns before setAdapter has run, when the container is still empty.
        if (binding.maxHeightItem.childCount == 0) return
        adapter?.let { adapter ->
            adapter.setUpMaxHeightItem(binding.maxHeightItem[0], data)
            // The callback runs after the list is applied; it forces a full rebind and starts at
            // the middle position, away from both ends.
            adapter.submitList(data) {
                adapter.notifyDataSetChanged()
                binding.rvContent.scrollToPosition(adapter.middlePosition)
            }
        }
    }
}
