/*
 * Shows Story items as thumbnail-only tiles through a ListAdapter diffed with Story.DIFF_UTIL.
 * Each holder is built from item_taxonomy and loads the story's imageUrl. It keeps the story so
 * its click listener can wrap it in a TaxonomyListingVH.Taxonomy for the shared listener.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.TaxonomyListingVH
import app.ui.binding.ThumbnailBinding
import app.util4.inflateView
import app.util4.load

class TaxonomyAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) : ListAdapter<Story, TaxonomyAdapter.TaxonomyVH>(Story.DIFF_UTIL) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaxonomyVH(parent.inflateView(R.layout.item_taxonomy), itemClickListener)

    override fun onBindViewHolder(holder: TaxonomyVH, position: Int) {
        holder.bind(getItem(position))
    }

    class TaxonomyVH(itemView: View, private val itemClickListener: LandingVH.OnLandingItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val binding = ThumbnailBinding.bind(itemView)
        private var story: Story? = null

        init {
            // The listener is set once and reads story at tap time. Taps before the first bind are
            // ignored because story is still null.
            itemView.setOnClickListener { story?.let { itemClickListener.onItemClick(TaxonomyListingVH.Taxonomy(it)) } }
        }

        fun bind(item: Story) {
            story = item
            binding.thumbnail.load(item.imageUrl)
        }
    }
}
