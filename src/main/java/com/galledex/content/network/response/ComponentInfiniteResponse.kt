/*
 * Gson model of a page of stories; result defaults empty when absent.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ComponentInfiniteResponse(
    @SerializedName("result") val result: List<StoryResponse> = emptyList()
)
