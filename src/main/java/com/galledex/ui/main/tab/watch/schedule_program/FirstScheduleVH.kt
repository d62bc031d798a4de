/*
 * Renders a FirstScheduleItem into the episode-info layout: a plain time, a title and episode
 * passed through the HTML helpers, a plain description, and a live tag. The tag is visible only
 * when the item's isFirstProgram is set.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import app.ui.binding.EpisodeInfoBinding
import app.util4.inflateView
import app.util4.setHtmlText
import app.util4.setHtmlTextWithOptional
import com.sg.mc.android.itoday.R

class FirstScheduleVH(view: View) : ScheduleProgramVH(view) {

    companion object {
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_first_schedule_program

        fun create(parent: ViewGroup): FirstScheduleVH {
            return FirstScheduleVH(parent.inflateView(LAYOUT_ID))
        }
    }

    /**
     * Bound once at construction; each display call reuses these view references.
     */
    private val binding: EpisodeInfoBinding = EpisodeInfoBinding.bind(view)

    override fun displayFirstSchedule(item: FirstScheduleItem) {
        binding.tvTime.text = item.program.normalTime
        binding.tvTitle.setHtmlText(item.program.title)

        // GONE rather than INVISIBLE, so the tag takes no space in rows where it is hidden.
        binding.tvLive.visibility = if (item.isFirstProgram) View.VISIBLE else View.GONE

        // The episode goes through the optional-text helper with "-" as its second argument.
        binding.tvEpisode.setHtmlTextWithOptional(item.program.episode, "-")

        binding.tvDescription.text = item.program.description
    }
}
