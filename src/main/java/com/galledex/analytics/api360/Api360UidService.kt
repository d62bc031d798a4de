/*
 * Retrofit interface for two GET endpoints driven by query maps: one suspends and returns a
 * UidResponse, the other returns a Call of raw JSON.
 */
package com.galledex.analytics.api360

import com.google.gson.JsonObject
import com.galledex.content.network.response.UidResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface Api360UidService {
    @GET("api/Profiles/GetMobileMeID")
    suspend fun get360UidWithQueryMap(@QueryMap fields: Map<String, String>): UidResponse

    @GET("api/Profiles/GetSegments")
    fun getMeIDSeg(@QueryMap fields: Map<String, String>): Call<JsonObject>
}
