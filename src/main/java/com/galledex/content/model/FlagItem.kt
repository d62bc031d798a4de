/*
 * Carries a flag's look and type across Android parcels. The reader pulls four ints and a nullable
 * string in the same order the writer puts them. Any change to the fields must therefore change
 * both sides together.
 */
package com.galledex.content.model

import android.os.Parcel
import android.os.Parcelable

data class FlagItem(
    val flagBgResId: Int,
    val flagTextResId: Int,
    val textColorResId: Int,
    @Flag val flagType: Int,
    val flagText: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(flagBgResId)
        out.writeInt(flagTextResId)
        out.writeInt(textColorResId)
        out.writeInt(flagType)
        out.writeString(flagText)
    }

    companion object CREATOR : Parcelable.Creator<FlagItem> {
        override fun createFromParcel(parcel: Parcel): FlagItem {
            return FlagItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FlagItem?> = arrayOfNulls(size)
    }
}
