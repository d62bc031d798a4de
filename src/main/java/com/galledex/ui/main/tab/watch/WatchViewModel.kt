/*
 * Drives the watch tab's landing screen: a requested landing id, or the edition's watch landing id
 * when none is given, selects which landing to fetch and observe. fetchData pushes the id into a
 * replayed trigger, and the shared id flow derived from it feeds both the load status and the
 * component stream. The component stream is combined with auto-play, selected-season and text-size
 * settings into one value for the UI. Load-more requests and season selection run through their
 * own flows keyed by component.
 */
package com.galledex.ui.main.tab.watch

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import app.settings.VideoAutoPlayPreferences
import com.galledex.content.model.Component
import com.galledex.content.model.Season
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.core.Four
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.repository.EditionRepository
import com.galledex.ui.main.tab.LandingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WatchViewModel(
    val landingRepository: LandingRepository,
    editionRepository: EditionRepository,
    videoAutoPlayRepository: VideoAutoPlayPreferences,
    private val adRepository: AdRepository,
    textSizeRepository: TextSizePreferences
) : LandingViewModel(landingRepository) {
    /**
     * replay = 1 lets collectors that subscribe later still see the last requested id.
     */
    private val triggerFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * Shared eagerly with replay so landingId() and every collector get the current id;
     * filterNotNull holds back until the edition repository supplies a non-null id.
     */
    private val _id = triggerFlow.flatMapLatest { id ->
        if (id.isNotEmpty()) {
            flowOf(id)
        } else {
            editionRepository.getWatchLandingIdFlow()
        }
    }.filterNotNull().shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    /**
     * Ignores the requested id: emits an Event whenever the edition repository's watch landing id
     * flow emits null after any trigger.
     */
    val emptyLandingIdError = triggerFlow.flatMapLatest { id ->
        editionRepository.getWatchLandingIdFlow()
    }.filter {
        it == null
    }.map {
        Event(Unit)
    }

    private val _loadMoreFlow = MutableSharedFlow<Pair<Component, Season>>()

    private val _selectedSeasonFlow = MutableStateFlow(emptyMap<String, String>())

    private var _watchLandingId = ""

    fun fetchData(id: String?) {
        viewModelScope.launch {
            // A null id becomes "", which _id treats as "use the edition's watch landing id".
            triggerFlow.emit(id.orEmpty())
            refresh()
        }
    }

    fun loadMore(component: Component, season: Season) {
        viewModelScope.launch {
            _loadMoreFlow.emit(component to season)
        }
    }

    /**
     * flatMapLatest cancels an in-flight fetch when a new id arrives. Because the flow is shared
     * lazily and wrapped as LiveData, the block runs only once it is observed, which is after
     * _error below has been initialised.
     */
    val status = _id.flatMapLatest { id ->
        flow {
            emit(Status.LOADING)
            try {
                // Recorded before the fetch, so watchLandingId shows the id being loaded even if
                // the fetch fails; it stays "" until status is collected.
                _watchLandingId = id
                landingRepository.fetchComponents(id)
                emit(Status.SUCCESS)
            } catch (throwable: Throwable) {
                // A cancelled child collection is reported as success, not as an error
                if (throwable.javaClass.name == "kotlinx.coroutines.flow.internal.ChildCancelledException") {
                    emit(Status.SUCCESS)
                } else {
                    _error.postValue(throwable)
                    emit(Status.ERROR)
                }
            }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily).asLiveData()

    private val _error = MutableLiveData<Throwable>()
    /**
     * Each posted throwable is wrapped in a new Event, and only content not yet handled is passed
     * on.
     */
    val error = _error.asFlow()
        .map { Event(it) }
        .mapNotNull { it.getContentIfNotHandled() }

    /**
     * combine emits nothing until every source, including the initially empty selected-season map,
     * has produced a value; after that, any change re-emits Four(components, autoPlay,
     * selectedSeasons, textSize).
     */
    val components = _id.flatMapLatest { id ->
        landingRepository.getComponents(id)
    }.distinctUntilChanged().combine(
        videoAutoPlayRepository.videoAutoPlayFlow
    ) { components, videoAutoPlay ->
        components to videoAutoPlay
    }.combine(_selectedSeasonFlow) { savedSelectedSeason, map ->
        Triple(savedSelectedSeason.first, savedSelectedSeason.second, map)
    }.combine(
        textSizeRepository.textSizeFlow
    ) { (first, second, third), textSize ->
        Four(first, second, third, textSize)
    }.asLiveData()

    /**
     * _loadMoreFlow has no replay, so requests made while nothing collects this flow are lost; a
     * newer request cancels the one in progress.
     */
    val loadMoreProgramStatus = _loadMoreFlow.flatMapLatest {
        val (component, season) = it
        flow {
            emit(Status.LOADING to component)
            landingRepository.loadMoreProgramPlaylist(season)
            emit(Status.SUCCESS to component)
        }.catch {
            emit(Status.ERROR to component)
        }
    }

    fun setSelectedSeason(component: Component, season: Season) {
        viewModelScope.launch {
            // Replaces the whole map, so only the latest selection is kept: choosing s2 on
            // component c2 after s1 on c1 leaves {c2: s2}.
            _selectedSeasonFlow.value = mapOf(component.id to season.seasonId)
        }
    }

    /**
     * Suspends until _id has produced its first id.
     */
    override suspend fun landingId(): String = _id.first()

    fun saveScrollPosition(articleId: String, position: Int) {
        landingRepository.saveScrollPosition(articleId, position)
    }

    fun getScrollPosition(articleId: String): Int? {
        return landingRepository.getScrollState(articleId)
    }

    fun clearListState(articleId: String) {
        landingRepository.clearListState(articleId)
    }

    fun saveListState(articleId: String, parcelable: Parcelable) {
        landingRepository.saveListState(articleId, parcelable)
    }

    fun getListState(articleId: String): Parcelable? {
        return landingRepository.getListState(articleId)
    }

    val watchLandingId: String get() = _watchLandingId

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }
}
