/*
 * Binds one article image with its HTML description in two text views. displayImage scales the
 * text, loads the image through the cropping loader and stores a GalleryEvent built from the URL
 * and description. The thumbnail click set up in init reads that stored event, so a tap before the
 * first bind does nothing. No byline is shown or passed to the gallery.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.galledex.content.mapper.GalleryEvent
import com.galledex.content.mapper.toGalleryList
import app.ui.binding.ThumbnailDescriptionBinding
import app.util4.ImageLoader
import com.sg.mc.android.itoday.R

class ImageVH(itemView: View, private val itemClickListener: ArticleAdapter.OnItemClickListener?) : ArticleDetailsVH(itemView) {
    private val binding: ThumbnailDescriptionBinding = ThumbnailDescriptionBinding.bind(itemView)

    /**
     * Rebuilt on every bind so a recycled holder always opens the image it is displaying now; null
     * until displayImage runs.
     */
    private var galleryEvent: GalleryEvent? = null

    init {
        binding.ivThumbnail.setOnClickListener {
            if (galleryEvent != null) {
                // The position passed is an index into galleryItems, which holds this single image.
                itemClickListener?.onGalleryClick(galleryEvent!!.galleryItems, 0, null)
            }
        }
    }

    override fun displayImage(item: ArticleDetailsItem.Image) {
        // Scaling comes before the texts are set, using the textSize from the base class.
        super.setTextScaleSizeFor(
            textSize,
            binding.tvDescription,
            binding.tvLongestDescription
        )
        // Uses the regular loader rather than the no-crop one used by ImageNoCropVH.
        ImageLoader.loadImage(binding.ivThumbnail, item.image.url)
        //Set description
        binding.tvDescription.setHtmlText(item.image.description)

        //Second text view with the same description
        binding.tvLongestDescription.setHtmlText(item.image.description)

        //Save container for gallery event
        galleryEvent = GalleryEvent(
            item.image.description,
            item.image.url.toGalleryList(item.image.description)
        )
    }

    /**
     * Only the thumbnail is exposed for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivThumbnail)
    }

    companion object {
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            // Inflated without attaching to parent; the RecyclerView attaches the item view.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ImageVH(view, listener)
        }

        const val LAYOUT_ID = R.layout.item_details_image_with_description
    }
}
