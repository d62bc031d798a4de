/*
 * Carries an optional advertisement and label, with mutable flags that default to showing borders
 * and the progress bar.
 */
package com.galledex.content.model

data class TodayAds(
    val advertisement: Advertisement?,
    val label: String,
    val labelDisplay: Boolean,
    var showTopBorder: Boolean = true,
    var showBottomBorder: Boolean = true,
    var isLb1Ad: Boolean = false,
    var showProgressBar: Boolean = true
)
