/*
 * Binds one video row in a minute article's list: description, thumbnail, duration, and a red
 * indicator whose style marks the last row. The bound item is stored so that a tap anywhere on the
 * row sends its media to the listener; a tap before any bind does nothing. Side padding is set
 * once, when the holder is created.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.ArticleDetailsItem.MinuteVideo
import app.ui.binding.VideoItemBinding8
import app.util4.AndroidUtils
import app.util4.ivShowInBitmap
import app.util4.setHtmlText

class MinuteVideoVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {

    init {
        itemView.setOnClickListener {
            item?.let {
                itemClickListener?.onVideoClick(it.media)
            }
        }
        // Side padding converted from dp to px, wider on tablets
        val density = itemView.context.resources.displayMetrics.density
        if (AndroidUtils.isTablet(itemView.context)) {
            val tabHorizontalPadding = (100 * density + 0.5f).toInt()
            itemView.setPadding(tabHorizontalPadding, 0, tabHorizontalPadding, 0)
        } else {
            val horizontalPadding = (15 * density + 0.5f).toInt()
            itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }

    }

    private val binding = VideoItemBinding8.bind(itemView)

    override fun displayVideo(item: MinuteVideo) {
        setTextScaleSizeFor(textSize, binding.tvDescription, binding.tvDescription)
        // Stored before the views are filled, so the row's click listener always sends the most
        // recently bound video.
        this.item = item
        binding.apply {
            setTextScaleSizeFor(textSize, tvDescription, tvDuration)
            tvDescription.setHtmlText(item.description)
            ivThumbnail.layout(0, 0, 0, 0)
            ivThumbnail.ivShowInBitmap(item.thumbnailUrl)
            tvDuration.text = item.duration

            // The last row gets a solid marker and no divider; every other row gets a dotted
            // marker and a divider.
            val drawableRes =
                if (item.isLastItem) R.drawable.indicator_red_rect else R.drawable.indicator_red_dotted
            indicator.background = ContextCompat.getDrawable(itemView.context, drawableRes)
            divider.isVisible = !item.isLastItem
        }
    }
    override fun imageViewsToRelease() = listOf(binding.ivThumbnail)

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.minute_item_video
        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.OnItemClickListener?
        ): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MinuteVideoVH(view, listener)
        }
    }
    private var item: MinuteVideo? = null

}
