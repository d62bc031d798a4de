/*
 * Holder for skeleton rows. It inflates the skeleton layout and starts the shimmer loading view
 * while it is being constructed, not when it is bound.
 */
package com.galledex.ui.main.tab.minute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import shimmer.ShimmerFactory

open class MinuteCardSkeletonVH(
    view: View,
    itemClickListener: OnMinuteCardLandingItemClickListener
) : MinuteCardLandingVH(view) {

    /**
     * This runs once per holder. A later bind reaches the base displaySkeletonCardStory, which
     * this class does not override, so binding changes nothing.
     */
    init {
        val horizontalSkeletonLayout =
            itemView.findViewById<View>(R.id.minute_skeleton_view_container)
        showSkeletonLoadingView(horizontalSkeletonLayout)
    }

    companion object {
        const val LAYOUT_ID: Int = R.layout.minutecardskeleton_item
        fun create(
            parent: ViewGroup,
            itemClickListener: OnMinuteCardLandingItemClickListener
        ): MinuteCardSkeletonVH {
            return MinuteCardSkeletonVH(
                LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false), itemClickListener
            )
        }
    }

    /**
     * Loads loading_minute_skeleton_view into the given container through ShimmerFactory with the
     * skeleton shimmer colour.
     */
    fun showSkeletonLoadingView(v: View) {
        ShimmerFactory.builderForView(v)
            .load(R.layout.loading_minute_skeleton_view)
            .shimmer(true)
            .color(R.color.colorSkeletonShimmer)
            .duration(900)
            .show()
    }
}
