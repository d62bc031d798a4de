/*
 * Packs the access token, share id and sort filter into a Triple, in that order.
 */
package com.galledex.ui.main.author_landing

import com.galledex.ui.main.sort_filter.SortFilter

fun authorLandingTriple(
    accessToken: String,
    shareId: Int,
    sortFilter: SortFilter
) = Triple(accessToken, shareId, sortFilter)
