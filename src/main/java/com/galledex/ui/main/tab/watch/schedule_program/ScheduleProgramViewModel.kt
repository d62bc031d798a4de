/*
 * Loads a landing's full schedule program, groups it by date and exposes the date strip, the
 * selected day's programs and a load status as LiveData. Each request from fetchData goes into the
 * replaying _fetchFlow, and the status, programmes and autoRefreshFlow chains restart on every new
 * pair through flatMapLatest. Nothing is fetched until fetchData is called. Timed refreshes only
 * fetch between onResume and onPause, so the ViewModel must be added as a lifecycle observer. The
 * dates and selectedProgrammes chains share currentDateSelected, and in the section-menu path the
 * status chain stores the programFile that the refresh chain later reads.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.CountdownTickConfig
import com.galledex.content.model.Program
import com.galledex.content.model.ScheduleProgramComponent
import com.galledex.content.repository.LandingRepository
import com.galledex.model.Status
import com.galledex.util.tickerFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.Clock

class ScheduleProgramViewModel(
    private val clock: Clock,
    landingRepository: LandingRepository
) : ViewModel(),
    DefaultLifecycleObserver {

    private var programFile: String? = null
    private var isFromSectionMenu: Boolean = false

    /**
     * Replay of 1 lets the status LiveData, which starts collecting only once observed, still
     * receive a request emitted before that.
     */
    private val _fetchFlow =
        MutableSharedFlow<Pair<String, String>>(replay = 1) // Landing ID | Program file.

    /**
     * A new request cancels the previous ticker. Failures are swallowed so that one failed fetch
     * does not stop later ticks.
     */
    private val autoRefreshFlow = _fetchFlow.flatMapLatest { data ->
        clock.tickerFlow(
            CountdownTickConfig.tickInterval(),
            CountdownTickConfig.tickInterval()
        ).onEach {
            if (shouldRefresh) {
                try {
                    if (isFromSectionMenu) {
                        // programFile stays null until the status chain has resolved it from the
                        // landing components, so section-menu refreshes do nothing before then.
                        programFile?.let { programFile ->
                            landingRepository.fetchFullScheduleProgram(data.first, programFile)
                        }
                    } else {
                        landingRepository.fetchFullScheduleProgram(data.first, data.second)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    init {
        // Launched in init so refreshing runs whether or not anything observes the LiveData.
        autoRefreshFlow.launchIn(viewModelScope)
    }

    private val programmes = _fetchFlow.flatMapLatest { pair ->
        landingRepository.getFullScheduleProgram(pair.first)
    }.map { programs ->
        val days = programs.filter { !it.scheduleDate.isNullOrEmpty() }.groupBy {
            it.scheduleDate
        }
        days.keys.toList().take(7).map { day ->
            Pair(day, days[day] ?: emptyList())
        }.filter {
            it.second.isNotEmpty()
        }
    }.distinctUntilChanged()

    val status = _fetchFlow.asSharedFlow().flatMapLatest { pair ->
        flow<Status> {
            emit(Status.LOADING)

            if (!isFromSectionMenu) {
                landingRepository.fetchFullScheduleProgram(pair.first, pair.second)
            } else {
                emit(Status.SUCCESS)
                // first() suspends until the repository emits a component list. The program file
                // comes from the first ScheduleProgramComponent; if there is none, nothing is
                // fetched.
                programFile = landingRepository.getComponents(pair.first).first()
                    .filterIsInstance<ScheduleProgramComponent>()
                    .firstOrNull()?.programFile
                programFile?.let {
                    landingRepository.fetchFullScheduleProgram(pair.first, it)
                }
            }

            emit(Status.SUCCESS)
        }.catch { emit(Status.ERROR) }
    }.asLiveData()

    /**
     * Remembers the last resolved date so that a rebuilt date list keeps its highlight.
     */
    private var currentDateSelected = ""
    private val _selectedDate = MutableStateFlow("")

    val dates: LiveData<List<DateItem>> = programmes.map { programmes ->
        programmes.mapNotNull { (date, _) ->
            if (!date.isNullOrEmpty()) DateItem(scheduleDate = date, isSelected = false) else null
        }.also {
            // For example, if B was selected and the list is rebuilt as [A, B], only B is marked.
            if (currentDateSelected.isNotEmpty()) {
                it.firstOrNull { it.scheduleDate == currentDateSelected }?.isSelected = true
            } else {
                it.firstOrNull().apply {
                    // Select the 1st Date when no any date is selected.
                    if (this != null) {
                        currentDateSelected = this.scheduleDate
                        isSelected = true
                    }
                }
            }
        }
    }.asLiveData()

    val selectedProgrammes = programmes.combine(_selectedDate) { programs, date ->
        Pair(date, programs)
    }.map {
        var date = it.first
        val days = it.second
        val programmes = mutableListOf<Program>()
        val firstDate = days.firstOrNull()?.first ?: ""

        // With no selection the first day is used. The Boolean is true only when the first day is
        // shown: days [A, B] with "" give (A's programs, true), selectDate(B) gives (B's, false),
        // and an unknown date gives (empty, false).
        if (date.isEmpty()) {
            date = firstDate
        }

        val selectedDay = days.firstOrNull { it.first == date }
        if (selectedDay != null) {
            currentDateSelected = date
            programmes.addAll(selectedDay.second)
        }

        Pair(programmes, firstDate == date)
    }.distinctUntilChanged().asLiveData()

    private var shouldRefresh = false

    /**
     * Pausing stops timed refetches, though the ticker keeps running.
     */
    override fun onPause(owner: LifecycleOwner) {
        shouldRefresh = false
    }

    override fun onResume(owner: LifecycleOwner) {
        shouldRefresh = true
    }

    fun fetchData(landingId: String, programFile: String, isFromSectionMenu: Boolean) {
        // Set before emitting because the status and refresh chains read it when the pair arrives.
        this.isFromSectionMenu = isFromSectionMenu
        viewModelScope.launch {
            _fetchFlow.emit(Pair(landingId, programFile))
        }
    }

    /**
     * MutableStateFlow drops a value equal to the current one, so selecting the same date again
     * causes no recomputation.
     */
    fun selectDate(date: String) {
        viewModelScope.launch {
            _selectedDate.emit(date)
        }
    }
}
