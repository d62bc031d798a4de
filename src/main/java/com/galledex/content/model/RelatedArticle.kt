/*
 * Parcelable article record whose derived display values stay out of the parcel, with a DiffUtil
 * callback that matches items by id.
 */
package com.galledex.content.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.sg.mc.android.itoday.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedArticle(
    val id: String,
    val title: String?,
    val siteLabel: String?,
    val site: String?,
    val contentId: String?,
    val url: String?,
    val clickTracker: String?,
    val thumbnail: String?,
    val timeDistance: String?,
    val duration: String?,
    val category: String?,
    val type: Int
) : Parcelable {

    // Types 2 and 3 are playable media
    @IgnoredOnParcel
    val shouldShowPlayIcon get() = type == 2 || type == 3

    /**
     * Types 2 and 3 both map to the watch icon; any other type gives null, so no icon is shown.
     */
    @IgnoredOnParcel
    val durationIconResId get() = when (type) {
        2 -> R.drawable.ic_watch
        3 -> R.drawable.ic_watch
        else -> null
    }

    /**
     * Compares site with the TODAY_HOME site, ignoring case.
     */
    @IgnoredOnParcel
    val shouldOpenNativeScreen get() = site.equals(CiaWidgetSite.TODAY_HOME.site, true)

    companion object {
        // Two articles with the same id count as the same item, and their contents differ when any
        // field differs under data-class equality, so a changed title rebinds the row in place.
        val DIFF_UTIL: DiffUtil.ItemCallback<RelatedArticle> = object : DiffUtil.ItemCallback<RelatedArticle>() {
            override fun areContentsTheSame(oldItem: RelatedArticle, newItem: RelatedArticle): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RelatedArticle, newItem: RelatedArticle): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
