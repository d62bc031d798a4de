/*
 * Binds a title item into the published-time layout. It sets the title, then splits the time
 * string on "|" to fill the published and updated time views. Each view is hidden when its part is
 * empty, and the whole time block is hidden when the string is null or empty.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.PublishedTimeBinding
import app.util4.inflateView
import app.util4.setHtmlText

class VideoDetailsTitleVH(view: View): VideoDetailsVH(view) {

    private val binding: PublishedTimeBinding = PublishedTimeBinding.bind(view)

    companion object {
        val LAYOUT_ID = R.layout.item_video_details_title
        fun create(parent: ViewGroup, itemClickListener: OnVideoDetailClick) =
            VideoDetailsTitleVH(parent.inflateView(LAYOUT_ID))
    }

    override fun displayVideoDetailsTitleItem(item: VideoDetailsTitleItem) {
        with(binding) {
            super.setTextScaleSizeFor(textSize,tvTitle, tvTime, tvUpdatedTime)
            tvTitle.setHtmlText(item.title)
            // First part is the published time, last part the updated time
            val publishedTime = item.time?.split("|")
            // split always returns at least one part, so the elvis branch runs only for a null
            // time; for "10:00|11:00", the published time is "10:00".
            publishedTime?.first()?.let {
                if (it.isEmpty()) {
                    publishedTimeView.visibility = View.GONE
                } else {
                    publishedTimeView.visibility = View.VISIBLE
                }
                tvTime.text = it
            } ?: kotlin.run {
                publishedTimeView.visibility = View.GONE
            }

            // Without a "|", last() is the same part as first(), so both views show the whole
            // string. "10:00|" ends in an empty part, which hides updateTimeView.
            publishedTime?.last()?.let {
                if (it.isEmpty()) {
                    updateTimeView.visibility = View.GONE
                } else {
                    updateTimeView.visibility = View.VISIBLE
                }
                tvUpdatedTime.text = it
            } ?: kotlin.run {
                updateTimeView.visibility = View.GONE
            }
            if ((item.time ?: "").isEmpty()) {
                timeView.visibility = View.GONE
            } else {
                timeView.visibility = View.VISIBLE
            }
        }
    }
}
