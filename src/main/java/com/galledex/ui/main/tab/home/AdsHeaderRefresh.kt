package com.galledex.ui.main.tab.home

import ads.copyAdViewsFromList
import ads.createDefaultAd

private fun HomeTopStoriesFragment.refreshAdsHeader() {
    val ad = listOf(createDefaultAd())
    // Must run before submitList, while currentList still holds the old ads.
    copyAdViewsFromList(adsHeaderAdapter.currentList, ad)
    adsHeaderAdapter.submitList(ad)
}
