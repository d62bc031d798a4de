/*
 * Appends a page of episodes to a stored season, replaces its pager and returns seasonDao.update's
 * result.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.SeasonEntity
import com.galledex.content.model.Season

internal suspend fun LandingRepository.updateProgramPlaylist(
    season: Season,
    episodeList: List<SeasonEntity.EpisodeEntity>,
    newPager: SeasonEntity.PagerEntity
): Int {
    val seasonEntity = seasonDao.getSeasonById(season.masterId)
    // New episodes follow the stored ones, so 10 stored plus 5 loaded gives a list of 15.
    val updatedEpisodes = seasonEntity.episodeList.episodes.plus(episodeList)
    return seasonDao.update(
        seasonEntity.copy(
            episodeList = seasonEntity.episodeList.copy(updatedEpisodes),
            pager = newPager
        )
    )
}
