/*
 * Gson model of prebid settings: last update date, account id and host URL, plus the platform map
 * held in tdy.
 */
package com.galledex.settings.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrebidDataResponse(
    val tdy: Tdy,
    @Expose
    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String?,
    @Expose
    @SerializedName("prebidaccountid")
    val prebidAccountid: String?,
    @Expose
    @SerializedName("prebidhosturl")
    val prebidHostURL: String?
)
