/*
 * Carries one media item's details and playback state (duration, position, whether it is playing)
 * so it can pass between Android components as a Parcelable. writeToParcel flattens every field
 * into a Parcel in a fixed order. CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both methods together.
 */
package com.galledex.content.model

import android.os.Parcel
import android.os.Parcelable

data class FullscreenMedia(
    val sourceUrl: String? = null,
    val mediaId: Long? = 0L,
    val accountId: String? = null,
    val videoId: String? = null,
    val player: String? = null,
    val title: String? = "",
    val publishedDate: Long? = 0L,
    val duration: Int,
    val currentPosition: Int,
    val isPlaying: Boolean,
    val shareUrl: String?,
    val isLiveVideo: Boolean = false,
    val id: String? = null,
    val mediaName: String? = null,
    val category: String? = null,
    val noads: Boolean?,
    val sponsor: String? = null,
    val scheduleAds: String? = null,
    val isArticle: Boolean = false,
    val heroEmbedScript: String? = null,
    val cmsKeywords: String = "",
    val mediaSeriesName: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable Long is written as a presence int, followed by the value only when present: a
     * null mediaId writes just 0, while 42 writes 1 and then 42L.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceUrl)
        if (mediaId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(mediaId)
        }
        out.writeString(accountId)
        out.writeString(videoId)
        out.writeString(player)
        out.writeString(title)
        if (publishedDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(publishedDate)
        }
        out.writeInt(duration)
        out.writeInt(currentPosition)
        // Booleans are stored as ints, 1 for true and 0 for false, because the reader rebuilds
        // them with readInt() != 0.
        out.writeInt(if (isPlaying) 1 else 0)
        out.writeString(shareUrl)
        out.writeInt(if (isLiveVideo) 1 else 0)
        out.writeString(id)
        out.writeString(mediaName)
        out.writeString(category)
        // The nullable noads takes two ints when set: 1 for presence, then 1 or 0 for its value. A
        // null writes a single 0, so the reader never consumes a second int for it.
        if (noads == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (noads == true) 1 else 0)
        }
        out.writeString(sponsor)
        out.writeString(scheduleAds)
        out.writeInt(if (isArticle) 1 else 0)
        out.writeString(heroEmbedScript)
        // cmsKeywords and mediaSeriesName are non-null types, so a real string is always written
        // here, which is what lets createFromParcel read them back with a non-null assertion.
        out.writeString(cmsKeywords)
        out.writeString(mediaSeriesName)
    }

    companion object CREATOR : Parcelable.Creator<FullscreenMedia> {
        /**
         * Fields are read strictly in writeToParcel's order, and the presence int before mediaId,
         * publishedDate and noads decides whether a further value is read at all.
         */
        override fun createFromParcel(parcel: Parcel): FullscreenMedia {
            return FullscreenMedia(
                sourceUrl = parcel.readString(),
                mediaId = if (parcel.readInt() == 0) null else parcel.readLong(),
                accountId = parcel.readString(),
                videoId = parcel.readString(),
                player = parcel.readString(),
                title = parcel.readString(),
                publishedDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                duration = parcel.readInt(),
                currentPosition = parcel.readInt(),
                isPlaying = parcel.readInt() != 0,
                shareUrl = parcel.readString(),
                isLiveVideo = parcel.readInt() != 0,
                id = parcel.readString(),
                mediaName = parcel.readString(),
                category = parcel.readString(),
                noads = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sponsor = parcel.readString(),
                scheduleAds = parcel.readString(),
                isArticle = parcel.readInt() != 0,
                heroEmbedScript = parcel.readString(),
                cmsKeywords = parcel.readString()!!,
                mediaSeriesName = parcel.readString()!!,
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * building typed arrays.
         */
        override fun newArray(size: Int): Array<FullscreenMedia?> {
            return arrayOfNulls(size)
        }
    }
}
