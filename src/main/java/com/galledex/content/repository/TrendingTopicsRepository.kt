/*
 * Manages trending and grouped topics by combining a remote topic service with local Room tables,
 * and keeps a feed page number in shared preferences. Remote lists are fetched, missing names are
 * filled in with one extra request per unnamed topic, and the results are written back through the
 * transaction executor. The flow-returning methods emit a loading state, then success data, and
 * fall back to an error state when the fetch fails. Other methods expose stored topics as flows
 * mapped to UI models, or save the user's selections.
 */
package com.galledex.content.repository

import android.content.SharedPreferences
import app.util4.logException
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.MoreTopicsCategoryDao
import com.galledex.content.db.dao.TopicDao
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.di.Core
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.toMoreTopicsCategory
import com.galledex.content.mapper.toMoreTopicsCategoryWithTopics
import com.galledex.content.mapper.toTopic
import com.galledex.content.mapper.toTrendingTopicEntity
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Topic
import com.galledex.content.network.TrendingTopicsService
import com.galledex.di.App
import com.galledex.model.Resource
import com.galledex.ui.onboarding.adapter.OnBoardingTopicAdapter
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TrendingTopicsRepository(
    private val trendingTopicsApiService: TrendingTopicsService,
    private val topicDao: TopicDao,
    private val moreTopicsCategoryDao: MoreTopicsCategoryDao,
    @Core private val dbExecutor: RoomTransactionExecutor,
    @App private val sharedPreferences: SharedPreferences
) {

    /**
     * Any failure, including an empty response where index 0 throws, yields an empty string, so
     * one unknown name never aborts the whole list.
     */
    private suspend fun getTopicName(id: String): String {
        val name = try {
            trendingTopicsApiService.getTopicName(id)[0].showName
        } catch (exception: Throwable) {
            ""
        }
        return name

    }

    suspend fun clearSelectedTopics() {
        topicDao.clearAllSelectedTopics()
    }

    /**
     * Returns 1 until rememberLastForwardedMyFeedPage has stored a value.
     */
    fun getLastForwardedMyFeedPage(): Int {
        return sharedPreferences.getInt(LAST_FORWARDED_MY_FEED_PAGE, 1)
    }

    /**
     * Names are looked up one at a time before the single transactional insert, so ten unnamed
     * topics cost ten extra calls. A failure of the main request propagates to the caller.
     */
    suspend fun fetchTrendingTopics() {
        val trendingTopicResponses = trendingTopicsApiService.getTrendingTopics()
        trendingTopicResponses.forEach { item ->
            if (item.name.isNullOrEmpty()) {
                val topicName = getTopicName(item.id)
                item.name = topicName
            }
        }
        dbExecutor.execute {
            topicDao.insertTrendingTopics(trendingTopicResponses.map { it.toTrendingTopicEntity() })
        }
    }

    fun getMoreTopics(): Flow<Resource<List<MoreTopicsCategory>>> {
        return flow {
            // Once success has been emitted, a later exception is rethrown instead of also being
            // reported as an error after the data was delivered.
            var successEmitted = false
            try {
                emit(Resource.loading(null))

                val moreTopics = trendingTopicsApiService.getMoreTopics()
                val cPData = moreTopicsCategoryDao.getAll().map { it.toMoreTopicsCategory() }

                // Ids of topics marked selected in the stored categories are passed into the
                // mapping, so a fresh remote list keeps the user's earlier choices.
                var selectedTopics = arrayListOf<String>()
                cPData.forEach { category ->
                    selectedTopics.addAll(category.topics.filterNotNull().filter { it.isSelected == true }.map { it.id })
                }

                val categories =
                    moreTopics.map { moreTopicsResponse ->
                        moreTopicsResponse.toMoreTopicsCategoryWithTopics(
                            selectedTopics
                        )
                    }


                successEmitted = true
                // Success is emitted before the database write, so collectors do not wait on
                // storage. Insert failures are only logged and never reach the flow.
                emit(Resource.success(categories.map { it.toMoreTopicsCategory() }))

                dbExecutor.execute {
                    try {
                        moreTopicsCategoryDao.insertMoreTrendingTopics(
                            categories
                        )
                    } catch (ex: Exception) {
                        logException(ex)
                    }

                }
            } catch (e: Throwable) {
                // On a fetch failure the stored categories are sent along with the error, so the
                // screen can still show the last saved data.
                if (successEmitted || e is CancellationException) throw e
                val cPData = moreTopicsCategoryDao.getAll().map { it.toMoreTopicsCategory() }
                val exception = TodayNetworkException(msg = e.message ?: "")
                emit(
                    Resource.error(
                        exception,
                        data = cPData
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }


    fun getRemoteTrendingTopics(): Flow<Resource<List<Topic>>> = flow {
        try {
            emit(Resource.loading(null))

            val topics = trendingTopicsApiService.getTrendingTopics()
            topics.forEach { item ->
                if (item.name.isNullOrEmpty()) {
                    val topicName = getTopicName(item.id)
                    item.name = topicName
                }
            }

            val topicEntities = topics.map { it.toTrendingTopicEntity() }
            // Topics whose source is "CIA" are left out of the onboarding list, though they are
            // still stored below.
            val onBoardingTopics = topicEntities.filter { it.source != "CIA" }.map { it.toTopic() }

            // Caps the list at ten: with 25 remaining topics the first 10 are shown, and with 4
            // all 4 are shown.
            emit(Resource.success(onBoardingTopics.subList(0, min(10, onBoardingTopics.size))))

            // All fetched entities are stored, including the filtered and truncated ones, and this
            // happens after success was emitted.
            withContext(Dispatchers.IO) {
                dbExecutor.execute {
                    topicDao.insertTrendingTopics(
                        topicEntities
                    )
                }
            }
        } catch (ce: CancellationException) {
            // cancellation is not reported as an error
        } catch (e: Throwable) {
            // Unlike getMoreTopics, no cached data accompanies this error.
            emit(Resource.error(e, null))
        }
    }.flowOn(Dispatchers.IO)

    fun getTrendingTopics(): Flow<List<Topic>> {
        return topicDao.getAllTrendingTopic().map { trendingTopicEntityList ->
            trendingTopicEntityList.map { topicEntity ->
                topicEntity.toTopic()
            }
        }
    }

    /**
     * Stores the onBoarding topic selections in one transaction
     */
    suspend fun updateSelectedTopics(topics: List<OnBoardingTopicAdapter.TopicSelection>) {
        // Each selection is rebuilt into a full entity, so every stored column is overwritten with
        // the adapter's copy of the topic, not only the selected flag.
        dbExecutor.execute {
            topicDao.updateTrendingTopics(topics.map {
                TopicEntity(
                    it.topic.id,
                    it.topic.name,
                    it.topic.link,
                    it.topic.uuid,
                    it.topic.landingPage,
                    it.topic.tag,
                    it.topic.source,
                    it.isSelected
                )
            })
        }
    }

    fun getSelectedTopics(): Flow<List<Topic>> {
        return topicDao.getSelectedTopics().map { it.map { it.toTopic() } }
    }

    fun getSelectedTopicsGroup(): Flow<List<MoreTopicsCategory>> {
        return moreTopicsCategoryDao.getAllTopicGroup()
            .map { moreTopicsCategoryData -> moreTopicsCategoryData.map { it.toMoreTopicsCategory() } }
    }

    fun rememberLastForwardedMyFeedPage(page: Int) {
        // apply() writes asynchronously, so a read made right after this call goes through the
        // in-memory preferences.
        sharedPreferences.edit().putInt(LAST_FORWARDED_MY_FEED_PAGE, page).apply()
    }

    companion object {
        /**
         * This key is shared by the getter and the setter of the feed page number.
         */
        const val LAST_FORWARDED_MY_FEED_PAGE =
            "last_forwarded_my_feed_page"
    }
}
