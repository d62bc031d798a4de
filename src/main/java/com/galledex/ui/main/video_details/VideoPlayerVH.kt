/*
 * Shows the video player row as a thumbnail that opens full-screen playback when tapped.
 * displayVideoPlayerItem stores the article and brand type. It then loads the hero image only when
 * both the Brightcove id and account are present. The click listener set in init reads the stored
 * article, so taps do nothing until a display call has supplied one.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.ui.binding.VideoThumbnailBinding
import com.brightcove.ima.GoogleIMAComponent
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.util4.inflateView
import app.util4.loadImage
import app.util4.logMessage

class VideoPlayerVH(
    view: View,
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    private val binding = VideoThumbnailBinding.bind(view)
    var brandType : Int? = null
    val scope = CoroutineScope(Dispatchers.Main + Job())
    private var article: Article? = null
    var googleIMAComponent : GoogleIMAComponent? = null

    init {
        // The article is read at tap time, so after rebinding a tap opens the most recently
        // displayed article.
        binding.root.setOnClickListener {
            article?.let { article ->
                itemClickListener.onFullScreenClick(article,
                    0,
                    true,
                    absoluteAdapterPosition
                )
            }
        }
    }

    override fun displayVideoPlayerItem(item: VideoPlayerItem, analyticsManager: AnalyticsManager) {
        article = item.article
        brandType = item.brandType
        binding.run {

            val heroMedia = item.article.heroMedia
            // A missing id or account skips image loading, so the thumbnail keeps whatever it
            // already showed.
            if (heroMedia.brightcoveId.isNullOrEmpty() || heroMedia.brightcoveAccount.isNullOrEmpty()) return
            try {

                ivThumbnail.loadImage(heroMedia.heroImageUrl)
            } catch (e: Exception) {
                logMessage(e.message)
            } catch (e: Throwable) {
                logMessage(e.message)
            }
        }
    }

    companion object {

        val LAYOUT_ID = R.layout.item_video_player
        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): VideoPlayerVH =
            VideoPlayerVH(
                inflateView(
                    parent,
                    LAYOUT_ID
                ),
                itemClickListener
            )
    }
}
