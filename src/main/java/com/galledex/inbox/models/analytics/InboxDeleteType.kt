/*
 * Four kinds of inbox deletion (single, multiple, all, automatic), each with fixed label text.
 */
package com.galledex.inbox.models.analytics

enum class InboxDeleteType(val label: String) {
    SINGLE("Today_SingleDelete Inbox"),
    MULTIPLE("Today_MultipleDelete Inbox"),
    DELETE_ALL("Today_AllDelete Inbox"),
    AUTOMATIC("Today_AutomaticDelete Inbox")
}
