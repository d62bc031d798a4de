/*
 * Carries a bookmark's uuid, optional title and index (-1 by default) between Android components
 * as a Parcelable.
 */
package com.galledex.ui.main

import android.os.Parcel
import android.os.Parcelable

data class BookmarkInfo(
    val uuid: String,
    val title: String?,
    val index: Int = -1
): Parcelable {

    class Creator: Parcelable.Creator<BookmarkInfo>{
        override fun createFromParcel(parcel: Parcel): BookmarkInfo {
            // Reads the fields in the same order writeToParcel writes them. The uuid is asserted
            // non-null, so a parcel whose first string is null throws.
            return BookmarkInfo(parcel.readString()!!, parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BookmarkInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposed as a static field, because Android looks up a Parcelable's CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkInfo> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) = with(out){
        writeString(uuid)
        writeString(title)
        writeInt(index)
    }

}
