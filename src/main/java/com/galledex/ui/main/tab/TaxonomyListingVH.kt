/*
 * Shows stories as a two-column grid inside one landing-list row. Each holder owns one
 * TaxonomyAdapter and sets up the grid layout manager and spacing decoration once in init. Because
 * of that, rebinding only has to submit the item's story list to the adapter.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing
import com.galledex.ui.main.tab.discover.TaxonomyAdapter
import app.ui.binding.ListBinding
import app.util4.dpToPx
import app.util4.inflateView

class TaxonomyListingVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {

    /**
     * Built once per holder and reused across binds. It receives the landing click listener, so
     * taps in the grid reach the same listener as the rest of the list.
     */
    private val adapter = TaxonomyAdapter(itemClickListener)

    companion object {
        const val SPAN_COUNT = 2
        val LAYOUT_ID = R.layout.item_taxonomy_listing
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return TaxonomyListingVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }

    private val binding = ListBinding.bind(itemView)

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        binding.recyclerView.adapter = adapter

        // Spacing is converted to pixels once at construction. addItemDecoration appends another
        // decoration on every call, so doing this in init rather than on bind keeps a recycled
        // holder from stacking spacing.
        val topSpacing = itemView.context.dpToPx(20)
        val horizontalSpacing = itemView.context.dpToPx(12)
        val bottomSpacing = itemView.context.dpToPx(12)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, Spacing(topSpacing, horizontalSpacing, bottomSpacing))
        )
    }

    data class Taxonomy(
        val story: Story
    )

    override fun displayTaxonomy(item: TaxonomyItem) {
        adapter.submitList(item.stories)
    }
}
