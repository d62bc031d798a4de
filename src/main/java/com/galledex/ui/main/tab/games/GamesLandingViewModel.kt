package com.galledex.ui.main.tab.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import com.galledex.content.repository.GamesRepository
import com.galledex.model.Event
import com.galledex.model.Status
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class GamesLandingViewModel(
    val gamesRepository: GamesRepository,
    val textSizeRepository: TextSizePreferences
) : ViewModel() {

    /**
     * Each emission restarts the repository query. Replay of 1 keeps the last trigger, so the
     * eagerly started collector still sees an emit made before it subscribed.
     */
    private val triggerFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Null until the first result arrives; afterwards it holds the status of the latest repository
     * emission.
     */
    private val _latestStatus = MutableStateFlow<Status?>(null)

    /**
     * flatMapLatest cancels an in-flight getGames collection when a new trigger arrives. Eager
     * sharing runs one upstream for both data and error.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    private val gamesFlow = triggerFlow.flatMapLatest {
        gamesRepository.getGames().onEach {
            // Status is copied out as a side effect, so status updates even for results that data
            // filters out.
            _latestStatus.value = it.status
        }
    }.shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    ).distinctUntilChanged()

    /**
     * Results whose data is null are dropped, so observers keep the last built list.
     */
    @ExperimentalCoroutinesApi
    val data = gamesFlow.map { it.data?.toGamesLandingUiItems() }.filterNotNull().asLiveData()

    @ExperimentalCoroutinesApi
    val status = _latestStatus.asLiveData()

    /**
     * Repeated identical errors are collapsed before being wrapped, so each distinct throwable
     * yields one Event.
     */
    @ExperimentalCoroutinesApi
    val error: LiveData<Event<Throwable>> =
        gamesFlow.mapNotNull { it.error }
            .distinctUntilChanged()
            .map {
                Event(it)
            }.shareIn(
                viewModelScope,
                SharingStarted.Eagerly,
            ).asLiveData()

    init {
        // Starts loading as soon as the ViewModel is created.
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            // The emitted value is never read; only the emission matters.
            triggerFlow.emit("")
        }
    }
}
