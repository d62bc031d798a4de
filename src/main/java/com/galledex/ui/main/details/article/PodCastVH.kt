/*
 * Binds a podcast item by scaling the header and audio title text, loading the thumbnail, setting
 * the title and name as HTML, and attaching the item's player to the player view.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.VideoItemBinding7
import app.util4.loadImage
import app.util4.setHtmlText

class PodCastVH(itemView: View) : ArticleDetailsVH(itemView) {

    private val binding = VideoItemBinding7.bind(itemView)

    override fun displayPodCast(item: ArticleDetailsItem.PodCast) {
        setTextScaleSizeFor(super.textSize, binding.tvAudioTitle, binding.tvHeader)

        binding.ivThumbnail.loadImage(item.thumbnailUrl)
        binding.tvHeader.setHtmlText(item.title)
        binding.tvAudioTitle.setHtmlText(item.name)
        // A null player delegate sets the player to null, which detaches any player left from this
        // holder's previous bind.
        binding.playerView.player = item.playerDelegate?.player
    }

    /**
     * The thumbnail is the only image view this holder hands back for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> =
        listOf(binding.ivThumbnail)

    companion object {

        const val LAYOUT_ID = R.layout.item_details_podcast

        fun create(parent: ViewGroup, clickListener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH =
            PodCastVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false))

    }

}
