/*
 * Backs a programme landing screen, where fetch(id) refreshes and then publishes an id on a
 * replaying shared flow. The status, components and landingId values all follow the latest id
 * through flatMapLatest. Components are combined with text size, autoplay preference and the
 * selected season. Follow state is a separate chain: setProgrammeInfo supplies the programme,
 * refreshFollowTopics triggers a lookup, and successful add or remove requests override the
 * looked-up status. The view model also keeps whether the about section is expanded.
 */
package com.galledex.ui.main.tab.watch.program_landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.Component
import com.galledex.content.model.ComponentProgramme
import com.galledex.content.model.Season
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.tab.LandingViewModel
import com.galledex.ui.main.video_details.WatchProgramComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.request.SubscriptionRequest
import app.settings.TextSizePreferences
import app.settings.VideoAutoPlayPreferences
import app.user.SessionState
import app.user.AuthSuccess

class WatchProgramLandingViewModel(
    landingRepository: LandingRepository,
    textSizeRepository: TextSizePreferences,
    authenticationRepository: AuthenticationRepository,
    internal val userInfoRepository: UserInfoRepository,
    videoAutoPlayRepository: VideoAutoPlayPreferences,
    private val adRepository: AdRepository
) : LandingViewModel(landingRepository) {

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    /**
     * Replay of one lets landingId and any later collector read the latest id, and landingId
     * suspends until the first fetch emits.
     */
    private val _id = MutableSharedFlow<String>(replay = 1)
    override suspend fun landingId(): String = _id.first()

    /**
     * refresh runs before the id is emitted in the same coroutine, so streams keyed on the id only
     * restart after refresh returns.
     */
    fun fetch(id: String) {
        viewModelScope.launch {
            refresh()
            _id.emit(id)
        }
    }

    /**
     * setSelectedSeason replaces the whole map, so it holds at most one entry: selecting season s2
     * for component B after s1 for A leaves only B to s2.
     */
    private val _selectedSeasonFlow = MutableStateFlow<Map<String, String>>(mapOf())

    /**
     * A newer id cancels the fetch flow still running for the previous one.
     */
    val status: LiveData<Status> = _id.asSharedFlow().flatMapLatest { id ->
        flow { emitFetchFlow(this@WatchProgramLandingViewModel, landingRepository, id) }
    }.asLiveData()

    internal val _error = MutableLiveData<Throwable>()
    val error: LiveData<Event<Throwable>> = _error.map {
        Event(it)
    }

    /**
     * combine emits only after every source has emitted once, then again whenever any of them
     * changes; distinctUntilChanged drops repeated equal component values before the text size
     * step.
     */
    val components: LiveData<Triple<WatchProgramComponent, VideoAutoPlay, Map<String, String>>> =
        _id.flatMapLatest { id ->
            landingRepository.getComponents(id)
        }.distinctUntilChanged()
            .combine(textSizeRepository.textSizeFlow, ::toWatchProgramComponent)
            .combine(videoAutoPlayRepository.videoAutoPlayFlow, ::withAutoPlay)
            .combine(_selectedSeasonFlow, ::withDetails)
            .asLiveData()

    /**
     * With no replay or buffer, a request emitted while nothing collects loadMoreProgramStatus is
     * dropped.
     */
    private val _loadMoreFlow = MutableSharedFlow<Pair<Component, Season>>()
    fun loadMore(component: Component, season: Season) {
        viewModelScope.launch {
            _loadMoreFlow.emit(component to season)
        }
    }

    /**
     * The catch sits inside each request, so a failure is reported through
     * emitLoadMoreProgramError and later requests still run; a newer request cancels one still
     * loading.
     */
    val loadMoreProgramStatus: LiveData<Pair<Status, Component>> = _loadMoreFlow.flatMapLatest { component ->
        flow { emitLoadMoreProgramStatus(component.first, landingRepository, component.second) }
            .catch { emitLoadMoreProgramError(component.first, it) }
    }.asLiveData()

    fun setSelectedSeason(component: Component, season: Season) {
        viewModelScope.launch {
            _selectedSeasonFlow.value = mapOf(component.id to season.seasonId)
        }
    }

    /**
     * Replay of one keeps the latest programme, so the follow chain sees it whenever it
     * subscribes.
     */
    private val _componentProgramme = MutableSharedFlow<ComponentProgramme>(replay = 1)
    /**
     * distinctUntilChanged stops an equal programme from restarting the follow status lookup.
     */
    private val _programmeInfo = WatchProgramLandingSubscriptionFlow(_componentProgramme).distinctUntilChanged()

    fun setProgrammeInfo(programme: ComponentProgramme) {
        viewModelScope.launch {
            _componentProgramme.emit(programme)
        }
    }

    /**
     * true asks to follow and false to unfollow; the add and remove result flows each filter one
     * value out of this stream.
     */
    private val updateFollowedTopicFlow = MutableSharedFlow<Boolean>()
    private val refreshFollowedTopicsFlow =
        MutableSharedFlow<Unit>(replay = 1)

    /**
     * Each follow request reads the current programme once, so a new programme arriving later
     * does not trigger addFollowedVideo.
     */
    private val _addFollowResultFlow: SharedFlow<Boolean> =
        updateFollowedTopicFlow.filter { it }.map { _programmeInfo.first() }
            .map { userInfoRepository.addFollowedVideo(it).data == true }
        .shareIn(
            viewModelScope,
            SharingStarted.Lazily
        )

    val addFollowResult: LiveData<Event<Boolean>> =
        _addFollowResultFlow.asLiveData().map {
            Event(it)
        }

    private val _removeFollowResultFlow: SharedFlow<Boolean> =
        updateFollowedTopicFlow.filter { !it }.map { _programmeInfo.first() }
            .map { userInfoRepository.removeFollowedVideo(it).data == true }
        .shareIn(
            viewModelScope,
            SharingStarted.Lazily
        )

    val removeFollowResult: LiveData<Event<Boolean>> = _removeFollowResultFlow.asLiveData().map {
        Event(it)
    }

    /**
     * The first value is whether the user is signed in and the second whether the programme is
     * followed. Nothing is emitted until refreshFollowTopics has been called and a saveable
     * programme is known. Logged-out users always get not followed.
     */
    private val _followStatusFlow: SharedFlow<Pair<Boolean, Boolean>> =
        combine(
            refreshFollowedTopicsFlow,
            _programmeInfo,
            authenticationRepository.sessionState().map { it is AuthSuccess }
        ) { _, programmeInfo, isLoggedIn ->
            programmeInfo to isLoggedIn
        }.flatMapLatest { (programmeInfo, isLoggedIn) ->
            if (isLoggedIn) {
                // The follow lookup restarts whenever the trigger, programme or session changes,
                // and flatMapLatest cancels the earlier one.
                FollowStatusMapFlow(userInfoRepository.fetchFollowedVideos(), isLoggedIn, programmeInfo)
            } else {
                // Logged out, so signed in and followed are both false without any repository
                // call.
                flowOf(false to false)
            }
        }.shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            1
        )

    /**
     * Eager sharing subscribes to all three sources as soon as the view model is built. A
     * successful add then yields true to true and a successful remove yields true to false,
     * without refetching. The lazily shared result flows therefore make each repository call once,
     * and addFollowResult and removeFollowResult share it.
     */
    private val mergedFollowStatus: SharedFlow<Pair<Boolean, Boolean>> =
        merge(
            _followStatusFlow,
            _addFollowResultFlow.filter { it }.map { true to true },
            _removeFollowResultFlow.filter { it }.map { true to false }
        ).shareIn(
            viewModelScope,
            SharingStarted.Eagerly,
            1
        )

    val followStatus: LiveData<Pair<Boolean, Boolean>> = mergedFollowStatus.asLiveData()

    fun addFollowedTopic() {
        viewModelScope.launch {
            updateFollowedTopicFlow.emit(true)
        }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch {
            updateFollowedTopicFlow.emit(false)
        }
    }

    /**
     * This trigger must be emitted before follow status can appear; its replay keeps it, so later
     * programme or session changes recompute without another call.
     */
    fun refreshFollowTopics() {
        viewModelScope.launch {
            refreshFollowedTopicsFlow.emit(Unit)
        }
    }

    /**
     * Plain field on the view model, read back with getExpandState and not exposed as an
     * observable.
     */
    private var isAboutExpand: Boolean = false

    fun saveExpandState(isAboutExpand: Boolean) {
        this.isAboutExpand = isAboutExpand
    }

    fun getExpandState() = isAboutExpand
}
