/*
 * Holds the sort and filter choices: a most-recent sort flag and optional lists of selected
 * content type and category ids. It is parcelled by hand so it can travel in bundles.
 */
package com.galledex.ui.main.sort_filter

import android.os.Parcel
import android.os.Parcelable

data class SortFilter(
    var isMostRecentSort: Boolean = true,
    var contentTypeIds: List<String>? = null,
    var categoryIds: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortFilter> = Creator()
    }

    val isChanged: Boolean
        get() = !isMostRecentSort || !contentTypeIds.isNullOrEmpty() || !categoryIds.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order (flag as an int, then the two id lists) must match the read order in
        // createFromParcel.
        dest.writeInt(if (isMostRecentSort) 1 else 0)
        dest.writeStringList(contentTypeIds)
        dest.writeStringList(categoryIds)
    }

    class Creator : Parcelable.Creator<SortFilter> {
        override fun createFromParcel(parcel: Parcel): SortFilter {
            // Arguments are read positionally in written order. A null list is read back as null.
            return SortFilter(parcel.readInt() != 0, parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SortFilter?> {
            return arrayOfNulls(size)
        }
    }
}
