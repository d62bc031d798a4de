/*
 * Gathers suspend GET calls for landing pages, their components, program schedules and the
 * app-version record, each parsed into its response model. Two of these calls take a whole
 * relative path from the caller instead of a fixed template.
 */
package com.galledex.content.network

import com.galledex.content.model.AppVersion
import com.galledex.content.network.response.ComponentDetailsResponse
import com.galledex.content.network.response.ComponentInfiniteResponse
import com.galledex.content.network.response.LandingResponse
import com.galledex.content.network.response.RadioScheduleResponse
import com.galledex.content.network.response.ScheduleProgramDetailsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LandingService {
    @GET("api/v2/landing/{id}")
    suspend fun getLanding(@Path("id") id: String): LandingResponse

    /**
     * page and limit default to null, and Retrofit leaves out null query values. A call with only
     * uuid and viewMode therefore sends neither key.
     */
    @GET("api/v1/infinitelisting/{uuid}")
    suspend fun getInfiniteList(
        @Path("uuid") uuid: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ComponentInfiniteResponse

    /**
     * Takes the same arguments as getInfiniteList but calls the v2 component path and parses a
     * ComponentDetailsResponse.
     */
    @GET("api/v2/component/{uuid}")
    suspend fun getComponentDetails(
        @Path("uuid") uuid: String,
        @Query("viewMode") viewMode: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): ComponentDetailsResponse

    /**
     * The whole path comes from url with encoded = true, so its slashes are kept as separators and
     * it is resolved against the base URL.
     */
    @GET("{url}")
    suspend fun getScheduleProgramDetails(
        @Path(value = "url", encoded = true) url: String,
    ): ScheduleProgramDetailsResponse

    /**
     * Like getScheduleProgramDetails, the caller supplies the full relative path, here parsed as a
     * RadioScheduleResponse.
     */
    @GET("{programFile}")
    suspend fun getLandingRadioPrograms(
        @Path(value = "programFile", encoded = true) programFile: String,
    ): RadioScheduleResponse

    @GET("api/v1/app_updates?_format=json")
    suspend fun getAppInfo(): AppVersion
}
