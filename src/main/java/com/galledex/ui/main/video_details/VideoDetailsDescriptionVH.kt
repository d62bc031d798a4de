/*
 * Binds a VideoDetailsDescriptionItem into the description layout: it scales the text views to the
 * inherited textSize, then fills title, publish date and HTML description.
 * VideoDetailsDescriptionItem.displayIn reaches displayVideoDetailsDescriptionItem, and create
 * inflates the same layout id that the item reports as its type.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.VideoDescriptionBinding
import app.util4.inflateView
import app.util4.setTextOrHide

class VideoDetailsDescriptionVH(
    view: View
) : VideoDetailsVH(view) {
    private val binding = VideoDescriptionBinding.bind(view)

    override fun displayVideoDetailsDescriptionItem(item: VideoDetailsDescriptionItem) {
        with(binding) {
            // Scaling runs before the texts are assigned, so every view, category included, takes
            // the current size.
            setTextScaleSizeFor(
                textSize,
                tvCategory,
                tvVideoTitle,
                tvTime,
                tvDescription
            )
            // A null title goes to setTextOrHide rather than being assigned directly.
            tvVideoTitle.setTextOrHide(item.title)
            tvTime.text = item.stringPublishDate
            // The description comes from heroMedia and is rendered as HTML, not plain text.
            tvDescription.setHtmlText(item.heroMedia.description)
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_video_details_description

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): VideoDetailsDescriptionVH =
            VideoDetailsDescriptionVH(parent.inflateView(LAYOUT_ID))
    }
}
