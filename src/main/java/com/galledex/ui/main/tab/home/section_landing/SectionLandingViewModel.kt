/*
 * Turns a landing id into loading status, a component list and paging status for a section screen,
 * with the repository doing the fetching and caching. Each fetchData overload emits an id into a
 * replaying shared flow. The status, components and landingId pipelines all read from that flow.
 * Infinite-list loads go through a second flow, and list and scroll state is passed straight to
 * the repository by section id.
 */
package com.galledex.ui.main.tab.home.section_landing

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.BrandedSectionInfiniteComponent
import com.galledex.content.model.Component
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.settings.repository.EditionRepository
import com.galledex.ui.main.tab.LandingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.settings.TextSizePreferences
import app.settings.VideoAutoPlayPreferences

class SectionLandingViewModel(
    internal val landingRepository: LandingRepository,
    private val editionRepository: EditionRepository,
    private val adRepository: AdRepository,
    videoAutoPlayRepository: VideoAutoPlayPreferences,
    textSizeRepository: TextSizePreferences,
) : LandingViewModel(landingRepository) {

    /**
     * Replay of one lets late collectors and landingId() receive the most recent id instead of
     * waiting for the next emission.
     */
    private val fetchFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * Has no replay, so a component emitted while loadInfiniteStatus has no active collector is
     * not delivered.
     */
    private val loadInfiniteFlow = MutableSharedFlow<BrandedSectionInfiniteComponent>()

    /**
     * refresh() is called before the id is emitted, so it runs before the status and components
     * pipelines react to the new id.
     */
    fun fetchData(landingId: String) {
        refresh()
        viewModelScope.launch { fetchFlow.emit(landingId) }
    }

    /**
     * flatMapLatest cancels a fetch still running when a newer id arrives. shareIn with Lazily
     * starts only when the LiveData is first observed and then keeps running in viewModelScope.
     */
    val status: LiveData<Status> = fetchFlow.flatMapLatest { landingId ->
        flow {
            emit(Status.LOADING)
            landingRepository.fetchComponents(landingId)
            emit(Status.SUCCESS)
        }.catch {
            // Records the failure for the error stream before status turns to ERROR.
            _error.value = it
            emit(Status.ERROR)
        }
    }
        .shareIn(viewModelScope, SharingStarted.Lazily)
        .asLiveData()

    /**
     * Each new value is wrapped in a fresh Event for the error LiveData.
     */
    internal val _error = MutableLiveData<Throwable>()
    val error = _error.map { Event(it) }

    val loadInfiniteStatus: LiveData<Status> = loadInfiniteFlow.flatMapLatest {
        flow {
            emit(Status.LOADING)
            // page is pre-incremented, so with componentSize 10 and page 0 the second argument is
            // 11, and page is then 1.
            landingRepository.loadInfiniteList(
                it.component,
                it.componentSize + ++page,
                it.viewMode
            )
            emit(Status.SUCCESS)
        }.catch {
            emit(Status.ERROR)
        }
    }.asLiveData()

    fun loadInfiniteStory(brandedSectionInfiniteComponent: BrandedSectionInfiniteComponent) {
        viewModelScope.launch {
            // Reads the LiveData's current value, so a request made while a load is still running
            // is dropped.
            if (loadInfiniteStatus.value != Status.LOADING)
                loadInfiniteFlow.emit(brandedSectionInfiniteComponent)
        }
    }

    fun clearListState(sectionId: String) {
        landingRepository.clearListState(sectionId)
    }

    fun saveListState(sectionId: String, parcelable: Parcelable) {
        landingRepository.saveListState(sectionId, parcelable)
    }

    fun getListState(sectionId: String) = landingRepository.getListState(sectionId)
    fun getScrollPosition(sectionId: String) = landingRepository.getScrollState(sectionId)
    fun saveScrollPosition(sectionId: String, position: Int) {
        landingRepository.saveScrollPosition(sectionId, position)
    }

    /**
     * Suspends until some id has been emitted, then returns the replayed latest id.
     */
    override suspend fun landingId(): String {
        return fetchFlow.first()
    }

    /**
     * Emits only after the component list, the auto-play value and the text size have each
     * produced a value. It then re-emits whenever any of them changes, and distinctUntilChanged
     * skips equal lists.
     */
    val components = combine(
        fetchFlow.flatMapLatest {
            landingRepository.getComponents(it)
        }.distinctUntilChanged(),
        combine(
            videoAutoPlayRepository.videoAutoPlayFlow,
            textSizeRepository.getTextSizeFlow(),
            ::Pair
        )
    ) { componentList, (videoAutoPlay, textSize) ->
        Triple(componentList, videoAutoPlay, textSize)
    }.asLiveData()

    fun getGrapData(url: String) = adRepository.getGrapShot(url)

    fun fetchData() {
        refresh()
        viewModelScope.launch {
            // A null discover id is still emitted as an empty string, so a fetch is started in
            // every case.
            val landingId = editionRepository.getDiscoverLandingId() ?: ""
            fetchFlow.emit(landingId)
        }
    }
}
