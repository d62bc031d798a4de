/*
 * Gson fills one article's id, title and link from JSON, and any of these fields may be null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class AuthorArticleResponse(
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_url")
    val titleUrl: String?,
)
