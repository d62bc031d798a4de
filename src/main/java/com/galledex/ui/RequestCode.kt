/*
 * Defines distinct integer request codes as constants in a companion object, used by value; the
 * annotation has no members and source retention, so nothing about it survives at run time.
 */
package com.galledex.ui

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class RequestCode {
    companion object {
        const val RC_BOOKMARK = 1
        const val RC_LOGIN = 2
        const val RC_FOLLOW = 3
        const val RC_SORT_FILTER = 4
        const val RC_SEARCH = 5
        const val RC_SETTINGS = 6
        const val RC_MY_FEED = 7
        const val RC_UPDATE_SUBSCRIPTION = 9
        const val RC_DISCOVER_FEEDBACK = 10
        const val RC_SEARCH_FOCUS_INPUT_FIELD = 11
        const val RC_SEARCH_CLEAR_INPUT_FIELD = 12
        const val RC_INBOX = 13
        const val RC_MY_FEED_SORT_FILTER = 14
        const val RC_HOME = 15
        const val RC_MINUTE = 16
    }
}
