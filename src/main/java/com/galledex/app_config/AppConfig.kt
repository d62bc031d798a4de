/*
 * Keeps app settings in a Preferences DataStore and exposes them as Flows to observe, plus suspend
 * getters and setters. Reads go through dataStore.data, either observed continuously or sampled
 * once with first(). Writes go through edit, which applies each block as one transaction. Every
 * key is defined in PrefKeys, so a flow and its setter see each other's values only when both use
 * the same key.
 */
package com.galledex.app_config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galledex.model.AppInfo
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppConfig(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * A missing brand reads as 0 here, while getSelectedBrand returns null for the same state, so
     * only the getter can show "never set". Without distinctUntilChanged this re-emits whenever
     * any other key changes.
     */
    val selectedBrand: Flow<Int> = dataStore.data
        .map { it[PrefKeys.SELECTED_BRAND] ?: 0 }

    suspend fun getSelectedBrand(): Int? {
        return dataStore.data.first().let {
            it[PrefKeys.SELECTED_BRAND]
        }
    }

    suspend fun setSelectedBrand(selectedBrand: Int) {
        dataStore.edit {
            it[PrefKeys.SELECTED_BRAND] = selectedBrand
        }
    }

    /**
     * distinctUntilChanged drops repeats caused by edits to other keys. For example, saving a
     * landing id does not re-emit the edition.
     */
    val selectedEdition: Flow<String?> = dataStore.data
        .map { it[PrefKeys.SELECTED_EDITION] }
        .distinctUntilChanged()

    suspend fun setSelectedEdition(
        id: String,
        isLocal: Boolean,
    ) {
        // Edition and IS_LOCAL are written in one edit, so readers never see a new edition paired
        // with the old local flag.
        dataStore.edit {
            it[PrefKeys.SELECTED_EDITION] = id
            it[PrefKeys.IS_LOCAL] = isLocal
        }
    }

    val isLocal: Flow<Boolean?> = dataStore.data
        .map { it[PrefKeys.IS_LOCAL] }

    val watchLandingIdFlow: Flow<String?> = dataStore.data
        .map { it[PrefKeys.WATCH_LANDING_ID] }

    val minuteLandingId: Flow<String?> = dataStore.data
        .map { it[PrefKeys.MINUTE_LANDING_ID] }

    val discoverLandingId: Flow<String?> = dataStore.data
        .map { it[PrefKeys.DISCOVER_LANDING_ID] }

    /**
     * A missing key counts as true until markMyFeedShown stores false. A read failure is emitted
     * as an error Resource instead of being thrown to the collector, and the flow then completes.
     */
    val isFirstTimeShowingMyFeedFlow = dataStore.data
        .map {
            Resource.success(it[PrefKeys.FIRST_TIME_SHOWING_MY_FEED] ?: true)
        }.catch {
            emit(Resource.error(it, null))
        }

    suspend fun markMyFeedShown() {
        dataStore.edit {
            it[PrefKeys.FIRST_TIME_SHOWING_MY_FEED] = false
        }
    }

    suspend fun setDiscoverLandingId(id: String) {
        dataStore.edit {
            it[PrefKeys.DISCOVER_LANDING_ID] = id
        }
    }

    suspend fun setMinuteLandingId(id: String) {
        dataStore.edit {
            it[PrefKeys.MINUTE_LANDING_ID] = id
        }
    }

    val listenLandingIdFlow: Flow<String?> = dataStore.data
        .map { it[PrefKeys.LISTEN_LANDING_ID] }

    suspend fun setListenLandingId(id: String) {
        dataStore.edit {
            it[PrefKeys.LISTEN_LANDING_ID] = id
        }
    }

    /**
     * Bundles the edition and four landing ids into one AppInfo, where a null field means that key
     * was never saved. It emits on every store change, including changes to unrelated keys.
     */
    val appInfoFlow: Flow<AppInfo> = dataStore.data
        .map {
            AppInfo(
                it[PrefKeys.SELECTED_EDITION],
                it[PrefKeys.WATCH_LANDING_ID],
                it[PrefKeys.DISCOVER_LANDING_ID],
                it[PrefKeys.LISTEN_LANDING_ID],
                it[PrefKeys.MINUTE_LANDING_ID]
            )
        }

    /**
     * Takes a single snapshot and returns, without staying subscribed.
     */
    suspend fun getLiveBlogToken(): String? {
        return dataStore.data.first().let {
            it[PrefKeys.LIVE_BLOG_TOKEN]
        }
    }

    suspend fun saveLiveBlogToken(token: String) {
        dataStore.edit {
            it[PrefKeys.LIVE_BLOG_TOKEN] = token
        }
    }

    /**
     * The read and the write happen inside one edit block, which DataStore runs serially, so
     * concurrent increments are not lost. A missing count starts at 0; for example, adding 3 and
     * then 2 gives 0 + 3 = 3, then 3 + 2 = 5.
     */
    suspend fun incrementInboxAutoDeleteCount(deleteCount: Long) {
        dataStore.edit {
            val current = it[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] ?: 0L
            it[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] = current + deleteCount
        }
    }

    /**
     * Stays null until the first increment or reset writes the key.
     */
    val inboxAutoDeletePreference: Flow<Long?> = dataStore.data
        .map { it[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] }
        .distinctUntilChanged()

    suspend fun resetInboxAutoDeleteCount() {
        dataStore.edit {
            it[PrefKeys.INBOX_EXPIRED_DELETED_COUNT] = 0L
        }
    }

    /**
     * The string names are the identifiers in the stored file. Renaming one leaves existing values
     * unreachable under the new key.
     */
    object PrefKeys {
        val FIRST_TIME_SHOWING_MY_FEED =
            booleanPreferencesKey("first_time_showing_my_feed")

        val SELECTED_BRAND = intPreferencesKey("selected_brand")

        val SELECTED_EDITION = stringPreferencesKey("selected_edition")
        val IS_LOCAL = booleanPreferencesKey("is_local")
        val LIVE_BLOG_TOKEN = stringPreferencesKey("liveblog_token")
        val WATCH_LANDING_ID = stringPreferencesKey("watch_landing_id")
        val DISCOVER_LANDING_ID = stringPreferencesKey("discover_landing_id")
        val LISTEN_LANDING_ID = stringPreferencesKey("listen_landing_id")
        val MINUTE_LANDING_ID = stringPreferencesKey("minute_landing_id")
        val INBOX_EXPIRED_DELETED_COUNT = longPreferencesKey("inbox_expired_deleted_count")
    }
}
