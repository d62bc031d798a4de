/*
 * Renders an OutBrain section inside the landing list. The constructor binds the views once and
 * wires the clicks. displayOutBrains rebuilds the RecyclerView's layout manager and decorations on
 * every bind, then hands the entries to one shared OutBrainAdapter. Article clicks and logo clicks
 * go to the landing click listener. create inflates the layout named by LAYOUT_ID, which is the
 * same id LandingOutBrainItem returns as its type.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.mc.android.itoday.R
import app.ui.binding.OutBrainSectionBinding
import androidx.core.content.res.ResourcesCompat
import app.util4.AndroidUtils2
import app.util4.DividerItemDecoration
import app.util4.inflateView
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.OutBrainAdapter
import com.galledex.ui.main.details.article.Spacing

class LandingOutBrainListVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(itemView) {
    private val adapter: OutBrainAdapter
    private val binding: OutBrainSectionBinding
    private var url: String? = null

    init {
        binding = OutBrainSectionBinding.bind(itemView)
        // One adapter lives as long as the holder and is reattached on each bind. Item clicks pass
        // unchanged to onOutBrainClick.
        adapter = OutBrainAdapter(object : OutBrainAdapter.OnItemClickListener {
            override fun onItemClick(articleUrl: String, isAdapter: Boolean) {
                itemClickListener.onOutBrainClick(articleUrl, isAdapter)
            }
        })
        binding.ivLogo.setOnClickListener { itemClickListener.onOutBrainLogoClicked() }
    }

    override fun displayOutBrains(item: LandingOutBrainItem) {
        // Only a non-null url that differs from the stored one replaces it, so a null url keeps
        // the previous value.
        if (item.url != null && item.url != url) {
            url = item.url
        }
        val outBrainListRecyclerView = binding.rvOutBrain
        setTextScaleSizeFor(textSize, binding.tvTitle)
        val context = binding.root.context
        // Holders are rebound, so the existing decorations are removed first. Without this, each
        // bind would stack another spacing or divider decoration.
        while (outBrainListRecyclerView.itemDecorationCount > 0) outBrainListRecyclerView.removeItemDecorationAt(0)
        // Two-column grid on tablets, divided single-column list otherwise
        if (AndroidUtils2.isTablet(context)) {
            val gridLayoutManager = GridLayoutManager(itemView.context, 2)
            outBrainListRecyclerView.layoutManager = gridLayoutManager
            // The spacing values are given in dp and converted to pixels for the current screen
            // density.
            val spacing = Spacing(
                AndroidUtils2.dpToPx(itemView.context, 20),
                AndroidUtils2.dpToPx(itemView.context, 12),
                AndroidUtils2.dpToPx(itemView.context, 12)
            )
            // The column count of 2 matches the span count of the GridLayoutManager above.
            outBrainListRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    spacing,
                    false
                )
            )
        } else {
            val linearLayoutManager = LinearLayoutManager(itemView.context)
            outBrainListRecyclerView.layoutManager = linearLayoutManager
            val dividerDrawable = ResourcesCompat.getDrawable(
                itemView.context.resources,
                R.drawable.divider, null
            )
            // If the divider drawable cannot be loaded, the list is shown without dividers.
            if (dividerDrawable != null) {
                outBrainListRecyclerView.addItemDecoration(
                    DividerItemDecoration(
                        dividerDrawable
                    )
                )
            }
        }
        outBrainListRecyclerView.adapter = adapter
        // The adapter gets the holder's textSize, so its rows use the same scaling as the title.
        adapter.textSize = textSize
        adapter.submitList(item.outBrains)
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_details_out_brain_list

        /**
         * itemClickListener receives both OutBrain article clicks and logo clicks.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingOutBrainListVH {
            val itemView = parent.inflateView(LAYOUT_ID)
            return LandingOutBrainListVH(itemView, itemClickListener)
        }
    }
}
