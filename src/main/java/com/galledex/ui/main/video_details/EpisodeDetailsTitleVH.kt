/*
 * Binds the episode title and a follow button. The button's selected state and label come from the
 * item's isFollowing flag. Clicks only call the listener's onFollow, and this holder never changes
 * the flag itself.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.FollowButtonBinding
import app.util4.inflateView
import app.util4.setTitleText

class EpisodeDetailsTitleVH(
    view: View,
    itemClickListener: OnVideoDetailClick
) : VideoDetailsVH(view) {
    private val binding = FollowButtonBinding.bind(view)

    init {
        binding.btnFollow.setOnClickListener {
            itemClickListener.onFollow()
        }
    }

    override fun displayEpisodeDetailsTitleItem(item: EpisodeDetailsTitleItem) {
        with(binding) {
            setTextScaleSizeFor(textSize, tvTitle)
            tvTitle.setTitleText(item.title)

            val context = itemView.context
            // Both the selected state and the label are set on every bind, so a recycled holder
            // never shows the previous item's follow state.
            btnFollow.isSelected = item.isFollowing
            btnFollow.text =
                context.getString(if (item.isFollowing) R.string.following else R.string.follow)

        }
    }


    companion object {
        val LAYOUT_ID = R.layout.item_episode_details_title

        fun create(
            parent: ViewGroup,
            itemClickListener: OnVideoDetailClick
        ): EpisodeDetailsTitleVH =
            EpisodeDetailsTitleVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }

}
