/*
 * Groups nullable topics under one category ID; topics and isSelected can change in place.
 */
package com.galledex.content.model

data class MoreTopicsCategory(
    val id: String,
    val topicsName: String?,
    var topics: MutableList<Topic?>,
    val topicGroup: Boolean?,
    var isSelected: Boolean?
)
