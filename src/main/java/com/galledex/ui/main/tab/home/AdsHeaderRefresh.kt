/*
 * Swaps the ads header for one new default ad after calling copyAdViewsFromList on the old and new
 * items.
 */
package com.galledex.ui.main.tab.home

import app.util4.copyAdViewsFromList
import app.util4.createDefaultAd

internal fun HomeTopStoriesFragment.refreshAdsHeader() {
    val ad = listOf(createDefaultAd())
    copyAdViewsFromList(adsHeaderAdapter.currentList.filterNotNull(), ad.filterNotNull())
    adsHeaderAdapter.submitList(ad)
}
