/*
 * Holds one filter attribute with its available facets, the facets chosen, and whether its section
 * is expanded, and makes it Parcelable by hand. The field order in writeToParcel must match the
 * read order in createFromParcel.
 */
package com.galledex.ui.main.sort_filter.algolia

import android.os.Parcel
import android.os.Parcelable

data class AlgoliaFilter(var attribute: String,
                         var selectedFacets: List<String>,
                         var facets: List<String>,
                         var isExpand: Boolean = true) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AlgoliaFilter> {
        /**
         * The non-null assertions throw if the parcel holds a null string or list at these
         * positions.
         */
        override fun createFromParcel(parcel: Parcel): AlgoliaFilter {
            return AlgoliaFilter(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AlgoliaFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attribute)
        out.writeStringList(selectedFacets)
        out.writeStringList(facets)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (isExpand) 1 else 0)
    }
}
