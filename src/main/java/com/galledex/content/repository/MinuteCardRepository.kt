/*
 * Loads minute cards from the network as a stream of loading, success or error states, and caches
 * each fetched page in the local database. It also keeps minute-feature state in shared
 * preferences: tutorial completion, an inactive-session flag and how many times the swipe-up
 * reminder was shown. Analytics tracking runs on the IO dispatcher and falls back to fixed
 * keywords when it fails.
 */
package com.galledex.content.repository

import android.content.SharedPreferences

import app.util4.logException

import com.google.gson.Gson
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.dao.MinuteCardDao
import com.galledex.content.mapper.toMinuteCard
import com.galledex.content.network.MinuteCardService
import com.galledex.content.network.response.ArticleResponse
import com.galledex.di.App
import com.galledex.model.Resource
import com.galledex.ui.main.tab.minute.MinuteCardLanding
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MinuteCardRepository(
    private val minuteCardService: MinuteCardService,
    private val minuteCardDao: MinuteCardDao,
    private val gson: Gson,
    private val analyticsManagerImpl: AnalyticsManager,
    @App private val sharedPreferences: SharedPreferences
) {
    companion object {
        /**
         * Limit on swipe-up reminders: with a stored count of 0 or 1 the reminder may show, and at
         * 2 it stops.
         */
        const val MINUTE_SWIPE_UP_TOTAL_COUNT = 2
        const val PREF_MINUTE_SWIPE_UP_SHOWN_COUNT =
            "PREF_MINUTE_SWIPE_UP_SHOWN_COUNT"
    }

    var inactiveSession: Boolean
        get() = sharedPreferences.getBoolean("minute_inactive_session", false)
        set(value) {
            sharedPreferences.edit().putBoolean("minute_inactive_session", value).apply()
        }

    private suspend fun saveMinuteCard(results: List<ArticleResponse>) {
        withContext(Dispatchers.IO) {
            minuteCardDao.insertAllMinuteCard(
                results.map {
                    // The non-null assertion throws if any response cannot be mapped, which aborts
                    // the whole batch insert.
                    it.toMinuteCard(gson)!!
                }
            )
        }
    }

    fun getMinuteCardsData(page: Int, minuteId: String? = null): Flow<Resource<MinuteCardLanding>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val minuteCardData = minuteCardService.getMinuteCard(page, minuteId)
                emit(Resource.success(minuteCardData.toMinuteCardLanding()))
                // Saving happens after success is emitted, so a failed insert makes collectors see
                // loading, then success, then error.
                saveMinuteCard(minuteCardData.results)
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    val minuteTutorialDone: Boolean
        get() = sharedPreferences.getBoolean("minute_tutorial_done", false)

    private val swipeUpShownCount: Int
        get() = sharedPreferences.getInt(PREF_MINUTE_SWIPE_UP_SHOWN_COUNT, 0)

    fun canShowSwipeUpReminder() = swipeUpShownCount < MINUTE_SWIPE_UP_TOTAL_COUNT

    /**
     * Reads the stored count and writes it back plus one; apply() updates the in-memory
     * preferences at once, so later reads see the new value.
     */
    fun incrementSwipeUpShownCount() =
        sharedPreferences.edit().putInt(PREF_MINUTE_SWIPE_UP_SHOWN_COUNT, swipeUpShownCount + 1)
            .apply()

    fun setMinuteTutorialDone() {
        sharedPreferences.edit().putBoolean("minute_tutorial_done", true).apply()
    }

    // The collected keywords are handed back, or a fallback value if tracking fails.
    suspend fun trackMinute(data: MinuteAdobeData): String {
        var cmsKeywords = ""
        try {
            withContext(Dispatchers.IO) {
                // withContext suspends until the block finishes, so the captured variable is set
                // before it is returned.
                cmsKeywords = analyticsManagerImpl.trackMinute(data)
            }
        } catch (e: Exception) {
            logException(e)
            cmsKeywords = "NA;cat:NA"
        }
        return cmsKeywords
    }
}
