/*
 * Fetches the games list with one suspend GET whose query is fixed.
 */
package com.galledex.content.network

import com.galledex.content.network.response.GameResponse

import retrofit2.http.GET

interface GamesService {
    @GET("api/v1/games?_format=json")
    suspend fun getGames(): List<GameResponse>
}
