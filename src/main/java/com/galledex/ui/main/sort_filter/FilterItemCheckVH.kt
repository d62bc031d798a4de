package com.galledex.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import java.util.Locale
import app.ui.binding.SingleTextBinding
import app.util4.getDimensionPx
import app.util4.setHtmlText

class FilterItemCheckVH(
    view: View,
    private val itemClickListener: FilterVH.OnFilterItemClickListener,
) : FilterVH(view) {

    private val binding = SingleTextBinding.bind(view)
    private val smallPadding = getDimensionPx(view.context, R.dimen.space_small)
    private val largePadding = getDimensionPx(view.context, R.dimen.space_normal)
    private var item: FilterCheckboxItem? = null

    override fun displayFilterCheck(item: FilterCheckboxItem) {
        this.item = item
        // The last checkbox in a group gets the larger bottom padding.
        val padding = if (item.isLastItem) largePadding else smallPadding
        binding.root.also { tv ->
            val filterName = item.filter.name
            tv.setHtmlText(
                filterName.replaceFirstChar {
                    // Only the first character is title-cased, so "sports" becomes "Sports" and
                    // the rest is kept.
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            )
            tv.isSelected = item.isCheck
            // Only the bottom padding changes. The other sides keep their layout values.
            tv.setPadding(tv.paddingLeft, tv.paddingTop, tv.paddingRight, padding)
            // The listener is replaced on each bind, so a recycled view toggles the item it
            // currently shows.
            tv.setOnClickListener {
                // The view takes the negated old state first, so it already matches the model
                // after the next line. The listener then gets the new state.
                tv.isSelected = !item.isCheck
                item.isCheck = !item.isCheck
                itemClickListener.onCheckedChange(item.filter, item.isCheck)
            }

            // Disabled filters use the untick drawable and take no clicks.
            if (item.filter.isDisable) {
                binding.root.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.checkbox_untick_selector,
                    0,
                    0,
                    0
                )
            } else {
                binding.root.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.checkbox_selector,
                    0,
                    0,
                    0
                )
            }

            binding.root.isEnabled = !item.filter.isDisable
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_checkbox
        fun create(parent: ViewGroup, itemClickListener: FilterVH.OnFilterItemClickListener): FilterVH =
            FilterItemCheckVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }
}
