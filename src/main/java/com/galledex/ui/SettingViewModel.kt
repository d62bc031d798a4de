/*
 * Backs a settings screen: stored preferences (text size, video autoplay, theme, notification
 * flags, notification channels) come from repository flows and reach the UI as LiveData, and each
 * setter writes the user's choice back to its repository. Switching a notification channel updates
 * the stored channel and also adds or removes that channel's tag on the push SDK channel. One-off
 * UI signals go through replay-one shared flows and are wrapped in Event. A channel refresh starts
 * when fetchNotificationChannels emits a trigger, and fetchNotificationChannelsStatus turns that
 * trigger into a LOADING, then SUCCESS or ERROR sequence.
 */
package com.galledex.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import com.galledex.analytics.AnalyticsRepository
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.di.App
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.Theme
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.settings.repository.NotificationRepository
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.galledex.settings.model.NotificationChannel
import onboarding.prefs.OnboardingPrefs
import app.settings.TextSizePreferences
import app.settings.ThemePreferences
import app.settings.VideoAutoPlayPreferences

class SettingViewModel(
    private val textSizeRepository: TextSizePreferences,
    private val videoAutoPlayRepository: VideoAutoPlayPreferences,
    private val themeRepository: ThemePreferences,
    private val notificationRepository: NotificationRepository,
    private val uAirship: UAirship,
    @App private val sharedPreferences: SharedPreferences,
    private val analyticsRepository: AnalyticsRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val onBoardingRepository: OnboardingPrefs,
    private val trendingTopicsRepo: TrendingTopicsRepository,
) : ViewModel() {

    val textSize: LiveData<TextSize> = textSizeRepository.getTextSizeFlow().asLiveData()

    val videoAutoPlay: LiveData<VideoAutoPlay?> =
        videoAutoPlayRepository.videoAutoPlayFlow.asLiveData()

    val theme: LiveData<Theme?> = themeRepository.themeFlow.asLiveData()

    val isNotificationEnable: LiveData<Boolean> =
        notificationRepository.hasNotificationFlow.asLiveData()

    val isNotificationPopUp: LiveData<Boolean> =
        notificationRepository.popupNotificationFlow.asLiveData()

    /**
     * A replay of one keeps the latest value, so the tryEmit calls below do not need an active
     * collector and an observer that arrives later still receives it.
     */
    private val _notificationTurnOnFlow = MutableSharedFlow<Boolean>(1)
    val isNotificationTurnedOn: LiveData<Event<Boolean>> =
        _notificationTurnOnFlow.mapLatest { Event(it) }.asLiveData()

    private val _notificationToggleOnOffFlow = MutableSharedFlow<Boolean>(1)
    val isNotificationToggleOnOff: LiveData<Event<Boolean>> =
        _notificationToggleOnOffFlow.mapLatest { Event(it) }.asLiveData()

    private val fetchNotificationChannelsFlow = MutableSharedFlow<Unit>(1)

    // Only pushes a new list when a channel's name or enabled state changed
    val notificationChannels: LiveData<List<NotificationChannel>> =
        notificationRepository.getNotificationChannels().distinctUntilChangedBy { list -> list.map { Pair(it.name, it.isEnabled) } }
            .asLiveData()
    /**
     * The flows converted with asLiveData run only while observed, so this status sequence, and
     * the fetch inside it, run only while something observes this LiveData.
     */
    val fetchNotificationChannelsStatus: LiveData<Status> =
        fetchNotificationChannelsFlow.flatMapLatest {
            flow {
                emit(Status.LOADING)
                notificationRepository.fetchNotificationChannels()
                emit(Status.SUCCESS)
            }
                .catch {
                    emit(Status.ERROR)
                }
        }.asLiveData()


    fun setTextSize(textSize: TextSize) {
        textSizeRepository.setTextSize(textSize)
    }

    fun setVideoAutoPlay(videoAutoPlay: VideoAutoPlay) {
        videoAutoPlayRepository.setVideoAutoPlay(videoAutoPlay)
    }

    fun setTheme(theme: Theme) {
        themeRepository.setTheme(theme)
    }

    fun enableNotification(enable: Boolean) {
        notificationRepository.setHasNotification(enable)
    }

    /**
     * With no argument this signals false.
     */
    fun turnOnNotification(enable: Boolean = false) {
        _notificationTurnOnFlow.tryEmit(enable)
    }

    fun setToggleOnOff(enable: Boolean = false) {
        _notificationToggleOnOffFlow.tryEmit(enable)
    }

    fun finishedNotificationPopUp() {
        notificationRepository.setPopupNotification(true)
    }

    fun setPlatformNotification(enable: Boolean) {
        // Affects only the push SDK's user setting, not the flag stored by enableNotification.
        uAirship.pushManager.setUserNotificationsEnabled(enable)
    }

    fun getChannelId(): String {
        // For example, channel id "x1" gives "A: x1", and a null or empty id gives "".
        return if (uAirship.channel.id.isNullOrEmpty()) "" else "A: ${uAirship.channel.id}"
    }

    fun hasOnboarded() = onBoardingRepository.isPrefOnboarding()

    fun setHasOnboarded() {
        onBoardingRepository.setOnboardingDone()
    }

    fun fetchNotificationChannels() {
        viewModelScope.launch {
            fetchNotificationChannelsFlow.emit(Unit)
        }
    }

    /**
     * The repository update and the SDK tag change each run in their own coroutine, so neither
     * waits for the other and their order is not fixed.
     */
    fun toggleNotificationChannel(channel: NotificationChannel, enable: Boolean) {
        viewModelScope.launch { notificationRepository.updateChannelEnabled(channel, enable) }
        toggleNotificationChannelSDK(channel, enable)
    }

    fun toggleNotificationChannelSDK(channel: NotificationChannel, enable: Boolean) {
        viewModelScope.launch {
            if (enable) {
                uAirship.channel.editTags().addTag(channel.tag).apply()
            } else {
                uAirship.channel.editTags().removeTag(channel.tag).apply()
            }
        }
    }

    /**
     * On a first run every fetched channel and the global flag take the value of enable. Once any
     * channel is stored, nothing is changed, so the user's existing choices are kept.
     */
    fun initNotification(enable: Boolean) {
        // Only sets up the channels when none are loaded yet
        viewModelScope.launch {
            // The stored channels, not notificationChannels.value: that LiveData is null while
            // nothing observes it.
            if (notificationRepository.getNotificationChannels().first().isEmpty()) {
                // Uses the list this call returns, because the stored flow was just read as empty.
                val channels = notificationRepository.fetchNotificationChannels()
                channels.forEach { channel ->
                    toggleNotificationChannel(channel, enable)
                }
                enableNotification(enable)
            }
        }
    }

    fun syncMeIdService() {
        // A missing LOTAME_ID is sent as an empty string.
        analyticsRepository.get360Uid(
            sharedPreferences.getString("LOTAME_ID", "") ?: "",
            authenticationRepository.getAccessToken()
        )
    }

    fun clearSelectedPreferences() {
        // The topics are cleared before the selected flag is reset, because both run in order
        // inside one coroutine.
        viewModelScope.launch {
            trendingTopicsRepo.clearSelectedTopics()
            onBoardingRepository.setSelected(false)
        }
    }
}
