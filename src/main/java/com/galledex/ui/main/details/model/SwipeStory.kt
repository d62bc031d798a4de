/*
 * Carries a swipe story's fields across Android Parcel boundaries. writeToParcel writes each field
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * always change together. Enums travel by their constant name, and the flag uses FlagItem's own
 * parcel code. The nullable duration is preceded by a presence marker.
 */
package com.galledex.ui.main.details.model

import android.os.Parcel
import android.os.Parcelable
import com.galledex.content.model.FlagItem
import com.galledex.content.model.StoryMediaType
import com.galledex.content.model.StoryType

data class SwipeStory(
    val id: String,
    val nid: String?,
    val tid: String?,
    val uuid: String?,
    val type: StoryType,
    val mediaType: StoryMediaType,
    val title: String?,
    val timeDistance: String?,
    val imageUrl: String?,
    val category: String?,
    val url: String?,
    val flag: FlagItem,
    val description: String?,
    val durationInSeconds: Int?,
    val landingPage: String?,
    val releaseDate: String?,
    val videoProgramTitle: String?,
    val contentOrigin: String?,
    val contentOriginId: String?,
    val myFeedInternalId: String?,
    val quoteNid: String?
) : Parcelable {
    /**
     * Reads values strictly in writeToParcel's order. id, type and mediaType use !!, so a null
     * there throws, and valueOf throws if a written enum name no longer exists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        StoryType.valueOf(parcel.readString()!!),
        StoryMediaType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        FlagItem.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        // A presence marker precedes the value; 0 means no duration was written
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nid)
        out.writeString(tid)
        out.writeString(uuid)
        out.writeString(type.name)
        out.writeString(mediaType.name)
        out.writeString(title)
        out.writeString(timeDistance)
        out.writeString(imageUrl)
        out.writeString(category)
        out.writeString(url)
        // The flag is written inline at this position, and the constructor reads it back through
        // FlagItem.CREATOR at the matching point.
        flag.writeToParcel(out, flags)
        out.writeString(description)
        val durationInSeconds = this.durationInSeconds
        // A null duration writes only the marker 0. A duration of 90 writes 1 and then 90, which
        // matches the constructor's marker check.
        if (durationInSeconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(durationInSeconds)
        }
        out.writeString(landingPage)
        out.writeString(releaseDate)
        out.writeString(videoProgramTitle)
        out.writeString(contentOrigin)
        out.writeString(contentOriginId)
        out.writeString(myFeedInternalId)
        out.writeString(quoteNid)
    }

    class Creator : Parcelable.Creator<SwipeStory> {
        override fun createFromParcel(parcel: Parcel): SwipeStory {
            return SwipeStory(parcel)
        }

        override fun newArray(size: Int): Array<SwipeStory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeStory> = Creator()
    }
}
