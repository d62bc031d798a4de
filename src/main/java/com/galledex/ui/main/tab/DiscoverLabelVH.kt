/*
 * Binds a label row to the discover label layout by filling its text view from the item. The
 * companion inflates that layout for a parent and wraps it in this holder.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.ItemDiscoverLabelBinding
import app.util4.setHtmlText

class DiscoverLabelVH(view: View) : LandingVH(view) {
    private val binding = ItemDiscoverLabelBinding.bind(view)

    override fun displayLabel(item: DiscoverLabel) {
        // The title goes through the HTML text helper rather than plain setText.
        binding.tvLabel.setHtmlText(item.title)
        // When no text color is given, the color already on the view stays as it is.
        item.textColor?.let { binding.tvLabel.setTextColor(it) }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_discover_label

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            // The view is inflated without attaching it to the parent.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return DiscoverLabelVH(view)
        }
    }
}
