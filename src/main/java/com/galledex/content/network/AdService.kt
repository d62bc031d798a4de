/*
 * Declares one Retrofit GET whose query string comes entirely from a caller map, returning the raw
 * body as a Gson JsonObject.
 */
package com.galledex.content.network

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AdService {
    /**
     * The leading slash resolves this path from the host root, so any path in the base URL is
     * dropped.
     */
    @GET("/main/channels-json.cgi")
    fun getGrapShot(@QueryMap queryParams: Map<String, String>): Call<JsonObject>
}
