/*
 * Shows the second scheduled program, with its time taken from secondTimeProgram, plus a
 * full-program link. The link's click handler is set once in init and reads programFile, which
 * each bind overwrites. A tap therefore reports the file of the item bound most recently.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingScheduleSecondItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.ui.binding.ProgramItemBinding
import app.util4.inflateView
import app.util4.setHtmlText

class LandingSecondScheduleProgramVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ProgramItemBinding.bind(view)
    /**
     * This stays null until the first bind, and also while the bound item has no file; a tap then
     * does nothing.
     */
    private var programFile: String? = null

    /**
     * The handler is set once per holder rather than on every bind, because it reads the current
     * field value at click time.
     */
    init {
        binding.tvFullProgram.setOnClickListener {
            programFile?.let { itemClickListener.onItemClick(it) }
        }
    }

    override fun displayScheduleSecondProgram(itemLanding: LandingScheduleSecondItem) {
        // The file is stored before the text is filled, so the link always matches the item that
        // is about to be shown.
        programFile = itemLanding.programFile

        setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvDescription, binding.tvTime)

        binding.tvTitle.setHtmlText(itemLanding.program.title)
        binding.tvTime.text = itemLanding.program.secondTimeProgram
        binding.tvDescription.setHtmlText(itemLanding.program.description)

    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_second_schedule_program

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = inflateView(parent, LAYOUT_ID)
            return LandingSecondScheduleProgramVH(view, itemClickListener)
        }
    }
}
