/*
 * Gson request body for a widget: an id plus a nested context. Each property is written under the
 * key in its SerializedName, so contentId goes out as content_id.
 */
package com.galledex.content.network.request

import com.google.gson.annotations.SerializedName

data class CiaWidgetRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("context")
    val context: WidgetContext
) {

    /**
     * Nested object sent under the "context" key.
     */
    data class WidgetContext(
        @SerializedName("meid")
        val meid: String,
        @SerializedName("site")
        val site: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("content_id")
        val contentId: String
    )
}
