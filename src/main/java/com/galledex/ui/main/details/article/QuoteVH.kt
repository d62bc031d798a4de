/*
 * Shows a quote as selectable HTML text. An optional source line, prefixed with a dash, is hidden
 * when the item has no source.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.QuoteBinding
import app.util4.setHtmlText
import app.util4.setSelectableHtmlText

class QuoteVH(itemView: View) : ArticleDetailsVH(itemView) {

    private val binding = QuoteBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun displayQuote(item: ArticleDetailsItem.Quote) = binding.run {

        setTextScaleSizeFor(super.textSize, binding.tvQuote)

        // Visibility is set explicitly on each bind, whether or not there is a source, so a reused
        // holder does not keep the previous quote's state.
        if (item.source == null) tvSource.visibility = View.GONE
        item.source?.run {
            tvSource.visibility = View.VISIBLE
            tvSource.setHtmlText("- $this")
        }
        tvQuote.setSelectableHtmlText(item.body)
    }

    companion object {

        const val LAYOUT_ID = R.layout.item_details_quote

        fun create(parent: ViewGroup, clickListener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH =
            QuoteVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false))

    }

}
