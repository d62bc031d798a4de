/*
 * Displays one uncropped image with an HTML description as an article row, and opens the gallery
 * when the image is tapped. The init block sets up the tap handler and side padding once.
 * displayImage then loads the image, sets the text, and builds the GalleryEvent that the tap
 * handler reads. Because galleryEvent starts as null, a tap before the first bind does nothing.
 * The thumbnail is also returned to the base class through imageViewsToRelease.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.ItemDescriptionBinding
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.GalleryEvent
import com.galledex.content.mapper.toGalleryList
import app.util4.AndroidUtils
import app.util4.loadImage

class MinuteImageNoCropVH(itemView: View, listener: ArticleAdapter.OnItemClickListener?) :
    ArticleDetailsVH(itemView) {
    private val binding = ItemDescriptionBinding.bind(itemView)
    /**
     * Replaced on each bind, so a tap always uses the most recently bound image.
     */
    private var galleryEvent: GalleryEvent? = null

    /**
     * Reports the single thumbnail as the image view the base class can release.
     */
    override fun imageViewsToRelease() : List<ShapeableImageView>{
        return listOf(binding.ivThumbnail)
    }

    init {
        binding.ivThumbnail.setOnClickListener {
            galleryEvent?.let {
                // Opens the gallery at its first item, alongside the gallery
                // items.
                listener?.onGalleryClick(it.galleryItems, 0, null)
            }
        }
        val scale = itemView.context.resources.displayMetrics.density
        // Side padding in pixels, rounded from dp. On tablets at density 2.0 this is 200 px; on
        // phones at that density it is 30 px.
        if (AndroidUtils.isTablet(itemView.context)) {
            val pAdding =
                (100 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        } else {
            val pAdding =
                (15 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.minute_item_image_with_descrption
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            return MinuteImageNoCropVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
                listener
            )
        }
    }

    override fun displayImage(item: ArticleDetailsItem.MinuteImageNoCrop) {
        super.setTextScaleSizeFor(textSize, binding.tvDescription)
        // Zeroes the thumbnail's bounds before the new image loads. The next layout pass assigns
        // them again.
        binding.ivThumbnail.layout(0, 0, 0, 0)
        binding.ivThumbnail.loadImage(item.image.url)
        binding.tvDescription.setHtmlText(item.image.description)
        // Pairs the description with the image URL mapped through toGalleryList, which gives the
        // gallery its items.
        galleryEvent = GalleryEvent(
            item.image.description,
            item.image.url.toGalleryList(item.image.description)
        )

        binding.indicator.background = ContextCompat.getDrawable(
            itemView.context,
            if (item.isLastItem) {
                R.drawable.indicator_red_rect
            } else {
                R.drawable.indicator_red_dotted
            }
        )
        // The last row gets the solid indicator and drops its divider.
        binding.divider.isVisible = !item.isLastItem
    }
}
