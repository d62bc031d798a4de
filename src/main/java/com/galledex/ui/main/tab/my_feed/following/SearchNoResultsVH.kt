/*
 * Holder that shows a single scaled text view with the no-results message, rendered as HTML
 * through setHtmlText.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.ui.binding.TextViewBinding
import com.sg.mc.android.itoday.R
import app.util4.inflateView
import app.util4.setHtmlText

class SearchNoResultsVH(view: View) : HitViewHolder(view) {

    private val binding = TextViewBinding.bind(view)

    override fun displayNoResults(item: SearchNoResultsItem) {
        super.setTextScaleSizeFor(textSize, binding.tv)
        // Newlines become <br /> tags so the message's line breaks still show once it is rendered
        // as HTML. For example, "No hits\nTry again" shows on two lines.
        binding.tv.setHtmlText(
            item.message.replace(
                "\n",
                "<br />",
            ),
        )
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_no_search_results

        fun create(parent: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder {
            val view = parent.inflateView(LAYOUT_ID)
            return SearchNoResultsVH(view)
        }
    }
}
