/*
 * Holds the whole sort-and-filter state: the sort order, a list of per-attribute filters and a
 * list of subscribe filters. It is made Parcelable by hand, with the filters nested inside.
 */
package com.galledex.ui.main.sort_filter.algolia

import android.os.Parcel
import android.os.Parcelable

data class AlgoliaSortFilter(var isMostRecentSort: Boolean = true,
                             var filters: List<AlgoliaFilter> = emptyList(),
                             var subscribeFilter: List<String> = emptyList()) : Parcelable {

    /**
     * Returns true when the order is not most-recent, when any filter has a selected facet, or
     * when subscribeFilter is non-empty. For example, most-recent order with no selected facets
     * and subscribeFilter ["x"] returns true.
     */
    fun isSortingOrFiltering(): Boolean {
        if (!isMostRecentSort) return true
        if (!filters.any { it.selectedFacets.isNotEmpty() }) return subscribeFilter.isNotEmpty()
        return true
    }

    companion object CREATOR : Parcelable.Creator<AlgoliaSortFilter> {
        override fun createFromParcel(parcel: Parcel): AlgoliaSortFilter {
            val isMostRecentSort = parcel.readInt() != 0
            // The filters are written as a count followed by each filter's own fields, so this
            // count sets how many nested reads follow.
            val filtersSize = parcel.readInt()
            val filters = mutableListOf<AlgoliaFilter>()
            repeat(filtersSize) {
                filters.add(AlgoliaFilter.createFromParcel(parcel))
            }
            val subscribeFilter = parcel.createStringArrayList()!!
            return AlgoliaSortFilter(isMostRecentSort, filters, subscribeFilter)
        }

        override fun newArray(size: Int): Array<AlgoliaSortFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isMostRecentSort) 1 else 0)
        out.writeInt(filters.size)
        filters.forEach { it.writeToParcel(out, flags) }
        // The subscribe filters are written last to match the read order in createFromParcel.
        out.writeStringList(subscribeFilter)
    }
}
