/*
 * Fetches breaking news from the network, replaces the locally stored set with it, and exposes the
 * stored items as a Flow of model objects. A refresh happens only through fetchBreakingNews, while
 * getBreakingNews reads whatever the DAO returns as available at the given instant.
 * updateLastClose records a close time under a key.
 */
package com.galledex.content.repository

import com.galledex.TodayApplication
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.BreakingNewsDao
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.content.db.entity.LastCloseEntity
import com.galledex.content.di.Core
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.toBreakingNews
import com.galledex.content.mapper.toBreakingNewsEntity
import com.galledex.content.model.BreakingNews
import com.galledex.content.network.BreakingNewsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

class BreakingNewsRepository(
    private val apiService: BreakingNewsService,
    private val breakingNewsDao: BreakingNewsDao,
    @Core private val transactionExecutor: RoomTransactionExecutor
) {

    suspend fun fetchBreakingNews() {
        // Throws before any network call when offline, so callers must catch
        // TodayNetworkException, and stored news stays unchanged.
        if(!TodayApplication.isNetworkConnected) throw TodayNetworkException("No internet connection is available.")
        val response = apiService.getBreakingNews()
        // The delete and the upsert run in one transaction so they are applied together.
        transactionExecutor.execute {
            val ids = response.map { it.uuid }
            // An empty response skips the delete, so an empty fetch keeps existing rows instead of
            // clearing them.
            if (ids.isNotEmpty()) breakingNewsDao.deleteExcept(ids)
            breakingNewsDao.insertOrUpdate(response.map { it.toBreakingNewsEntity() })
        }
    }

    fun getBreakingNews(time: Instant): Flow<List<BreakingNews>> {
        // Each emission of the DAO flow is mapped list by list into models; the time is only
        // passed to the query.
        return breakingNewsDao.findAvailable(time).map { news -> news.map { it.toBreakingNews() } }
    }

    suspend fun updateLastClose(key: String, value: Instant) {
        breakingNewsDao.insertLastClose(LastCloseEntity(key, value))
    }
}
