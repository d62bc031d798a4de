/*
 * Loads the menu tab's data. Page-type requests from fetchData and fetchMainMenu go into replaying
 * shared flows, and those flows drive repository fetches and streams that the UI collects as
 * LiveData or Flow. The status LiveData set by the brand fetch also gates the program-data
 * prefetch.
 */
package com.galledex.ui.main.tab.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.galledex.app_config.AppConfig
import com.galledex.content.model.Menu
import com.galledex.content.model.Topic
import com.galledex.content.repository.LandingRepository
import com.galledex.content.repository.MenuRepository
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.AppInfo
import com.galledex.model.Event
import com.galledex.model.Status

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MenuViewModel(
    menuRepository: MenuRepository,
    trendingTopicsRepository: TrendingTopicsRepository,
    private val appConfig: AppConfig,
    private val landingRepository: LandingRepository,
) : ViewModel() {
    val trendingTopics: LiveData<List<Topic>> = trendingTopicsRepository
        .getTrendingTopics()
        .distinctUntilChanged()
        .filterNotNull()
        .asLiveData()

    val secondaryMenus: LiveData<List<Menu>> = menuRepository.getSecondaryMenuItems()
        .filterNotNull()
        .asLiveData()

    /**
     * With replay of 1, the last requested page type is delivered to a collector that subscribes
     * after fetchData was called.
     */
    private val fetchFlow = MutableSharedFlow<Int>(replay = 1)
    /**
     * This flow is cold, so nothing runs until it is collected. For each page type, it posts
     * LOADING and runs both repository fetches concurrently. It then posts SUCCESS, or posts the
     * error and ERROR.
     */
    val fetchTodayBrandFlow: Flow<Int> = fetchFlow
        .onEach { landingPageType ->
            _fetchTodayBrandStatus.postValue(Status.LOADING)
            try {
                coroutineScope {
                    awaitAll(
                        async { trendingTopicsRepository.fetchTrendingTopics() },
                        async { menuRepository.fetchSecondaryMenuItems(landingPageType) }
                    )
                }
                _fetchTodayBrandStatus.postValue(Status.SUCCESS)
            } catch (cancellation: CancellationException) {
                // Rethrowing lets cancellation stop the collector instead of being reported as a
                // fetch error.
                throw cancellation
            } catch (error: Throwable) {
                _error.postValue(error)
                _fetchTodayBrandStatus.postValue(Status.ERROR)
            }
        }

    /**
     * The initial value is SUCCESS, so loadProgramData starts as soon as it is collected, without
     * waiting for a fetch.
     */
    private val _fetchTodayBrandStatus = MutableLiveData(Status.SUCCESS)

    /**
     * Each SUCCESS switches to the current secondary menus. Each menu plus its sub-menus keeps
     * only the first entry whose attributesClass contains "tv-schedule", and that entry's
     * components are fetched. For example, menu A with sub-menus B and C that are both tagged
     * gives [A, B, C], then [B, C], then [B], so B.id is fetched.
     */
    val loadProgramData: Flow<Unit> =
        _fetchTodayBrandStatus.asFlow()
            .filter { it == Status.SUCCESS }
            .flatMapLatest {
                menuRepository.getSecondaryMenuItems()
            }
            .flatMapConcat { it.asFlow() }
            .map { listOf(it) + it.subMenus }
            .map {
                it.filter { menu ->
                    menu.attributesClass.orEmpty().contains("tv-schedule")
                }
            }
            .map { it.take(1) }
            .filter { it.isNotEmpty() }
            .flatMapConcat { it.asFlow() }
            .map {
                try {
                    landingRepository.fetchComponents(it.id)
                } catch (_: Exception) {
                    // A failed prefetch is ignored; the flow still emits.
                }
            }

    private val _error = MutableLiveData<Throwable>()
    /**
     * Each error is wrapped in an Event. Items for which getContentIfNotHandled returns null are
     * dropped.
     */
    val fetchMenuError = _error.map {
        Event(it)
    }.asFlow()
        .mapNotNull {
            it.getContentIfNotHandled()
        }

    fun fetchData(landingPageType: Int) {
        viewModelScope.launch {
            fetchFlow.emit(landingPageType)
        }
    }

    private val fetchMainFlow = MutableSharedFlow<Int>(replay = 1)
    /**
     * flatMapLatest cancels the previous page type's resource stream when a new one arrives.
     * shareIn lets mainMenu, status and error share one upstream collection, which starts with the
     * first subscriber and replays the latest resource.
     */
    private val menuFlow = fetchMainFlow
        .flatMapLatest {
            menuRepository.getMainMobileMenuItemsResource(it)
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val mainMenu: LiveData<List<Menu>> = menuFlow
        .mapNotNull { it.data }.asLiveData()

    val status: LiveData<Status> = menuFlow.map { it.status }.asLiveData()
    val error: LiveData<Throwable> = menuFlow.mapNotNull { it.error }.asLiveData()
    /**
     * Suspends until appInfoFlow emits, then returns that first value.
     */
    suspend fun getAppInfo(): AppInfo {
        return appConfig.appInfoFlow.first()
    }

    fun fetchMainMenu(landingPageType: Int) {
        viewModelScope.launch {
            fetchMainFlow.emit(landingPageType)
        }
    }
}
