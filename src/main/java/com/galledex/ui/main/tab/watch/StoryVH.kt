/*
 * Base holder for story rows that finds an optional play icon and duration label, and routes row
 * taps and options taps to the landing click listener with the current story. Assigning story
 * triggers the setter, which redraws those media indicators. Setting story is therefore what keeps
 * them in step with the bound data.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.LandingVH

abstract class StoryVH(
    val view: View,
    val itemClickListener: LandingVH.OnLandingItemClickListener,
    useVideoThumbnail: Boolean = true
) : LandingVH(view) {

    /**
     * Both views are looked up by id and are null in layouts that lack them, in which case their
     * updates are skipped by the safe calls.
     */
    private val playIcon: ImageView?
    private val tvDuration: TextView?

    var story: Story? = null
        set(value) {
            field = value
            displayMediaInfo()
        }

    init {
        playIcon = itemView.findViewById(R.id.ic_play)
        tvDuration = itemView.findViewById(R.id.tv_watch_duration)

        // Taps that arrive while story is still null are ignored.
        itemView.setOnClickListener {
            story?.let {
                itemClickListener.onItemClick(it)
            }
        }

        // useVideoThumbnail is passed through unchanged from the constructor and defaults to true.
        itemView.findViewById<View>(R.id.iv_options)?.setOnClickListener { optionsView ->
            story?.let {
                itemClickListener.onItemOptionsClick(optionsView, it, useVideoThumbnail)
            }
        }
    }

    private fun displayMediaInfo() {
        val isVideo = story?.hasProgramToPlay() == true
        playIcon?.visibility = if (isVideo) View.VISIBLE else View.GONE

        val programIcon = story?.programIcon
        // The label is visible only when the story has both a program icon and a duration. The
        // icon resource becomes the label's left drawable, and a null icon clears that drawable.
        tvDuration?.visibility = if (programIcon != null && story?.duration != null) View.VISIBLE else View.GONE
        val programIconDrawable = programIcon?.let {
            ContextCompat.getDrawable(itemView.context, it)
        }
        tvDuration?.setCompoundDrawablesWithIntrinsicBounds(programIconDrawable, null, null, null)
    }
}
