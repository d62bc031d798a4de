/*
 * Fetches the prebid configuration JSON. The leading slash resolves the path from the host root,
 * not from the base URL's path.
 */
package com.galledex.content.network

import com.galledex.settings.network.response.PrebidDataResponse

import retrofit2.http.GET

interface PreBidService {
    @GET("/prebid/json/prebid_configid_v2.json")
    suspend fun getPrebid(): PrebidDataResponse
}
