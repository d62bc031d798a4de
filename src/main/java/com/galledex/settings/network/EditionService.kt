/*
 * Fetches the caller's country from a geoip endpoint that takes no parameters.
 */
package com.galledex.settings.network

import com.galledex.content.network.response.EditionCountryResponse
import retrofit2.http.GET

interface EditionService {

    @GET("geoip/v2.1/country/me")
    suspend fun getCurrentCountry(): EditionCountryResponse
}
