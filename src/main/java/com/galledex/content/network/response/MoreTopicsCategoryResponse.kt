/*
 * Gson-mapped topic category: its name, a topic_group flag and the nullable list of its topics.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class MoreTopicsCategoryResponse(
    @SerializedName("topic_category") val topicCategory: String?,
    @SerializedName("topic_group") val topicGroup: Boolean,
    @SerializedName("topics") val topics: List<MoreTopicsResponse>?
)
