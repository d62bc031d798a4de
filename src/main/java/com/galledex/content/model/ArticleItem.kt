/*
 * Maps one article's JSON fields, each nullable with a null default, and is Parcelable through
 * generated Parcelize code.
 */
package com.galledex.content.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleItem(
    @SerializedName("title_url")
    val titleUrl: String? = null,
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable
