/*
 * Shows brand logos two per row in a RecyclerView list, where each row item is a nested list whose
 * first inner list holds the two brand ids. onCreateViewHolder inflates the row and gives each
 * holder the shared click listener. onBindViewHolder passes the row item to bind, which sets both
 * logos and both click targets. Diffing compares whole items by equality.
 */
package com.galledex.ui.main.tab.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DualImageLayoutBinding
import app.util4.getLogoDrawable
import app.util4.inflateView
import com.sg.mc.android.itoday.R

class UnselectedBrandAdapter(private val itemClickListener: OnItemClickListener) :
    ListAdapter<List<List<Int>>, UnselectedBrandAdapter.UnselectedBrandViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: UnselectedBrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectedBrandViewHolder {
        val view = parent.inflateView(R.layout.unselected_brand_item_view)
        return UnselectedBrandViewHolder(view, itemClickListener)
    }

    interface OnItemClickListener {
        fun onBrandClick(id: Int)
    }

    class UnselectedBrandViewHolder(view: View, private val itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {
        private val binding = DualImageLayoutBinding.bind(view)
        fun bind(list: List<List<Int>>?) {
            // Only the first inner list is read, and it must hold at least two ids or get throws;
            // for [[3, 7]] the left half shows brand 3 and the right half brand 7. A null item
            // gives null ids, which clears the logo and makes the click do nothing.
            val id1 = list?.get(0)?.get(0)

            binding.ivOne.setImageDrawable(id1?.let { itemView.context.getLogoDrawable(it) })
            // The click listener is replaced on every bind, so a recycled holder reports the ids
            // of the row it shows now.
            binding.llOne.setOnClickListener {
                id1?.let { itemClickListener.onBrandClick(it) }
            }
            val id2 = list?.get(0)?.get(1)
            binding.ivTwo.setImageDrawable(id2?.let { itemView.context.getLogoDrawable(it) })

            binding.llTwo.setOnClickListener {
                id2?.let { itemClickListener.onBrandClick(it) }
            }
        }

    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<List<List<Int>>> =
            object : DiffUtil.ItemCallback<List<List<Int>>>() {
                override fun areItemsTheSame(
                    oldItem: List<List<Int>>,
                    newItem: List<List<Int>>
                ): Boolean {
                    // Identity is full equality, so a row whose ids change is treated as a removed
                    // row plus a new one.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: List<List<Int>>,
                    newItem: List<List<Int>>
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
