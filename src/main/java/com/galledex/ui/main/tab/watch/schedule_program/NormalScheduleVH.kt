/*
 * Renders a NormalScheduleItem into the episode-item layout, filling time, HTML title, episode and
 * description. Unlike the first-schedule holder, it has no live tag to toggle.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import app.ui.binding.EpisodeItemBinding
import app.util4.inflateView
import app.util4.setHtmlText
import app.util4.setHtmlTextWithOptional
import com.sg.mc.android.itoday.R

class NormalScheduleVH(view: View) : ScheduleProgramVH(view) {

    companion object {
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_normal_schedule_program

        fun create(parent: ViewGroup): NormalScheduleVH {
            return NormalScheduleVH(parent.inflateView(LAYOUT_ID))
        }
    }

    /**
     * Bound once when the holder is built, so rebinding only rewrites text.
     */
    private val binding: EpisodeItemBinding = EpisodeItemBinding.bind(view)

    override fun displayNormalSchedule(item: NormalScheduleItem) {
        binding.tvTime.text = item.program.normalTime
        binding.tvTitle.setHtmlText(item.program.title)

        // The episode goes through the optional-text helper with "-" as its second argument, as in
        // the first-schedule row.
        binding.tvEpisode.setHtmlTextWithOptional(item.program.episode, "-")

        binding.tvDescription.text = item.program.description
    }
}
