/*
 * Exposes the home tab's breaking news, landing components and refresh state, all keyed to the
 * selected edition. Clock ticks re-query breaking news, and each edition change swaps in that
 * edition's component stream. Calling fetch() starts a network refresh of breaking news,
 * components and menu items, but only while something collects fetchFlow. Calling fetchLiveEvent()
 * starts periodic key-point fetches for the lead top story, which run only between onResume and
 * onPause.
 */
package com.galledex.ui.main.tab.home

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.CountdownTickConfig
import app.settings.TextSizePreferences
import com.galledex.app_config.AppConfig
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.model.BreakingNews
import com.galledex.content.model.Component
import com.galledex.content.model.PrimaryTopStories
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.BreakingNewsRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.content.repository.LiveEventRepository
import com.galledex.content.repository.MenuRepository
import com.galledex.model.AppInfo
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.settings.repository.EditionRepository
import com.galledex.ui.main.tab.LandingViewModel
import com.galledex.util.minutesSince
import com.galledex.util.tickerFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import app.logging.AppLogger

class HomeViewModel(
    private val clock: Clock,
    private val breakingNewsRepository: BreakingNewsRepository,
    val landingRepository: LandingRepository,
    editionRepository: EditionRepository,
    private val liveEventRepository: LiveEventRepository,
    private val menuRepository: MenuRepository,
    private val appConfig: AppConfig,
    private val adRepository: AdRepository,
    textSizeRepository: TextSizePreferences,

) : LandingViewModel(landingRepository),
    DefaultLifecycleObserver {
    /**
     * Set by onResume and cleared by onPause, so ticks that arrive while paused skip the
     * live-event fetch.
     */
    private var shouldRefresh = false
    /**
     * Replay of 1 keeps the last fetch request, so combine in fetchFlow still sees a request made
     * before it was collected.
     */
    private val fetchDataFlow = MutableSharedFlow<Unit>(replay = 1)
    /**
     * The onStart emission gives an immediate first tick, so breaking news loads without waiting a
     * full interval.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val tickerFlow: Flow<Instant> = clock.tickerFlow(
        CountdownTickConfig.tickInterval(),
        minutesSince(clock.instant())
    ).onStart { emit(clock.instant()) }

    /**
     * flatMapLatest drops the previous tick's query when a new tick arrives, and
     * distinctUntilChanged hides repeated identical results.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val breakingNews =
        tickerFlow
            .flatMapLatest { breakingNewsRepository.getBreakingNews(it) }
            .distinctUntilChanged()
            .asLiveData()

    /**
     * Null selections are dropped, so landingId() and everything built on this flow wait until an
     * edition is chosen.
     */
    private val editionIdFlow = editionRepository.getSelectedEditionFlow()
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Shared eagerly with replay 1, so both topStoryIdFlow and components read one upstream query
     * per edition.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val componentsFlow = editionIdFlow
        .flatMapLatest {
            landingRepository.getComponents(it)
        }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Re-emits whenever the edition changes or fetch() is called, and each emission launches a
     * separate refresh coroutine. The lambda touches _error and _refreshStatus, declared below,
     * which works because it only runs once the flow is collected after construction.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchFlow = combine(editionIdFlow, fetchDataFlow) { editionId, _ -> editionId }
        .onEach { editionId ->
            val handler = CoroutineExceptionHandler { _, error ->
                _error.value = error
                // Only the breaking-news or components fetch can reach this handler: inside
                // awaitAll their failure cancels the launch and lands here.
                _refreshStatus.value = Status.ERROR
            }
            viewModelScope
                .launch(handler) {
                    _refreshStatus.value = Status.LOADING
                    awaitAll(
                        async {
                            breakingNewsRepository
                                .fetchBreakingNews()
                        },
                        async {
                            landingRepository
                                .fetchComponents(editionId)
                        },
                        async {
                            // A menu failure is logged and swallowed, so it never turns the
                            // refresh status to ERROR.
                            try {
                                menuRepository
                                    .fetchMainMenuItems(0)
                            } catch (error: Throwable) {
                                AppLogger.logError(error)
                            }
                        },
                    )
                    // Reached only if all three async calls complete without an uncaught
                    // exception.
                    _refreshStatus.value = Status.SUCCESS
                }
        }

    private val _refreshStatus = MutableLiveData(Status.SUCCESS)
    val refreshStatus: LiveData<Status> = _refreshStatus

    /**
     * Each error is wrapped in an Event, and mapNotNull drops the ones getContentIfNotHandled
     * returns null for.
     */
    private val _error = MutableLiveData<Throwable>()
    val error = _error
        .map(::Event)
        .asFlow()
        .mapNotNull {
            it.getContentIfNotHandled()
        }

    /**
     * Takes the id of the first story in the first PrimaryTopStories component. Component lists
     * with no such story emit nothing, and an unchanged id is not re-emitted.
     */
    private val topStoryIdFlow = componentsFlow.mapNotNull { components ->
        components.filterIsInstance<PrimaryTopStories>().firstOrNull()?.stories?.firstOrNull()?.id
    }.distinctUntilChanged()

    /**
     * Replay of 1 lets tryEmit in fetchLiveEvent() succeed without suspending, and keeps the
     * request for the collector started in init.
     */
    private val fetchLiveEvent = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Nothing flows until fetchLiveEvent() is called. Each new top-story id cancels the old ticker
     * and starts a new one for that id.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val fetchLiveEventFlow = fetchLiveEvent
        .flatMapLatest {
            topStoryIdFlow
        }
        .flatMapLatest {
            clock.tickerFlow(CountdownTickConfig.tickInterval())
                .onEach { _ -> fetchLiveEventsIgnoreError(it) }
        }

    /**
     * The fetch runs only while resumed, and exceptions are discarded so a failed fetch does not
     * end the ticker flow.
     */
    private suspend fun fetchLiveEventsIgnoreError(storyId: String) {
        if (shouldRefresh) {
            try {
                liveEventRepository.fetchKeyPoints(storyId, 6)
            } catch (error: Exception) {
                // ignore

            }
        }
    }

    /**
     * Re-emits the pair when either the components or the text size change.
     */
    val components = componentsFlow
        .combine(textSizeRepository.textSizeFlow) { components: List<Component>, textSize: TextSize ->
            Pair(components, textSize)
        }
        .asLiveData()

    init {
        fetchLiveEventFlow.launchIn(viewModelScope)
    }

    override suspend fun landingId() = editionIdFlow.first()

    fun dismiss(news: BreakingNews) {
        viewModelScope.launch {
            breakingNewsRepository.updateLastClose(news.id, clock.instant())
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        shouldRefresh = false
    }

    override fun onResume(owner: LifecycleOwner) {
        shouldRefresh = true
    }

    /**
     * Calls the base class refresh() first, then queues a request that fetchFlow turns into a
     * network refresh.
     */
    fun fetch() {
        refresh()
        viewModelScope.launch {
            fetchDataFlow.emit(Unit)
        }
    }

    fun fetchLiveEvent() {
        fetchLiveEvent.tryEmit(Unit)
    }

    /**
     * Suspends until appInfoFlow emits its first value.
     */
    suspend fun getAppInfo(): AppInfo = appConfig.appInfoFlow.first()

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    /**
     * The liveData block runs when the result is first observed and emits the single fetch result.
     */
    fun getOutbrainDetails(url: String, context: Context?): LiveData<Resource<List<OutBrainEntity>?>> = liveData {
        emit(landingRepository.fetchOutBrains(url, context))
    }
}
