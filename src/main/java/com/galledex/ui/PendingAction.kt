/*
 * Parcelable record of a requested action, keyed by requestCode, whose resultCode and result
 * bundle are filled in later; resultCode starts as ResultCode.RESULT_CANCEL.
 */
package com.galledex.ui

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingAction(
    val requestCode: Int,
    var resultCode: Int = ResultCode.RESULT_CANCEL,
    val data: Bundle? = null,
    var result: Bundle? = null
) : Parcelable {
    /**
     * String keys for bundle entries and related extras.
     */
    companion object {
        const val RESULT = "RESULT"
        const val DATA = "DATA"
        const val TOPIC_ID = "TOPIC_ID"
        const val ARTICLE_ID = "ARTICLE_ID"
        const val SETTINGS_PAGE = "SETTINGS_PAGE"
        const val BOOKMARK_INFO = "BOOKMARK_INFO"
        const val DISCOVER_FEEDBACK_INFO = "DISCOVER_FEEDBACK_INFO"
        const val DISCOVER_FEEDBACK_SIGNAL = "DISCOVER_FEEDBACK_SIGNAL"
    }
}
