/*
 * Holds onboarding state: the list of pager pages, the current pager position, and thin wrappers
 * over OnboardingPrefs and NotificationRepository. loadOnBoardingList posts the pages, and
 * updateCurrentPosition pushes positions into a replaying shared flow. That flow is mapped to
 * whether the position is the last index of the current list and exposed as LiveData. The tooltip
 * methods read and mark tooltips through the prefs.
 */
package com.galledex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.sg.mc.android.itoday.R
import com.skydoves.balloon.Balloon
import com.galledex.model.Event
import com.galledex.model.TOOLTIP
import com.galledex.settings.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import com.galledex.model.OnBoardingItem
import onboarding.prefs.OnboardingPrefs
import app.util4.isPreTiramisu

class OnBoardingViewModel(
    private val onBoardingRepository: OnboardingPrefs,
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Public and mutable; nothing in this class reads or writes it.
     */
    var currentlyShowingInboxTooltip: Balloon? = null

    private val _onBoardingList: MutableLiveData<List<OnBoardingItem>> = MutableLiveData()
    /**
     * replay = 1 keeps the latest position, so a collector that starts later, such as the LiveData
     * becoming active again, gets it at once.
     */
    private val _currentPositionChannel = MutableSharedFlow<Int>(replay = 1)
    /**
     * Checked against the list size when each value is mapped. With three pages, position 2 gives
     * true. With an empty or not-yet-posted list, size - 1 is -1, so no valid position counts as
     * last.
     */
    private val _currentPositionFlow: Flow<Boolean> = _currentPositionChannel.map {
        it == _onBoardingList.value.orEmpty().size - 1
    }
    val isLastPosition: LiveData<Event<Boolean>> = _currentPositionFlow.asLiveData().map { Event(it) }

    fun loadOnBoardingList() {
        // postValue lets this be called from any thread, but the list arrives later on the main
        // thread, so positions mapped before then see an empty list.
        _onBoardingList.postValue(fetchOnBoardingList())
    }

    fun updateCurrentPosition(lastPosition: Int) {
        _currentPositionChannel.tryEmit(lastPosition)
    }

    fun updateTooltipToSeen(tooltip: TOOLTIP) {
        onBoardingRepository.markTooltipSeen(tooltip)
        // Marking a tooltip seen also blocks the next one until the next start (the splash sets
        // ready to true again).
        onBoardingRepository.setReadyToShowNextTooltip(false)
    }

    fun isFromSSO() = onBoardingRepository.isFromSso()

    fun setIsFromSSO(isFromSSO: Boolean) {
        onBoardingRepository.setFromSso(isFromSSO)
    }

    fun isNotificationEnabled() = notificationRepository.isHasNotificationSaved()

    fun setHasOnBoarded() = onBoardingRepository.setOnboardingDone()
    /**
     * The fragment calls both of these on view creation: the selected flag is written false and
     * the notification-onboarding flag true.
     */
    fun setPrefSelected() = onBoardingRepository.setSelected(false)
    fun setOnBoardNotification() = onBoardingRepository.setOnboardNotification(true)
    fun hasOnboarded(): Boolean = onBoardingRepository.isPrefOnboarding()
    fun hasUpdatedAirshipDeviceType() = onBoardingRepository.hasUpdatedAirshipDeviceType()
    fun setHasUpdatedAirshipDeviceType() = onBoardingRepository.setAirshipDeviceTypeUpdated()
    fun setHasSeenBookmarkToolTip(hasSeen: Boolean) = onBoardingRepository.setSeenBookmarkTooltip(hasSeen)
    fun setReadyToShowNextTooltip(readyToShow: Boolean) = onBoardingRepository.setReadyToShowNextTooltip(readyToShow)
    fun hasSeenBookmarkToolTip() = onBoardingRepository.hasSeenBookmarkTooltip()

    val onBoardingList: LiveData<List<OnBoardingItem>>
        get() = _onBoardingList

    val nextTooltip: TOOLTIP?
        get() = onBoardingRepository.getNextTooltipToShow()

    /**
     * Builds three pages fresh on each call. The second page's headline is picked from the SSO
     * flag at load time, and only the first page records whether the device is pre-Tiramisu.
     */
    private fun fetchOnBoardingList() = listOf(
        OnBoardingItem(
            image = R.drawable.onboarding_one,
            mainInfo = R.string.on_boarding_first_main_info,
            subtext = R.string.on_boarding_first_sub_info,
            isLegacyDevice = isPreTiramisu()
        ),
        OnBoardingItem(
            image = R.drawable.onboarding_two,
            mainInfo = (if (isFromSSO()) R.string.on_boarding_second_main_info_sso
            else R.string.on_boarding_second_main_info),
            subtext = R.string.on_boarding_second_sub_info
        ),
        OnBoardingItem(
            image = R.drawable.onboarding_three,
            mainInfo = R.string.on_boarding_third_main_info,
            subtext = R.string.on_boarding_third_sub_info
        ),
    )
}
