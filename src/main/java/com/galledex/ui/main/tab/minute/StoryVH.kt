/*
 * Base holder for story cards: it keeps the bound story, and each assignment refreshes the
 * optional time info view with time distance, duration, program icon, joined authors and type. A
 * click on the item sends the current story, if there is one, to the item listener.
 */
package com.galledex.ui.main.tab.minute

import android.view.View
import app.util4.joinAddress
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.TimeInfoView
import com.galledex.ui.main.tab.minute.MinuteCardLandingVH.OnMinuteCardLandingItemClickListener

abstract class StoryVH(
    val view: View,
    val itemClickListener: OnMinuteCardLandingItemClickListener
) : MinuteCardLandingVH(view) {
    /**
     * Null when the layout has no time_info_view; displayMediaInfo then does nothing.
     */
    private val timeInfoView: TimeInfoView? = itemView.findViewById(R.id.time_info_view)
    var story: Story? = null
        set(value) {
            field = value
            displayMediaInfo()
        }

    init {
        itemView.setOnClickListener {
            story?.let {
                itemClickListener.onItemClick(it)
            }
        }
    }

    private fun displayMediaInfo() {
        timeInfoView?.let { super.setTextScaleSizeFor(textSize, it) }
        timeInfoView?.showTimeInfo(
            story?.timeDistance,
            story?.duration,
            story?.programIcon,
            story?.authorsList.joinAddress(story?.externalAuthors),
            story?.type
        )
    }
}
