/*
 * Holds the same fields as MoreTopicsCategory plus a mutable modifiedDate and an integer type.
 */
package com.galledex.content.model

data class MySubscription(
    val id: String,
    val topicsName: String?,
    var topics: MutableList<Topic?>,
    val topicGroup: Boolean?,
    var isSelected: Boolean?,
    var modifiedDate: String?,
    val type: Int
)
