/*
 * Shows the article's category name in a caption header with scaled text, and turns a tap on the
 * caption view into a related-topic click. The Topic is built at tap time from the category item's
 * id, name, link, uuid and landing page.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic
import app.ui.binding.CaptionHeaderBinding

class CategoryItemVH(
    view: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(view) {
    private val binding: CaptionHeaderBinding

    init {
        binding = CaptionHeaderBinding.bind(view)
        itemView.setOnClickListener { v: View? -> }
    }

    override fun displayCategoryItem(item: ArticleDetailsItem.Category) {
        // All three text views get the holder's text scale, including tvCap and tvHeader, whose
        // text this holder does not set.
        setTextScaleSizeFor(textSize, binding.tvCategoryName, binding.tvCap, binding.tvHeader)
        binding.tvCategoryName.text = item.categoryItem.name
        // The handler is reattached on every bind, so it captures the current item and not one
        // left from an earlier use of a recycled holder.
        binding.tvCap.setOnClickListener { v: View? ->
            itemClickListener?.onRelatedTopicClick(
                Topic(
                    id = item.categoryItem.id,
                    name = item.categoryItem.name,
                    link = item.categoryItem.link,
                    uuid = item.categoryItem.uuid,
                    landingPage = item.categoryItem.landingPage
                ), true
            )
        }
    }

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_category

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val view =
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return CategoryItemVH(view, listener)
        }
    }
}
