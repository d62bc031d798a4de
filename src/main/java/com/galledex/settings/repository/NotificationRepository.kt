/*
 * Keeps notification settings in two stores: channel rows go through the DAO into a Room database,
 * and two boolean flags live in SharedPreferences. Each flag is mirrored in a StateFlow. A
 * listener registered at construction re-reads a flag whenever its key changes, so writes from the
 * setters, or from anywhere else, reach the flows.
 */
package com.galledex.settings.repository

import android.content.SharedPreferences
import app.util4.AndroidUtils2
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.settings.db.dao.NotificationDao
import com.galledex.settings.network.NotificationCategoryService
import com.galledex.settings.db.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.galledex.settings.model.NotificationChannel

class NotificationRepository(
    private val notificationCategoryService: NotificationCategoryService,
    private val notificationDao: NotificationDao,
    private val executor: RoomTransactionExecutor,
    private val sharePref: SharedPreferences,
) {

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, so an
     * inline lambda could be collected and stop firing.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                // The value is re-read from preferences rather than taken from the edit. StateFlow
                // ignores assignments equal to the current value.
                PREF_POPUP_NOTIFICATION -> _popupNotificationFlow.value =
                    isPopupNotificationSaved()
                PREF_HAS_NOTIFICATION -> _hasNotificationFlow.value = isHasNotificationSaved()
            }
        }

    init {
        sharePref.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    private val _hasNotificationFlow = MutableStateFlow(isHasNotificationSaved())
    val hasNotificationFlow: Flow<Boolean> = _hasNotificationFlow

    private val _popupNotificationFlow = MutableStateFlow(isPopupNotificationSaved())
    val popupNotificationFlow: Flow<Boolean> = _popupNotificationFlow

    /** Fetches the categories from the service, stores those with a name as subscribed and returns the stored channels; empty on any failure. */
    suspend fun fetchNotificationChannels(): List<NotificationChannel> {
        return try {
            // Categories with a null or empty name are dropped, so the later name!! cannot fail.
            // Every kept category is written with subscribed = true.
            val entities = notificationCategoryService
                .getNotificationCategories()
                .filter { !it.name.isNullOrEmpty() }
                .map { NotificationEntity(id = it.id, name = it.name!!, subscribed = true) }
            // The write completes before getAll runs, so the returned list includes this fetch
            // plus any rows already stored.
            executor.execute { notificationDao.insertOrUpdate(entities) }
            notificationDao.getAll().map { it.toChannel() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Emits again on each DAO change, with rows mapped to channels.
     */
    fun getNotificationChannels(): Flow<List<NotificationChannel>> =
        notificationDao.observeAll().map { list -> list.map { it.toChannel() } }

    /**
     * When the key is unset, the default comes from AndroidUtils2.isPreTiramisu().
     */
    fun isHasNotificationSaved(): Boolean =
        sharePref.getBoolean(PREF_HAS_NOTIFICATION, AndroidUtils2.isPreTiramisu())

    fun setHasNotification(hasNotification: Boolean) {
        // apply() writes in the background. The registered listener then updates
        // hasNotificationFlow.
        sharePref.edit().putBoolean(PREF_HAS_NOTIFICATION, hasNotification).apply()
    }

    fun isPopupNotificationSaved(): Boolean = sharePref.getBoolean(PREF_POPUP_NOTIFICATION, false)

    fun setPopupNotification(enabled: Boolean) {
        sharePref.edit().putBoolean(PREF_POPUP_NOTIFICATION, enabled).apply()
    }

    /**
     * Only channel.id is used; the change reaches getNotificationChannels through the DAO.
     */
    suspend fun updateChannelEnabled(channel: NotificationChannel, enabled: Boolean) {
        notificationDao.setSubscribed(channel.id, enabled)
    }

    private fun NotificationEntity.toChannel(): NotificationChannel =
        NotificationChannel(id = id, name = name, isEnabled = subscribed)

    companion object {
        private const val PREF_HAS_NOTIFICATION = "has_notification"
        private const val PREF_POPUP_NOTIFICATION = "popup_notification"
    }
}
