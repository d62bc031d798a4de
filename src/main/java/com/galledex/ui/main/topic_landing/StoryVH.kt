/*
 * Base holder for story rows. It keeps the current story, sends taps on the row, the title and the
 * options view to the listener, and refreshes the play icon and time line each time a story is
 * assigned. The time line's text scale comes from whatever textSize holds at the moment story is
 * set.
 */
package com.galledex.ui.main.topic_landing

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.TimeInfoView
import app.util4.joinAddress

abstract class StoryVH(
    val view: View,
    private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : TopicLandingVH(view) {
    var story: Story? = null
        set(value) {
            field = value
            displayMediaInfo()
        }

    /**
     * These views are optional: in a layout without them the lookup gives null, and the safe calls
     * below skip them.
     */
    private val playIcon: ImageView? = itemView.findViewById<ImageView>(R.id.ic_play)
    private val timeInfoView: TimeInfoView? = itemView.findViewById<TimeInfoView>(R.id.time_info_view)

    init {
        // The story is read when the tap happens, so a recycled holder reports its latest story,
        // and a tap before any story is set does nothing.
        itemView.setOnClickListener { story?.let { itemClickListener.onItemClick(it) } }
        itemView.findViewById<View>(R.id.tv_title)?.setOnClickListener {
            story?.let { itemClickListener.onItemClick(it) }
        }
        itemView.findViewById<View>(R.id.iv_options)?.setOnClickListener { v ->
            story?.let { itemClickListener.onItemOptionsClick(v, it) }
        }
    }

    private fun displayMediaInfo() {
        super.setTextScaleSizeFor(textSize, timeInfoView)
        // A null story makes the comparison false, which hides the icon.
        playIcon?.isVisible = story?.hasProgramToPlay() == true
        timeInfoView?.showTimeInfo(
            story?.timeDistance,
            story?.duration,
            story?.programIcon,
            story?.authorsList.joinAddress(story?.externalAuthors),
            story?.type
        )
    }
}
