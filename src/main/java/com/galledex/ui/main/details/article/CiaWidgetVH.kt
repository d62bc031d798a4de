/*
 * Shows a list of related articles inside the article details list. The holder wraps a nested list
 * driven by its own CiaWidgetAdapter, pushes the current text size and item list to that adapter
 * on each bind, and passes taps on a related article on to the outer click listener.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import app.ui.binding.CiaSectionBinding
import androidx.core.content.res.ResourcesCompat
import app.util4.DividerItemDecoration

class CiaWidgetVH(
    itemView: View,
    listener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding = CiaSectionBinding.bind(itemView)

    /**
     * The adapter is created once per holder, so it and its click forwarding are reused across
     * rebinds; with a null listener, taps do nothing.
     */
    private val adapter: CiaWidgetAdapter = CiaWidgetAdapter(object : CiaWidgetAdapter.OnItemClickListener {
        override fun onItemClick(relatedArticle: RelatedArticle) {
            listener?.onCiaWidgetClick(relatedArticle)
        }
    })

    override fun displayCiaWidget(item: ArticleDetailsItem.CiaWidgetList) {
        val binding = this.binding
        val context = itemView.context
        super.setTextScaleSizeFor(textSize, binding.sectionName)
        adapter.textSize = textSize
        adapter.submitList(item.relatedArticles)
        // An empty list hides the heading, so an empty widget shows no title.
        binding.sectionName.visibility =
            if (item.relatedArticles.isEmpty()) View.GONE else View.VISIBLE
        // The count check stops a recycled holder from stacking another divider each time it is
        // bound again.
        ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.divider, null)
            ?.let { if (binding.ciaList.itemDecorationCount == 0) binding.ciaList.addItemDecoration(DividerItemDecoration(it)) }
        binding.ciaList.layoutManager = LinearLayoutManager(context)
        binding.ciaList.adapter = adapter
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_details_cia_widgets

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return CiaWidgetVH(view, listener)
        }
    }
}
