/*
 * Binds an article-source row: the holder inflates the source layout, binds its selectable text
 * view, and renders the item's source string as HTML at the current text scale.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.SelectableTextBinding
import app.util4.setHtmlText

class ArticleSourceVH(itemView: View) : ArticleDetailsVH(itemView) {
    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_details_article_source
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener)
                : ArticleDetailsVH {
            // Inflates without attaching to the parent, so whoever adds the row to the parent
            // attaches it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_details_article_source, parent, false)
            return ArticleSourceVH(view)
        }
    }

    /**
     * Bound once per holder, so the view lookups are not repeated on each display.
     */
    private val binding: SelectableTextBinding = SelectableTextBinding.bind(itemView)

    override fun displaySource(item: ArticleDetailsItem.ArticleSource) {
        super.setTextScaleSizeFor(textSize, binding.text)
        binding.text.setHtmlText(item.source)
    }
}
