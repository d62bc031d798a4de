package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The country the geo-IP service places the caller in.
 */
data class EditionCountryResponse(
    @SerializedName("country") val country: Country? = null
) {
    data class Country(
        @SerializedName("iso_code") val isoCode: String? = null
    )
}
