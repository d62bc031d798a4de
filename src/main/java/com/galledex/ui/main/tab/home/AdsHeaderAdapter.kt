package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import app.ui.binding.AdsViewBinding

/**
 * Adapter for displaying advertisement headers in a list.
 *
 * This class extends [ListAdapter] to facilitate the management and display of [Advertisement]
 * objects within a RecyclerView. It ensures efficient updates and differentiation between items
 * using a [DiffUtil.ItemCallback].
 */
class AdsHeaderAdapter() :
    ListAdapter<Advertisement, AdsHeaderAdapter.HeaderAdVH>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: HeaderAdVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderAdVH {
        // The holder binds this view with AdsViewBinding, so item_ads must provide the views that
        // binding expects, including adsView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false)
        return HeaderAdVH(view)
    }

    /**
     * ViewHolder class for displaying an advertisement view.
     *
     * This class is responsible for binding [Advertisement] data to the view. It uses view binding
     * to simplify accessing the view hierarchy.
     *
     * @constructor Creates an instance of [HeaderAdVH] with the specified [View].
     */
    class HeaderAdVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Resolved once per holder and reused on every rebind of a recycled view.
         */
        private val binding = AdsViewBinding.bind(view)

        fun bind(ads: Advertisement) {
            // The label is read from resources so it follows the device locale.
            binding.adsView.displayAds(
                ads,
                itemView.resources.getString(R.string.msg_advertisement),
                true,
                false,
                false
            )
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Advertisement>() {
            // No key is compared, so identity is full equality and a changed advertisement is
            // replaced as a new row rather than updated in place.
            override fun areItemsTheSame(oldItem: Advertisement, newItem: Advertisement) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Advertisement, newItem: Advertisement) =
                oldItem == newItem
        }
    }
}
