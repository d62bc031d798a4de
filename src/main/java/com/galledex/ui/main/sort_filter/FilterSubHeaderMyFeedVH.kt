/*
 * Draws a My Feed sub-header from its title, shown through getAttributeDisplayName with a
 * title-cased first letter. The expand icon is selected while the section is collapsed. Tapping
 * the row sends the last bound title to the listener's expand or collapse toggle.
 */
package com.galledex.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import java.util.Locale
import app.ui.binding.ExpandableItemBinding2
import app.util4.getAttributeDisplayName

class FilterSubHeaderMyFeedVH(
    view: View,
    private val itemClickListener: FilterVH.OnFilterItemClickListener,
) : FilterVH(view) {

    private val binding = ExpandableItemBinding2.bind(view)
    private var title: String? = null

    init {
        // Set once, but it reads the title field, so it follows whichever item was last bound;
        // before the first bind the title is null and a tap does nothing.
        itemView.setOnClickListener {
            title?.let { itemClickListener.onToggleExpandOrCollapse(it) }
        }
    }

    override fun displayFilterSubHeader(item: FilterSubHeaderMyFeedItem, isExpand: Boolean) {
        title = item.title
        binding.name.text = getAttributeDisplayName(item.title)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        binding.icExpandCollapse.isSelected = isExpand.not()
    }

    companion object {
        val LAYOUT_ID = R.layout.item_filter_sub_header_my_feed
        fun create(parent: ViewGroup, itemClickListener: FilterVH.OnFilterItemClickListener): FilterVH =
            FilterSubHeaderMyFeedVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }
}
