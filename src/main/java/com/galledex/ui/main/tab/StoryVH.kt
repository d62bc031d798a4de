/*
 * Base holder for story rows. Assigning story redraws the play icon and time info. Taps on the row
 * and on its options button are forwarded to the landing click listener.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.widget.ImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.TimeInfoView
import app.util4.joinAddress

abstract class StoryVH(
    val view: View,
    private val itemClickListener: OnLandingItemClickListener,
    canShowTimeInfo: Boolean = true
) : LandingVH(view) {

    /**
     * Each assignment, including null, immediately redraws the media info, so subclasses only need
     * to set this field.
     */
    var story: Story? = null
        set(value) {
            field = value
            displayMediaInfo()
        }

    /**
     * Both views are looked up optionally, so layouts without them bind without errors.
     */
    val timeInfoView: TimeInfoView? = itemView.findViewById(R.id.time_info_view)
    private val playIcon: ImageView? = itemView.findViewById(R.id.ic_play)

    init {
        itemView.run {
            setOnClickListener {
                story?.let { itemClickListener.onItemClick(it) }
            }
            findViewById<View>(R.id.iv_options)?.setOnClickListener {
                // Here `it` is the options view, which is passed as the anchor together with the
                // story and canShowTimeInfo.
                story?.let { story -> itemClickListener.onItemOptionsClick(it, story, canShowTimeInfo) }
            }
        }
    }

    private fun displayMediaInfo() {
        setTextScaleSizeFor(textSize, timeInfoView)
        // A null story counts as having no program, so the play icon is hidden.
        val hasProgramToPlay = story?.hasProgramToPlay() == true
        playIcon?.visibility = if (hasProgramToPlay) View.VISIBLE else View.GONE

        timeInfoView?.apply {
            val timeDistance = story?.timeDistance
            val totalDuration = story?.duration
            val programIcon = story?.programIcon
            val mediaType = story?.type
            // With a null story, every argument passed here is null.
            showTimeInfo(
                timeDistance,
                totalDuration,
                programIcon,
                authorName = story?.authorsList.joinAddress(story?.externalAuthors),
                storyType = mediaType
            )
        }
    }
}
