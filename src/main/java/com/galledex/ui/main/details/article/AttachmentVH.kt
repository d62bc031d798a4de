/*
 * Shows one attachment row in article details, with a scaled title and a thumbnail, and reports a
 * tap on the row as an attachment click that carries the file URL. The holder keeps the last bound
 * item. The click handler is set once at construction, so it always acts on what is on screen now.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.AttachmentContent
import app.ui.binding.ArticleCardBinding2
import app.util4.load
import app.util4.setHtmlText

class AttachmentVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding: ArticleCardBinding2

    /**
     * Null until displayAttachment first runs, so a tap before binding does nothing.
     */
    private var currentItem: ArticleDetailsItem.Attachment? = null

    init {
        itemView.setOnClickListener { v: View? ->
            currentItem?.let {
                // With no listener the tap is ignored.
                itemClickListener?.onAttachmentClick(it.attachment.fileUrl)
            }
        }
        binding =
            ArticleCardBinding2.bind(
                itemView
            )
    }

    override fun displayAttachment(item: ArticleDetailsItem.Attachment) {
        setTextScaleSizeFor(textSize, binding.title, binding.clickToExpand)

        this.currentItem = item
        val attachment: AttachmentContent = item.attachment
        binding.title.setHtmlText(attachment.title)
        binding.thumbnail.layout(0, 0, 0, 0)
        binding.thumbnail.load(
            attachment.thumbnailUrl
        )
    }

    /**
     * The thumbnail is the only image this holder hands back for release.
     */
    override fun imageViewsToRelease (): List<AppCompatImageView> {
        return listOf(binding.thumbnail)
    }


    companion object {
        const val LAYOUT_ID: Int = R.layout.item_details_attachment

        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(
                LAYOUT_ID,
                parent, false
            )
            return AttachmentVH(view, listener)
        }
    }
}
