/*
 * Outer envelope whose "result" key holds the article page.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

class ArticleWithOffsetWrapper(
    @SerializedName("result")
    val data: ArticleWithOffsetResponse? = null
)
