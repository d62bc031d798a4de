/*
 * Binds a program landing title row, with the label rendered as HTML at the scaled text size and a
 * follow button that reflects the follow state. The click listener is set once in init, and each
 * display call only refreshes the text and the button state, so rebinding a recycled holder never
 * stacks listeners.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FollowBinding
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.ProgramLandingTitleItem

class ProgramLandingTitleVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {

        internal val LAYOUT_ID = R.layout.item_watch_program_landing_title

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            ProgramLandingTitleVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
                itemClickListener
            )
    }

    private val binding = FollowBinding.bind(view)

    init {
        // The tap only notifies the listener and does not flip the button here; the button changes
        // only when displayProgramLandingTitle runs again with an updated isFollowing.
        binding.btnFollow.setOnClickListener {
            itemClickListener.onFollow()
        }
    }

    override fun displayProgramLandingTitle(item: ProgramLandingTitleItem) {
        with(binding) {
            setTextScaleSizeFor(textSize, tvTitle)
            tvTitle.setHtmlText(item.label)
            val context = itemView.context
            btnFollow.isSelected = item.isFollowing
            btnFollow.text = context.getString(if (item.isFollowing) R.string.following else R.string.follow)
        }
    }
}
