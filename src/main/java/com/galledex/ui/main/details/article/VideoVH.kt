/*
 * Binds a video entry in the article details list. It shows the description, thumbnail and
 * duration text, plus an image credit line from the byline. A tap reports the item's media through
 * onVideoClick.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.ThumbnailItemBinding2
import app.util4.loadThumbnail
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R

class VideoVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?,
) : ArticleDetailsVH(itemView) {

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_details_video
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH = VideoVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            listener
        )
    }

    private val binding = ThumbnailItemBinding2.bind(itemView)
    private var item: ArticleDetailsItem.Video? = null

    override fun displayVideo(item: ArticleDetailsItem.Video) {
        setTextScaleSizeFor(textSize, binding.tvDescription, binding.tvDescription)
        this.item = item
        binding.tvDescription.setHtmlText(item.description)
        binding.ivThumbnail.layout(0, 0, 0, 0)
        binding.ivThumbnail.loadThumbnail(item.thumbnailUrl)
        binding.tvDuration.text = item.duration
        binding.tvImageSrcCaption.setHtmlTextOrHide(item.imageByLine)
        // The lambda is replaced on every bind and captures this bind's item, so a recycled holder
        // never reports the media of an earlier video.
        itemView.setOnClickListener { itemClickListener?.onVideoClick(item.media) }
    }

    /**
     * Lists the thumbnail as the only image for the base holder to release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivThumbnail)
}
