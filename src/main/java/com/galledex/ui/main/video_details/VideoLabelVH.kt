/*
 * Displays a label row of the video details list. The view is bound once at construction, and each
 * display call sets the title, a scaled text size and a white text colour.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.ui.binding.NameItemBinding
import com.sg.mc.android.itoday.R
import app.util4.getThemeColor
import app.util4.inflateView

class VideoLabelVH(view: View) : VideoDetailsVH(view) {

    private val binding = NameItemBinding.bind(view)

    override fun displayVideoDetailsLabel(item: VideoDetailsLabel) {
        with(binding) {
            // Applies the base class's text scaling to the name view before the title is set.
            super.setTextScaleSizeFor(textSize, binding.tvName)
            binding.tvName.text = item.title
            binding.tvName.setTextColor(itemView.context.getThemeColor(com.brightcove.player.R.color.white))
        }
    }


    companion object {

        val LAYOUT_ID = R.layout.item_video_details_label
        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): VideoLabelVH = VideoLabelVH(
            inflateView(
                parent,
                LAYOUT_ID
            )
        )
    }
}
