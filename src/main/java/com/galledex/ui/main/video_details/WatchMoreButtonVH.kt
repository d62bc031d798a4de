/*
 * View holder that inflates the more-button layout and shows the item's label as HTML. When the
 * button is tapped, it forwards the item's call-to-action to the click listener.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.ui.binding.MoreButtonBinding
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta

class WatchMoreButtonVH(
    view: View,
    private val itemClickListener: OnVideoDetailClick,
) : VideoDetailsVH(view) {

    private val binding = MoreButtonBinding.bind(view)

    /**
     * Each bind sets this. The click listener registered once in init reads it, so taps before the
     * first bind do nothing.
     */
    private var cta: Cta? = null

    init {
        binding.btMore.setOnClickListener {
            cta?.let {
                itemClickListener.onItemClick(it)
            }
        }
    }

    override fun displayMoreButton(item: WatchMoreButton) {
        cta = item.cta
        binding.btMore.setHtmlText(item.label)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_more

        fun create(parent: ViewGroup, itemClickListener: OnVideoDetailClick): WatchMoreButtonVH {
            val view = parent.inflateView(LAYOUT_ID)
            return WatchMoreButtonVH(view, itemClickListener)
        }
    }
}
