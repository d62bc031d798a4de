/*
 * Hosts the Outbrain section of the article details list: a title, a logo whose clicks go to
 * onOutBrainLogoClicked, and a nested vertical list of recommendations. Each display call hands
 * the item's recommendations and text size to the single OutBrainAdapter owned by this holder.
 * That adapter forwards row taps to the article listener as onOutBrainClick.
 */
package com.galledex.ui.main.details.article

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.OutBrainSectionBinding
import app.util4.DividerItemDecoration
import app.util4.inflateView
import com.sg.mc.android.itoday.R

/**
 *  OutBrainListVH Holds the content of out brains to show in List format
 *
 *  For layout see [R.layout.item_details_out_brain_list]
 */
class OutBrainListVH(itemView: View, listener: ArticleAdapter.OnItemClickListener?) :
    ArticleDetailsVH(itemView) {
    private val binding = OutBrainSectionBinding.bind(itemView)
    private var url: String? = null
    /**
     * Created once per holder and reused across binds, so submitList diffs against the list shown
     * before.
     */
    private val adapter = OutBrainAdapter(object : OutBrainAdapter.OnItemClickListener {
        override fun onItemClick(outBrainUrl: String, isPaid: Boolean) {
            listener?.onOutBrainClick(outBrainUrl, isPaid)
        }
    })

    init {
        binding.apply {
            ivLogo.setOnClickListener {
                listener?.onOutBrainLogoClicked()
            }
        }
    }

    override fun displayOutBrains(item: ArticleDetailsItem.OutBrainList) {
        // url only changes to a non-null value different from the current one.
        if (item.url != null && item.url != url) {
            url = item.url
        }

        val context: Context = itemView.context

        binding.apply {
            super.setTextScaleSizeFor(textSize, tvTitle)
            adapter.submitList(item.outBrains)
            rvOutBrain.layoutManager = LinearLayoutManager(context)
            // The count check keeps repeated binds from stacking another divider each time.
            if (rvOutBrain.itemDecorationCount == 0) ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.divider, null)?.let {
                itemDecoration ->
                rvOutBrain.addItemDecoration(DividerItemDecoration(itemDecoration))
            }
            // The adapter reads textSize when binding rows, so rows bound from here on use the
            // item's size.
            adapter.textSize = item.textSize
            rvOutBrain.adapter = adapter
        }
    }

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_details_out_brain_list

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): OutBrainListVH {
            val view = parent.inflateView(LAYOUT_ID)
            return OutBrainListVH(view, listener)
        }
    }
}
