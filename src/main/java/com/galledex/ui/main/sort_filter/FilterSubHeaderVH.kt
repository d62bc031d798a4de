package com.galledex.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.ExpandableItemBinding
import java.util.Locale
import app.util4.AndroidUtils2

class FilterSubHeaderVH(
    view: View,
    private val itemClickListener: FilterVH.OnFilterItemClickListener
) : FilterVH(view) {

    private var title: String? = null

    private val binding = ExpandableItemBinding.bind(view)

    init {
        itemView.setOnClickListener {
            // title stays null until the first bind, so a tap before then is ignored; the raw
            // title, not the formatted label, is passed on.
            title?.let {
                itemClickListener.onToggleExpandOrCollapse(it)
            }
        }
    }

    override fun displayFilterSubHeader(item: FilterSubHeaderItem, collapsed: Boolean) {
        title = item.title
        // Only a lowercase first letter is title-cased, using the device locale; the rest of the
        // display name is kept as is.
        binding.tvName.text = AndroidUtils2.getAttributeDisplayName(item.title).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // Selected means expanded.
        binding.icExpandCollapse.isSelected = !collapsed
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_filter_sub_header

        fun create(
            parent: ViewGroup,
            itemClickListener: FilterVH.OnFilterItemClickListener
        ): FilterVH =
            FilterSubHeaderVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }
}
