/*
 * Exposes the games landing data as a cold flow: each collection calls GamesService once and emits
 * loading first, then either the response built by GameResponse.toGamesLanding or an error holding
 * the caught Throwable.
 */
package com.galledex.content.repository

import com.galledex.content.network.GamesService
import com.galledex.content.network.response.GameResponse
import com.galledex.model.Resource
import com.galledex.ui.main.tab.games.GamesLanding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GamesRepository(private val gamesService: GamesService) {

    fun getGames(): Flow<Resource<GamesLanding>> = flow {
        // Loading is emitted outside the try, so only failures of the service call or the
        // conversion become error values.
        emit(Resource.loading(null))
        try {
            val data = gamesService.getGames()
            emit(Resource.success(GameResponse.toGamesLanding(data)))
        } catch (throwable: Throwable) {
            emit(Resource.error(throwable, null))
        }
    }
}
