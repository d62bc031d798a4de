package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing
import com.galledex.ui.main.tab.discover.RecommendationGridListAdapter
import app.ui.binding.RecyclerBinding
import app.util4.dpToPx
import app.util4.inflateView

class RecommendationGridListVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_discover_recommendation_grid_list

        /**
         * Shared by the layout manager and the spacing decoration; both must use the same count or
         * spacing lands on the wrong columns.
         */
        const val SPAN_COUNT = 2

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return RecommendationGridListVH(
                itemView = parent.inflateView(LAYOUT_ID),
                itemClickListener = itemClickListener
            )
        }
    }

    private val binding: RecyclerBinding = RecyclerBinding.bind(itemView)

    private val adapter = RecommendationGridListAdapter(itemClickListener)

    init {
        itemView.context.let { context ->
            binding.recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
            binding.recyclerView.adapter = adapter
            // Added once here, not on bind, so decorations never stack when the holder is reused.
            // Example: each cell gets 20dp top and 12dp start and end.
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = SPAN_COUNT,
                    spacing = Spacing(
                        top = context.dpToPx(20),
                        left = context.dpToPx(12),
                        right = context.dpToPx(12)
                    )
                )
            )
        }
    }

    /**
     * Only the articles change per bind; the grid setup from init is kept.
     */
    override fun displayRecommendationGridList(item: RecommendationGridList) {
        adapter.submitList(item.articles)
    }
}
