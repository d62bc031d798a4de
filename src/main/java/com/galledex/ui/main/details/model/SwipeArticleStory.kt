/*
 * Carries the swipe screen's arguments through a Parcel: the opened story, the landing id, the
 * story list, a live-blog scroll flag and an optional page type. writeToParcel and Creator must
 * handle the fields in the same order, or the reads shift onto the wrong values.
 */
package com.galledex.ui.main.details.model

import android.os.Parcel
import android.os.Parcelable

data class SwipeArticleStory(
    val story: SwipeStory,
    val landingId: String,
    val listOfStoryId: List<SwipeStory>,
    val scrollToLiveBlog: Boolean = false,
    val pageType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        story.writeToParcel(parcel, flags)
        parcel.writeString(landingId)
        // The list is written as its size followed by each story
        parcel.writeInt(listOfStoryId.size)
        for (item in listOfStoryId) {
            item.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (scrollToLiveBlog) 1 else 0)
        parcel.writeString(pageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SwipeArticleStory> {
        override fun createFromParcel(parcel: Parcel): SwipeArticleStory {
            val story = SwipeStory.CREATOR.createFromParcel(parcel)
            // landingId is non-null, so a null string read at this point throws.
            val landingId = parcel.readString()!!
            val size = parcel.readInt()
            // The size that was read first presizes the list, so a size of 3 reads exactly three
            // stories before the scroll flag.
            val list = ArrayList<SwipeStory>(size)
            repeat(size) {
                list.add(SwipeStory.CREATOR.createFromParcel(parcel))
            }
            val scrollToLiveBlog = parcel.readInt() != 0
            val pageType = parcel.readString()
            return SwipeArticleStory(story, landingId, list, scrollToLiveBlog, pageType)
        }

        override fun newArray(size: Int): Array<SwipeArticleStory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeArticleStory> = Creator()
    }
}
