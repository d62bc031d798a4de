/*
 * A one-row RecyclerView adapter that shows a collapsible radio group for choosing most-recent or
 * oldest-to-newest order. The adapter holds the current choice, and binding checks the matching
 * radio button. When the user checks a button, the view holder reports it to
 * sortItemClickListener, which stores the new value before passing it on to the caller's listener.
 * Tapping the sort title shows or hides the group and flips the expand icon's selected state.
 */
package com.galledex.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import app.ui.binding.SortOptionsBinding

class SortItemAdapter(
    private var isMostRecentSort: Boolean,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SortItemAdapter.SortVH>() {

    /**
     * There is always exactly one row, so binding ignores position.
     */
    override fun getItemCount(): Int = 1

    fun isMostRecentSort(): Boolean {
        return isMostRecentSort
    }

    /**
     * This only stores the value and calls no notify method, so the row shows it after its next
     * bind.
     */
    fun setMostRecentSort(isMostRecentSort: Boolean) {
        this.isMostRecentSort = isMostRecentSort
    }

    override fun onBindViewHolder(holder: SortVH, position: Int) {
        holder.bind(isMostRecentSort)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortVH {
        return SortVH.create(parent, sortItemClickListener)
    }

    /**
     * Holders get this wrapper instead of itemClickListener so the adapter's stored choice follows
     * user clicks and a later rebind keeps the same button.
     */
    val sortItemClickListener = object : OnItemClickListener {
        override fun onSort(isMostRecent: Boolean) {
            this@SortItemAdapter.isMostRecentSort = isMostRecent
            itemClickListener.onSort(isMostRecent)
        }
    }

    interface OnItemClickListener {
        fun onSort(isMostRecent: Boolean)
    }

    class SortVH(view: View, private val itemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(view) {
        private val binding = SortOptionsBinding.bind(view)

        fun bind(isMostRecentSort: Boolean) {
            // If this changes the checked button, RadioGroup calls the listener set in init, so a
            // bind can also trigger onSort.
            binding.radioGroup.check(if (isMostRecentSort) R.id.radio_most_recent else R.id.radio_oldest_to_newest)
        }

        companion object {
            @JvmField
            val LAYOUT_ID = R.layout.item_sort_group

            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): SortVH =
                SortVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false), itemClickListener)
        }

        init {
            // The icon's selected state mirrors whether the group is visible, starting from the
            // visibility the layout gives it.
            binding.icExpandCollapse.isSelected = binding.radioGroup.visibility == View.VISIBLE
            binding.tvSort.setOnClickListener {
                binding.radioGroup.visibility = if (binding.radioGroup.visibility == View.GONE) View.VISIBLE else View.GONE
                binding.icExpandCollapse.isSelected = binding.radioGroup.visibility == View.VISIBLE
            }

            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                itemClickListener.onSort(checkedId == R.id.radio_most_recent)
            }
        }
    }
}
