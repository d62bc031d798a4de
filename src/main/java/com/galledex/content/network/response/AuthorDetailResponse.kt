/*
 * Gson fills an author's id, name, image and link from JSON; only url is declared non-null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class AuthorDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("url")
    val url: String
)
