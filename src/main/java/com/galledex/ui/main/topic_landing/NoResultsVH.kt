/*
 * Shows a NoResultsItem's message in a single text view, scaled by the inherited textSize on each
 * bind.
 */
package com.galledex.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.TextViewBinding2
import app.util4.inflateView

class NoResultsVH(view: View) : TopicLandingVH(view) {
    private val binding = TextViewBinding2.bind(view)

    companion object {
        val LAYOUT_ID = R.layout.item_no_search_results

        // itemClickListener is not used here; the holder is built from the inflated view alone.
        fun create(parent: ViewGroup, itemClickListener: OnTopicLandingItemClickListener): TopicLandingVH {
            return NoResultsVH(
                parent.inflateView(LAYOUT_ID)
            )
        }
    }

    override fun displayNoResults(item: NoResultsItem) {
        super.setTextScaleSizeFor(textSize, binding.textView)
        binding.textView.text = item.message
    }
}
