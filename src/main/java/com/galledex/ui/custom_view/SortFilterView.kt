/*
 * Shows a sort-and-filter button together with an optional line of result counts, both from an
 * inflated binding. Callers register a click callback, then call display with a SortFilterInfo to
 * refresh the button's selected state, its label and the counts; text size can be adjusted
 * separately. Each constructor wires the button to the stored callback, so a tap before any
 * callback is set does nothing.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.sg.mc.android.itoday.R
import com.galledex.content.model.SortFilterInfo
import com.galledex.settings.model.TextSize

import app.ui.binding.SortFilterBinding2

import app.util4.applyTextSizeTo

import app.util4.formatResultsCount
import app.util4.formatShowingOf
import app.util4.setHtmlText

class SortFilterView : ConstraintLayout {
    private val binding: SortFilterBinding2 = SortFilterBinding2.inflate(LayoutInflater.from(context), this)
    /**
     * Null until setOnSortFilterClicked is called; a later call replaces the earlier callback.
     */
    private var onSortFilterClicked: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding.sortFilter.setOnClickListener { onSortFilterClicked?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.sortFilter.setOnClickListener { onSortFilterClicked?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding.sortFilter.setOnClickListener { onSortFilterClicked?.invoke() }
    }

    /**
     * An empty name falls back to the sort_and_filter string resource.
     */
    private fun setFilterText(filterName: String) {
        if (filterName.isNotEmpty()) {
            binding.sortFilter.text = filterName
        } else {
            binding.sortFilter.text = context.getString(R.string.sort_and_filter)
        }
    }

    fun display(sortFilterInfo: SortFilterInfo, isShowTotalPageCount: Boolean = false) {
        // Selected exactly when the info reports that sorting or filtering is active.
        binding.sortFilter.isSelected = sortFilterInfo.isSortingOrFiltering

        if (sortFilterInfo.isShowFilterCount) {

            // %,d groups digits with the default locale's separator, so 12345 becomes 12,345 in an
            // English locale.
            val showing = "%,d".format(sortFilterInfo.itemsShowing)
            val total = "%,d".format(sortFilterInfo.totalItems)

            // With the page-count flag both showing and total are formatted; otherwise only the
            // total is used.
            val text = if (isShowTotalPageCount) {
                context.formatShowingOf(showing, total)
            } else {
                context.formatResultsCount(total)
            }
            // The counts text is rewritten only when it will be shown; when hidden, the previous
            // text stays in place but is not visible.
            binding.showingCounts.setHtmlText(text)
        }
        binding.showingCounts.visibility = if (sortFilterInfo.isShowFilterCount) View.VISIBLE else View.GONE

        setFilterText(sortFilterInfo.filterName)

    }

    fun setOnSortFilterClicked(onSortFilterClicked: () -> Unit) {
        this.onSortFilterClicked = onSortFilterClicked
    }

    /**
     * Expects a View visibility constant such as View.GONE; the counts line is not affected.
     */
    fun setSoftFilterVisibility(visibility: Int) {
        binding.sortFilter.visibility = visibility
    }

    /**
     * A null size leaves both labels at their current size.
     */
    fun setTextScale(sizeModel: TextSize?) {
        sizeModel?.let {
            applyTextSizeTo(it, binding.sortFilter, binding.showingCounts)
        }
    }
}
