/*
 * Binds one article image shown uncropped, with its HTML description in two text views and a
 * byline caption. displayImage scales the text, loads the image, fills the texts and stores a
 * GalleryEvent built from the URL, description and byline. The thumbnail click set up in init
 * reads that stored event, so a tap before the first bind does nothing.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.galledex.content.mapper.GalleryEvent
import com.galledex.content.mapper.toGalleryList
import app.ui.binding.ArticleBinding
import app.util4.ImageLoader
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R

class ImageNoCropVH(itemView: View, listener: ArticleAdapter.OnItemClickListener?) : ArticleDetailsVH(itemView) {
    private val binding: ArticleBinding = ArticleBinding.bind(itemView)

    /**
     * Replaced on every bind so a recycled holder opens the image it currently shows.
     */
    private var galleryEvent: GalleryEvent? = null

    init {
        binding.ivThumbnail.setOnClickListener {
            if (galleryEvent != null && listener != null) {
                // galleryItems holds only this image, so the gallery opens at its first entry.
                listener.onGalleryClick(galleryEvent!!.galleryItems, 0, null)
            }
        }
    }

    override fun displayImage(item: ArticleDetailsItem.ImageNoCrop) {
        // Scaling is applied before the texts are set, using the textSize held by the base class.
        super.setTextScaleSizeFor(
            textSize,
            binding.tvDescription,
            binding.tvLongestDescription
        )
        // The no-crop loader is what sets this holder apart from ImageVH, along with the byline
        // that goes into the gallery list and the caption.
        ImageLoader.loadImageNoCrop(binding.ivThumbnail, item.image.url)

        //Set description
        binding.tvDescription.setHtmlText(item.image.description)

        //Second text view with the same description
        binding.tvLongestDescription.setHtmlText(item.image.description)

        //Save container for gallery event
        galleryEvent = GalleryEvent(
            item.image.description,
            item.image.url.toGalleryList(item.image.description, item.image.imageByLine)
        )

        binding.tvImageSrcCaption.setHtmlTextOrHide(item.image.imageByLine)
    }

    /**
     * Only the thumbnail is handed to the base class for release; the holder has no other image
     * view.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivThumbnail)
    }

    companion object {
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            // Inflated without attaching to parent, as RecyclerView requires for item views.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ImageNoCropVH(view, listener)
        }

        const val LAYOUT_ID = R.layout.item_details_image_with_description_no_crop
    }
}
