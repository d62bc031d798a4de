/*
 * Fills the time row and play icon of a related-article card. Subclasses supply the views, and the
 * duration string and type icon come from the article's duration and type.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.widget.ImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.TimeInfoView
import com.galledex.util.formatMinutes
import com.galledex.util.toIntOrZero

abstract class ImageRelatedArticleVH(view: View) : LandingVH(view) {

    abstract val timeInfoView: TimeInfoView
    abstract val ivPlay: ImageView

    fun displayMediaContent(relatedArticle: RelatedArticle) {
        // This stays null when the article has no duration, and that null hides the play icon and
        // the duration text.
        var mins: String? = null
        relatedArticle.duration?.let { duration ->
            mins = formatMinutes(duration.toIntOrZero())
        }
        // The play icon shows only for types other than 1 that also have a non-empty formatted
        // duration.
        ivPlay.visibility = if (relatedArticle.type != 1 && mins.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        // Article type 2 shows the audio icon, type 3 the video icon
        val type: Int? = when(relatedArticle.type) {
            2 -> {
                R.drawable.ic_subscriptions_audio_grey
            }
            3 -> {
                R.drawable.ic_subscriptions_video_grey
            }
            else -> {
                null
            }

        }
        // The type icon is null for every type except 2 and 3, so other types show their duration
        // without an icon.
        timeInfoView.showTimeInfo(
                time = relatedArticle.timeDistance,
                duration = mins,
                durationDrawable = type)
    }
}
