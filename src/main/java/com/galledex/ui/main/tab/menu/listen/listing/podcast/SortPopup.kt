/*
 * Focusable dropdown popup offering two sort orders as radio options. Any check change, whether
 * tapped or set through select(), reports the matching SortOption to the registered listener. The
 * same change makes the checked button semi-bold, sets the others to regular and dismisses the
 * popup. clearCheck also resets the fonts and dismisses the popup, but it reports nothing.
 */
package com.galledex.ui.main.tab.menu.listen.listing.podcast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import com.sg.mc.android.itoday.R
import app.ui.binding.RadioOptionsBinding
import app.util4.AndroidUtils2

internal class SortPopup(private val context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_sort, null),
    context.resources.getDimensionPixelSize(R.dimen.sort_popup_width),
    context.resources.getDimensionPixelSize(R.dimen.sort_popup_height),
    true,
) {

    /**
     * Bound to the popup_sort view inflated in the constructor call.
     */
    private val binding = RadioOptionsBinding.bind(contentView)

    /**
     * Both values are resource ids: a string for the label and a drawable for the arrow icon.
     */
    enum class SortOption(val text: Int, val icon: Int) {
        MOST_RECENT(R.string.most_recent, R.drawable.ic_arrow_down_black),
        OLDEST_TO_NEWEST(R.string.oldest_to_newest, R.drawable.ic_arrow_up_black)
    }

    /**
     * Stays null until setOnOptionSelectListener runs, so earlier check changes are not reported.
     */
    private var listener: ((SortOption) -> Unit)? = null

    init {
        // clearCheck fires this with checkedId -1, which hits the no-op branch but still sets
        // every font to regular and dismisses.
        binding.optionsGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.option_most_recent -> {
                    listener?.invoke(SortOption.MOST_RECENT)
                }
                R.id.option_oldest_to_newest -> {
                    listener?.invoke(SortOption.OLDEST_TO_NEWEST)
                }
                else -> {} // no-op
            }

            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                val fontRes = if (child.id == checkedId) {
                    R.font.graphik_semi_bold
                } else {
                    R.font.graphik_regular
                }
                // Assumes every child of the group is a RadioButton; any other child view would
                // fail this cast.
                val radioBtn = child as RadioButton
                radioBtn.typeface = ResourcesCompat.getFont(context, fontRes)
            }

            // This runs on programmatic changes too, so select() on a showing popup closes it.
            dismiss()
        }
    }

    fun clearCheck() {
        binding.optionsGroup.clearCheck()
    }

    /**
     * RadioGroup.check ignores an id that is already checked, so selecting the current option
     * fires no listener call.
     */
    fun select(option: SortOption) {
        when (option) {
            SortOption.MOST_RECENT -> {
                binding.optionsGroup.check(R.id.option_most_recent)
            }
            SortOption.OLDEST_TO_NEWEST -> {
                binding.optionsGroup.check(R.id.option_oldest_to_newest)
            }
        }
    }

    fun setOnOptionSelectListener(listener: (SortOption) -> Unit) {
        this.listener = listener
    }

    /**
     * Replaces the plain drop-down with a vertical offset of space_small, aligned to the anchor's
     * end edge.
     */
    override fun showAsDropDown(anchor: View) {
        showAsDropDown(
            anchor,
            0,
            AndroidUtils2.getDimensionPx(context, R.dimen.space_small),
            Gravity.END,
        )
    }
}
