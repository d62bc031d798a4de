/*
 * Gson model of a deep-link translation. Every property has a default, so absent keys stay null or
 * false, while an explicit JSON null still gives null.
 */
package com.galledex.settings.network.response

import com.google.gson.annotations.SerializedName

data class DeepLinkMetaDataResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("absolute_path")
    val absolutePath: String? = null,

    @SerializedName("watch_program")
    val isWatchProgram: Boolean? = false,

    @SerializedName("listing")
    val isListing: Boolean? = false,
)
