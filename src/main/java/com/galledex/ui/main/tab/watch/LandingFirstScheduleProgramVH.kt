/*
 * Shows the first scheduled program as a row: the title and description are HTML and the time is
 * the plain firstTimeProgram string. All three are scaled by the holder's text size. The holder
 * sets no click handling, so the row reports nothing to the landing listener.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingScheduleFirstItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.ui.binding.LiveItemBinding
import app.util4.inflateView
import app.util4.setHtmlText
import app.util4.setSelectableHtmlText

class LandingFirstScheduleProgramVH(
    view: View
) : LandingVH(view) {

    private val binding = LiveItemBinding.bind(view)

    override fun displayScheduleFirstProgram(itemLanding: LandingScheduleFirstItem) {
        setTextScaleSizeFor(textSize, binding.title, binding.description, binding.time)
        binding.title.setHtmlText(itemLanding.program.title)
        binding.time.text = itemLanding.program.firstTimeProgram
        // Only the description is set as selectable HTML; the title is set without selection.
        binding.description.setSelectableHtmlText(itemLanding.program.description)
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_first_schedule_program

        /**
         * Accepts the listener like the other create functions, but builds the holder without it.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = inflateView(parent, LAYOUT_ID)
            return LandingFirstScheduleProgramVH(view)
        }
    }
}
