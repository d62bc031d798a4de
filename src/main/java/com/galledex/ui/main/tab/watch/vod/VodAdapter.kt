/*
 * Feeds VodItem rows into a RecyclerView through ListAdapter. Each item's type serves as the view
 * type and as the key into VodViewHolder.CREATORS. Binding is handed to the item, which calls the
 * display method that fits its holder. Clicks from all holders go to one shared internal listener,
 * which narrows the data type and forwards the call to the caller's OnItemClickListener.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galledex.content.model.VodAllVideo
import com.galledex.content.model.VodListing

class VodAdapter(private val itemClickListener: OnItemClickListener) :
    ListAdapter<VodItem, VodViewHolder>(DIFF_UTIL) {

    interface OnItemClickListener {

        fun onVodListingClick(data: VodListing)

        fun onVodAllVideoClick(data: VodAllVideo)

        fun onOptionsClick(view: View, data: Any)

        fun onPageClick(index: Int)
    }

    /**
     * Every holder the adapter creates shares this one instance. An item click whose data is
     * neither VodListing nor VodAllVideo produces no callback; option and page clicks pass through
     * unchanged.
     */
    private val vodItemClickListener = object : VodViewHolder.OnClickListener {
        override fun onItemClick(data: Any) {
            when (data) {
                is VodListing -> itemClickListener.onVodListingClick(data = data)
                is VodAllVideo -> itemClickListener.onVodAllVideoClick(data = data)
            }
        }

        override fun onItemOptionsClick(view: View, data: Any) {
            itemClickListener.onOptionsClick(view = view, data = data)
        }

        override fun onPageClick(index: Int) {
            itemClickListener.onPageClick(index = index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: VodViewHolder, position: Int) {
        getItem(position)?.bind(viewHolder = holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VodViewHolder {
        // A view type with no entry in CREATORS throws, so each VodItem type value must also be a
        // key there.
        return VodViewHolder.CREATORS[viewType]?.invoke(parent, vodItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VodItem>() {
            // sameAs decides identity; for example, a VodAdsItem matches another only when their
            // ads are equal. Equality then decides whether the matched row must be rebound.
            override fun areItemsTheSame(oldItem: VodItem, newItem: VodItem): Boolean {
                return oldItem.sameAs(newItem)
            }

            override fun areContentsTheSame(oldItem: VodItem, newItem: VodItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
