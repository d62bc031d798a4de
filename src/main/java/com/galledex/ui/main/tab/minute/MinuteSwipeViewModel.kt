/*
 * Turns article ids into minute pages for a swipe screen. Each id sent through fetchMinuteDetails
 * feeds one shared fetch stream, which is split into LiveData for page data, status and errors.
 * The class also holds the paging state the screen reads and writes: the id and page lists, the
 * positions, and the loaded flags.
 */
package com.galledex.ui.main.tab.minute

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.model.MinutePage
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.ArticleRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.settings.TextSizePreferences

@HiltViewModel
class MinuteSwipeViewModel @Inject constructor(
    private val articleRepository: ArticleRepository,
    textSizeRepository: TextSizePreferences,
    private val adRepository: AdRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replays the last id, so a fetch still runs for an id that was emitted before the eager
     * collector of minuteFlow starts.
     */
    private val _idFlow = MutableSharedFlow<String>(1)

    /**
     * Ids are stored as strings and parsed with toLong on every lookup, so a non-numeric entry
     * throws NumberFormatException in contains, itemId and createIdSnapshot.
     */
    val minuteList = LinkedList<String>()
    val pageList = LinkedList<MinutePage>()

    /** Current page position **/
    var currentPosition = -1

    /** Page position at which paging was paused **/
    var pausePosition = -1

    var isReset = false

    var firstId: String? = null
    var lastId: String? = null

    /**
     * flatMapLatest cancels the fetch still running when a new id arrives. shareIn with replay 1
     * lets all three LiveData share one fetch.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val minuteFlow: SharedFlow<Resource<MinutePage>> = _idFlow
        .flatMapLatest { id ->
            articleRepository.fetchRelatedMinute(id)
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Resources without data, such as loading states, are skipped, so the last page stays shown.
     */
    val currentMinute: LiveData<MinutePage> = minuteFlow
        .mapNotNull { it.data }.asLiveData()

    val status: LiveData<Status> = minuteFlow
        .map { it.status }.asLiveData()

    /**
     * This inner shared flow has no replay, so an error emitted while the LiveData has no active
     * observer is not delivered later.
     */
    val error: LiveData<Event<Throwable>> = minuteFlow
        .mapNotNull { it.error }
        .map { Event(it) }.shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    var isPause = false
    var isPrevLoaded: Boolean = false
    var isCurrentLoaded: Boolean = false
    var isNextLoaded: Boolean = false

    /**
     * Launched because emit is a suspending call.
     */
    fun fetchMinuteDetails(id: String) {
        viewModelScope.launch {
            _idFlow.emit(id)
        }
    }

    private fun itemToLong(minute: String): Long {
        return minute.toLong()
    }

    fun contains(id: Long): Boolean {
        return minuteList.any { itemToLong(it) == id }
    }

    fun itemId(index: Int): Long {
        return itemToLong(minuteList[index])
    }

    /**
     * For example, a minuteList of "12" and "7" gives [12, 7].
     */
    fun createIdSnapshot(): List<Long> {
        return (0 until minuteList.size).map { itemId(it) }
    }

    /**
     * Only the position and loaded flags are cleared; the lists, pausePosition, firstId and lastId
     * keep their values.
     */
    fun resetData() {
        currentPosition = -1
        isPrevLoaded = false
        isCurrentLoaded = false
        isNextLoaded = false
        isReset = true
    }
}
