/*
 * Lists categories, each as a row with an optional label header and a nested list of menu entries
 * shown by SecondaryMenuAdapter. Each holder builds its nested adapter and vertical layout manager
 * once. Bind then only swaps the label and submits the remaining entries, and clicks reach the
 * outer OnItemClickListener through the nested adapter.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import app.ui.binding.NameItemBinding
import app.ui.binding.TrendingTopicsBinding2

class CategoryMenuAdapter(
    private val itemClickListener: OnItemClickListener
) : ListAdapter<CategoryMenuAdapter.CategoryMenuItem, CategoryMenuAdapter.MenuTopicsGridVH>(DIFF_UTIL) {

    override fun onBindViewHolder(holder: MenuTopicsGridVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuTopicsGridVH {
        return MenuTopicsGridVH.create(parent, itemClickListener)
    }

    interface OnItemClickListener {

        fun onMenuItemClick(item: BaseMenuItem)
    }

    /**
     * One category, holding its whole entry list with any Label still inside.
     */
    data class CategoryMenuItem(val menuList: List<MenuItem>)

    class MenuTopicsGridVH(
        itemView: View,
        itemClickListener: OnItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = TrendingTopicsBinding2.bind(itemView)

        companion object {

            const val COLUMN_COUNT_PHONE = 1
            const val COLUMN_COUNT_TABLET = 2

            @LayoutRes
            @JvmField
            val LAYOUT_ID = R.layout.item_category_menu

            fun create(
                parent: ViewGroup,
                itemClickListener: OnItemClickListener
            ): MenuTopicsGridVH {
                return MenuTopicsGridVH(
                    itemView = LayoutInflater.from(parent.context).inflate(
                        LAYOUT_ID,
                        parent,
                        false
                    ),
                    itemClickListener = itemClickListener
                )
            }
        }

        /**
         * Properties and init blocks run in declaration order, so binding already exists here, and
         * the nested adapter is created and attached right after the layout manager.
         */
        init {
            binding.rvTrendingTopics.layoutManager =
                LinearLayoutManager(itemView.context)
        }

        private val adapter = SecondaryMenuAdapter(itemClickListener)

        init {
            binding.rvTrendingTopics.adapter = adapter
        }

        fun bind(item: CategoryMenuItem) {
            // Reset first, since a recycled holder may still show the previous category's label.
            binding.clLabel.visibility = View.GONE
            val label = item.menuList.filterIsInstance<Label>().firstOrNull()
            // With a Label present, the first two entries are dropped whatever index the Label
            // has. Five entries with a Label submit entries 2 to 4, three items, while without a
            // Label all five go to the nested list.
            val start = if (label == null) 0 else 2
            label?.apply {
                binding.clLabel.visibility = View.VISIBLE
                // This local binding shadows the holder's and wraps the label container as a name
                // item.
                val binding = NameItemBinding.bind(binding.clLabel)

                binding.tvName.text = this.title
            }

            adapter.submitList(
                item.menuList.subList(start, item.menuList.size)
            )
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CategoryMenuItem>() {

            // Both checks compare whole lists, so a category whose list changes counts as a
            // different item rather than a changed one.
            override fun areItemsTheSame(
                oldItem: CategoryMenuItem,
                newItem: CategoryMenuItem
            ): Boolean {
                return oldItem.menuList == newItem.menuList
            }

            override fun areContentsTheSame(
                oldItem: CategoryMenuItem,
                newItem: CategoryMenuItem
            ): Boolean {
                return oldItem.menuList == newItem.menuList
            }
        }
    }
}
