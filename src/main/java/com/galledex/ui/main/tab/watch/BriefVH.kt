/*
 * Binds a brief landing item by scaling its single text view to the holder's textSize and
 * rendering the item component's label as HTML. The companion inflates the brief layout and wraps
 * it in a new holder.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.BriefItem
import com.galledex.ui.main.tab.LandingVH
import app.util4.inflateView
import app.util4.setHtmlText
import app.ui.binding.BriefBinding

class BriefVH(view: View) : LandingVH(view) {

    private val binding = BriefBinding.bind(view)

    override fun displayBrief(item: BriefItem) {
        super.setTextScaleSizeFor(textSize, binding.tvBrief)
        binding.tvBrief.setHtmlText(item.component.label)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_brief

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return BriefVH(view)
        }
    }
}
