/*
 * Drives the Discover tab by turning a requested landing id into stored components paired with the
 * user's text size. `fetch` emits the id into a replayed shared flow, and `_idFlow` resolves it,
 * using the edition's Discover landing id when the request is empty. `fetchComponentFlow` loads
 * components for each resolved id and reports progress through `status` and `error`. `components`
 * reads the stored list for the latest id. The Surprise Me helpers rotate through that list's
 * articles.
 */
package com.galledex.ui.main.tab.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import com.galledex.content.model.Component
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.SurpriseMeComponent
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.settings.repository.EditionRepository
import com.galledex.ui.main.tab.LandingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiscoverViewModel(
    private val landingRepository: LandingRepository,
    private val editionRepository: EditionRepository,
    private val adRepository: AdRepository,
    textSizeRepository: TextSizePreferences,
) : LandingViewModel(landingRepository) {

    private var randomArticleIndex: Int = 0
    /**
     * `replay = 1` lets eagerly started subscribers and later collectors still receive the most
     * recent request.
     */
    private val fetchDataFlow = MutableSharedFlow<String>(replay = 1)

    // An empty id falls back to the edition's Discover landing id
    private val _idFlow = fetchDataFlow
        .flatMapLatest {
            if (it.isNotEmpty()) {
                flowOf(it)
            } else {
                editionRepository.getDiscoverLandingIdFlow()
            }
        }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Each fetch re-subscribes to the edition's landing id. This emits an event only when that id
     * is null, whatever id was requested.
     */
    val emptyIdError = fetchDataFlow
        .flatMapLatest { editionRepository.getDiscoverLandingIdFlow() }
        .filter { it == null }
        .map { Event(Unit) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .asLiveData()

    private val _status = MutableLiveData(Status.SUCCESS)
    val status: LiveData<Status> = _status

    private val _error = MutableLiveData<Throwable>()

    /**
     * This flow is cold, so the load runs only while something collects it. Failures are stored in
     * `_error` with `Status.ERROR` rather than thrown to the collector.
     */
    val fetchComponentFlow = _idFlow.onEach { id ->
        _status.value = Status.LOADING
        try {
            landingRepository.fetchComponents(id)
            _status.value = Status.SUCCESS
        } catch (e: Throwable) {
            _error.value = e
            _status.value = Status.ERROR
        }
    }

    val error = _error.asFlow().map { Event(it) }.mapNotNull { it.getContentIfNotHandled() }

    // Combine the databaseData and textSizeData Flow
    val components: LiveData<Pair<List<Component>, TextSize>> = _idFlow
        .flatMapLatest { landingRepository.getComponents(it) }
        .combine(textSizeRepository.getTextSizeFlow()) { list, textSize -> list to textSize }
        .distinctUntilChanged()
        .asLiveData()

    fun fetch(id: String?) {
        viewModelScope.launch {
            // Resetting here makes each new fetch start the Surprise Me rotation at its first
            // article.
            randomArticleIndex = 0
            fetchDataFlow.emit(id.orEmpty())
            refresh()
        }
    }

    /**
     * Suspends until at least one id has been resolved.
     */
    override suspend fun landingId(): String = _idFlow.first()

    fun getGrapData(url: String) = adRepository.getGrapShot(url)

    /**
     * Returns articles of the first `SurpriseMeComponent` in turn. With three articles, calls
     * yield indexes 0, 1, 2, then 0 again. The result is null before components load or when no
     * such component exists.
     */
    fun getSurpriseMeUrl(): RelatedArticle? = components.value?.first?.filterIsInstance<SurpriseMeComponent>()
        ?.firstOrNull()
        ?.articles
        ?.map { it }
        ?.let {
            // This also covers a list that shrank after a reload, so the index never points past
            // the end.
            if (randomArticleIndex > it.lastIndex) {
                randomArticleIndex = 0
            }
            it.getOrNull(randomArticleIndex++)
        }

    fun hasSurpriseMeComponent() =
        components.value?.first?.filterIsInstance<SurpriseMeComponent>()?.firstOrNull() != null

    /**
     * Stored in the ViewModel, so it lasts as long as the ViewModel rather than the fragment's
     * views.
     */
    private var scrollingSurpriseMeStickyState: DiscoverFragment.DiscoverScrollListener.SurpriseMeStickyState? = null

    fun getScrollingState() = scrollingSurpriseMeStickyState

    fun saveSurpriseMeStickyState(
        scrollingSurpriseMeStickyState: DiscoverFragment.DiscoverScrollListener.SurpriseMeStickyState?
    ) {
        this.scrollingSurpriseMeStickyState = scrollingSurpriseMeStickyState
    }
}
