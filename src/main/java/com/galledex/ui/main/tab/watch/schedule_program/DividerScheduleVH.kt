/*
 * Inflates the divider layout and writes the divider item's label into its single text view.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentRowBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R

class DividerScheduleVH(view: View)
    : ScheduleProgramVH(view) {
    companion object {
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_divider_schedule_program

        fun create(parent: ViewGroup): DividerScheduleVH {
            // Builds the holder straight from LAYOUT_ID inflated under parent, with no extra
            // setup.
            return DividerScheduleVH(parent.inflateView(LAYOUT_ID))
        }
    }

    /**
     * The divider layout is read through the generic content-row binding, whose tvContent receives
     * the label.
     */
    private val binding: ContentRowBinding = ContentRowBinding.bind(view)
    override fun displayDividerSchedule(item: DividerScheduleItem) {
        binding.tvContent.text = item.label
    }
}
