/*
 * Declares Retrofit endpoints for reading and updating user info and for fetching rewards.
 * Retrofit generates the implementation, and each call is a suspend function that returns the
 * parsed response body.
 */
package com.galledex.account.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import app.api.model.UpdateUserInfoResponse
import app.api.model.UserInfoResponse
import app.api.model.UserMeRewards

interface UserInfoService {
    @Headers(
        "Cache-Control: no-cache",
        "content-type: application/json",
        "authorization_required: true"
    )
    @GET("api/api/v3/userinfo/todayrevamp")
    suspend fun getUserInfoRevamp(): UserInfoResponse

    @Headers("content-type: application/json", "authorization_required: true")
    @POST("api/api/v3/userinfo/todayrevamp")
    suspend fun updateUserInfoRevamp(@Body userInfo: UserInfoResponse?): UpdateUserInfoResponse

    /**
     * Unlike the two userinfo calls, this one has no authorization_required header; the caller
     * supplies client_id and secret_key as query parameters and passes the Authorization header
     * value itself.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/api/v2/profile/reward")
    suspend fun getUserMeRewards(
        @Query("client_id") clientId: String,
        @Query("secret_key") secretKey: String,
        @Header("Authorization") authorization: String
    ): UserMeRewards
}
