/*
 * Builds a page and item count summary from PagingInfo and colors parts of it. displayPageInfo
 * formats the three counts with grouping separators, fills the string resource and renders it as
 * HTML. It then copies the plain text into a SpannableString, finds the page text and the item
 * total by searching that text, and paints each one found with colorPrimary; text that is not
 * found stays uncolored.
 */
package com.galledex.ui.main.topic_landing

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sg.mc.android.itoday.R
import app.ui.binding.ShowingCountsBinding
import app.util4.setHtmlText

class PageInfoVH(
    view: View,
    private val itemClickListener: OnTopicLandingItemClickListener
) : TopicLandingVH(view) {

    private val binding = ShowingCountsBinding.bind(view)

    companion object {
        val LAYOUT_ID = R.layout.item_topic_page_info

        fun create(parent: ViewGroup, itemClickListener: OnTopicLandingItemClickListener): TopicLandingVH =
            PageInfoVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_topic_page_info, parent, false),
                itemClickListener
            )
    }

    override fun displayPageInfo(item: PageInfoItem) {
        val context = binding.root.context
        // currentPage is zero-based, so 1 is added. With currentPage 0 and totalPage 12 this gives
        // "1 of 12", and %,d turns 1234 into "1,234" in a locale that groups digits.
        val currentPage = String.format("%,d", item.pageInfo.currentPage + 1)
        val totalPage = String.format("%,d", item.pageInfo.totalPage)
        val totalItems = String.format("%,d", item.pageInfo.totalItems)

        val html = context.getString(R.string.topic_landing_page_format,
            currentPage,
            totalPage,
            totalItems
        )

        binding.showingCountsText.setHtmlText(html)
        // toString keeps only the visible characters, so any styling setHtmlText produced is
        // dropped, and the searches below run on plain text.
        val spannableText = SpannableString(binding.showingCountsText.text.toString())

        // This literal must match how the format resource renders the two numbers; if the wording
        // differs, indexOf gives -1 and no page span is set.
        val firstPageText = "$currentPage of $totalPage"
        val pageStartIndex = spannableText.indexOf(firstPageText)
        // The total is looked for after the page text, whose digits it may repeat. indexOf returns
        // -1 when the text is absent.
        val totalItemStartIndex = spannableText.indexOf(
            totalItems,
            if (pageStartIndex >= 0) pageStartIndex + firstPageText.length else 0
        )

        if(pageStartIndex >= 0) {
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                pageStartIndex,
                pageStartIndex + firstPageText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if(totalItemStartIndex >= 0) {
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                totalItemStartIndex,
                totalItemStartIndex + totalItems.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The colored spannable replaces the HTML-rendered text set above.
        binding.showingCountsText.text = spannableText
    }
}
