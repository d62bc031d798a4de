/*
 * Drives the home screen's data loading. A fetch trigger is combined with the selected edition,
 * and each new value reruns one shared fetch whose Status is replayed to collectors. A separate
 * edition check flow fires that fetch when it succeeds. Each fetch trigger also tries a breaking
 * news refresh, but only between onResume and onPause. One-shot LiveData builders load app info,
 * SDK config and prebid data.
 */
package com.galledex.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.galledex.app_config.AppConfig
import com.galledex.content.model.AppVersion
import com.galledex.content.model.Menu
import com.galledex.content.model.SDKConfig
import com.galledex.content.model.SDKConfigType
import com.galledex.content.repository.BreakingNewsRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.content.repository.MenuRepository
import com.galledex.content.repository.PreBidRepository
import com.galledex.content.repository.SDKConfigRepository
import com.galledex.model.AppInfo
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.settings.network.response.PrebidDataResponse
import com.galledex.settings.repository.EditionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.Instant

class HomeDataViewModel(
    internal val clock: Clock,
    internal val breakingNewsRepository: BreakingNewsRepository,
    internal val landingRepository: LandingRepository,
    internal val menuRepository: MenuRepository,
    internal val editionRepository: EditionRepository,
    private val appConfig: AppConfig,
    internal val prebidConfig: PreBidRepository,
    private val sdkConfigRepository: SDKConfigRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replay of one keeps the last trigger, so combine still sees it if fetch() ran before
     * collection began.
     */
    private val fetchFlow = MutableSharedFlow<Unit>(1)
    /**
     * Shared eagerly with replay of one, so the current edition is available at once to combine.
     */
    private val editionIdFlow = editionRepository
        .getSelectedEditionFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * combine emits only after both the edition and a fetch trigger have emitted once. After that,
     * every new edition or trigger starts a new attempt, and flatMapLatest cancels any attempt
     * still running. For example, an edition change during a fetch cancels that fetch and starts
     * another.
     */
    private val fetchResultFlow: SharedFlow<Status> = combine(
        editionIdFlow, fetchFlow
    ) { _, _ ->
        true
    }.flatMapLatest {
        flow {
            val result: Status = try {
                // The edition is read again here rather than taken from combine; null becomes an
                // empty string.
                fetchResult(editionRepository.getSelectedEdition().orEmpty())
                Status.SUCCESS
            } catch (e: CancellationException) {
                // Rethrown so a cancellation by flatMapLatest is not turned into an ERROR status.
                throw e
            } catch (e: Exception) {
                // The exception goes to the error stream and is also reported as an ERROR status.
                _error.postValue(e)
                Status.ERROR
            }
            emit(result)
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val fetchResult: Flow<Status> = fetchResultFlow
    /**
     * Races the shared result against a timer and lets only SUCCESS or TIMEOUT through, so an
     * ERROR alone never ends the wait. Both can arrive: with a 3000 ms timeout and success at 1000
     * ms, SUCCESS comes at 1000 ms and TIMEOUT at 3000 ms. A replayed earlier SUCCESS is delivered
     * at once.
     */
    fun awaitFetchResult(timeOutInMills: Long): LiveData<Status> = merge(fetchResultFlow, flow {
        delay(timeOutInMills)
        emit(Status.TIMEOUT)
    }).filter { it == Status.SUCCESS || it == Status.TIMEOUT }.asLiveData()

    internal val _error = MutableLiveData<Throwable>()
    /**
     * mapNotNull drops null values before they reach collectors.
     */
    val error: Flow<Throwable> = _error.map { it }.asFlow().mapNotNull { it }

    val sectionMenus: LiveData<List<Menu>> = menuRepository.getSecondaryMenuItems().distinctUntilChanged().asLiveData()

    /**
     * Each fetch trigger records the current instant. onEach then refreshes breaking news only
     * while shouldRefresh is true.
     */
    private val autoRefreshFlow: Flow<Instant> = fetchFlow.flatMapLatest {
        flow {
            emit(clock.instant())
        }
    }.onEach {
        if (shouldRefresh) {
            try {
                breakingNewsRepository.fetchBreakingNews()
            } catch (ignore: Exception) {
                // a failed breaking news refresh is ignored
            }
        }
    }

    init {
        autoRefreshFlow.launchIn(viewModelScope)
    }

    private val fetchEditionFlow = MutableSharedFlow<Unit>(1)
    private val fetchEditionResult: SharedFlow<Resource<Unit>> = fetchEditionFlow.flatMapLatest {
        fetchEditionResult()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val fetchFooterMenu = fetchEditionResult.filter { it.status == Status.LOADING }.asLiveData()
    val fetchEditionSuccess =
        fetchEditionResult.filter { it.status == Status.SUCCESS }.onEach { fetch() }.asLiveData()
    val fetchEditionError: LiveData<Throwable> = fetchEditionResult.filter { it.status == Status.ERROR }.map {
        // The !! assumes every ERROR resource carries an error.
        it.error!!
    }.asLiveData()

    // default landing id value is null
    internal var landingId: String? = null
    /**
     * Suspends until the app config flow yields its first AppInfo; the landingId field is not read
     * or set.
     */
    suspend fun getLandingId(): AppInfo {
        return appConfig.appInfoFlow.first()
    }

    fun getAppInfo(): LiveData<Resource<AppVersion?>> = liveData {
        emit(landingRepository.fetchAppInfo())
    }

    fun getSDKConfig(): LiveData<Resource<SDKConfig>> = liveData {
        emit(sdkConfigRepository.fetchSDKConfig())
    }

    fun getPrebid(): LiveData<Resource<PrebidDataResponse>> = liveData {
        if (sdkConfigRepository.isConfigEnable(SDKConfigType.PREBID)) {
            val preBidResponse = prebidConfig.fetchPreBid()
            emit(preBidResponse)
        } else {
            // When prebid is disabled nothing is emitted, and the stored data is cleared in
            // viewModelScope, outside this LiveData's own scope.
            viewModelScope.launch { prebidConfig.clearPrebidStoredData() }
        }
    }

    /**
     * Read by autoRefreshFlow; it stays false unless this object is registered as a lifecycle
     * observer.
     */
    private var shouldRefresh = false
    override fun onResume(owner: LifecycleOwner) {
        shouldRefresh = true
    }

    override fun onPause(owner: LifecycleOwner) {
        shouldRefresh = false
    }

    private val _homePagerCurrentLandingId = MutableLiveData<String>()
    val homePagerCurrentLandingId: LiveData<String> = _homePagerCurrentLandingId

    fun setHomePagerCurrentPosition(landingId: String) {
        // Uses the value setter, so this must be called on the main thread.
        _homePagerCurrentLandingId.value = landingId
    }

    fun checkEdition() {
        viewModelScope.launch {
            fetchEditionFlow.emit(Unit)
        }
    }

    private fun fetch() {
        // Non-suspending, so it can run from the onEach of fetchEditionSuccess.
        fetchFlow.tryEmit(Unit)
    }
}
