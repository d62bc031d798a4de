/*
 * Holds a full author record parsed by Gson and keyed by nid and uuid: the JSON title becomes
 * authorName, and it also carries portrait media, biography body, position and social links.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

class AuthorResponse(
    @SerializedName("nid") val nid: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val authorName: String? = null,
    @SerializedName("image") val heroMedia: MediaResponse? = null,
    @SerializedName("lastupdated") val lastUpdated: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("short_description") val shortDescription: String? = null,
    @SerializedName("accounts") val socialAccounts: List<SocialAccountResponse>? = null
) {
    /**
     * One social entry pairs the network name in social with its link; a null socialAccounts means
     * the key was absent.
     */
    class SocialAccountResponse(
        @SerializedName("social") val social: String? = null,
        @SerializedName("link") val link: String? = null
    )
}
