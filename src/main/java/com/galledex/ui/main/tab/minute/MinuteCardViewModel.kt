/*
 * Pages minute cards from the repository, keeps a local list of landing items for the screen, and
 * picks which tutorial to show. A call to refreshData or setPageIndex emits a request into a
 * replaying shared flow. flatMapLatest turns each request into a repository fetch, recording
 * totalPage and the status as each result passes. One shared result stream then feeds both the
 * data and error LiveData. pageIndex and totalPage are shared by the paging calls and
 * allPagesLoaded, and totalPage stays 0 until a result carrying paging info arrives.
 */
package com.galledex.ui.main.tab.minute

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import com.galledex.content.repository.MinuteCardRepository
import com.galledex.model.Event
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

class MinuteCardViewModel(
    val minuteCardRepository: MinuteCardRepository,
    val textSizeRepository: TextSizePreferences,
    private val context: Context
) : ViewModel() {

    /**
     * replay = 1 keeps the latest request, so the lazily started chain still receives a request
     * emitted before anything observed it.
     */
    private val _pageIndexFlow = MutableSharedFlow<RefreshDataParameters>(replay = 1)
    /**
     * Holds null until the first repository result reports a status.
     */
    private val _latestStatus = MutableStateFlow<Status?>(null)
    private val minuteLandingItems = mutableListOf<MinuteCardLandingItem>()
    val storyLiveData: MutableLiveData<String> = MutableLiveData()
    val backToMinute: MutableLiveData<Boolean> = MutableLiveData()
    val scrollBack: MutableLiveData<Boolean> = MutableLiveData()
    val pagerDirection: MutableLiveData<Any> = MutableLiveData()
    private var caurrentPageIndex: Int = 0
    private var totalPage: Int = 0
    /**
     * A value of -1 means no page has been requested yet; refreshData always stores 0 or more.
     */
    var pageIndex: Int = -1
    var detailstoryID: String = ""
    var internalId: String = ""
    private val minuteIdList: MutableList<String> = mutableListOf()
    private var setupUI = false

    /**
     * A new request cancels the fetch still in flight. shareIn lets data and error share one
     * collection of the repository, starting at the first observer. distinctUntilChanged drops
     * consecutive equal results.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val minuteLandingFlow = _pageIndexFlow
        .flatMapLatest { (pageIndex, minuteId) ->
            minuteCardRepository.getMinuteCardsData(pageIndex, minuteId)
                .onEach {
                    // A result without paging info leaves totalPage at its previous value.
                    it.data?.pagingInfo?.let { paging ->
                        totalPage = paging.totalPage
                    }
                    _latestStatus.value = it.status
                }
        }
        .shareIn(viewModelScope, started = SharingStarted.Lazily)
        .distinctUntilChanged()

    /**
     * Results whose data is null are dropped, so observers keep the last mapped list.
     */
    val data = minuteLandingFlow.map { it.data?.toMinuteLandingUiItems(context) }.filterNotNull().asLiveData()

    val status = _latestStatus.asLiveData()

    /**
     * Each error that differs from the one before it is wrapped in a new Event.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val error = minuteLandingFlow
        .mapNotNull { it.error }
        .distinctUntilChanged()
        .map { Event(it) }
        .shareIn(viewModelScope, started = SharingStarted.Lazily)
        .asLiveData()

    /**
     * Data class to hold the parameters needed to refresh minute cards data.
     *
     * @property pageIndex The page index to fetch data for.
     * @property minuteId The optional minute ID parameter.
     */
    data class RefreshDataParameters(
        val pageIndex: Int,
        val minuteId: String?
    )

    /**
     * Fetches minute card data for the specified page and story.
     *
     * @param pageIndex The page index to fetch data for. Negative values, including the default -1, are treated as 0.
     * @param storyId   The ID of the story to fetch data for. Defaults to null.
     */
    fun refreshData(pageIndex: Int = -1, storyId: String? = null) {
        // For example, the default call refreshData() requests page 0 with no story ID.
        val updatedPageIndex = if (pageIndex < 0) 0 else pageIndex
        this.pageIndex = updatedPageIndex
        val params = RefreshDataParameters(updatedPageIndex, storyId)
        // The Boolean result of tryEmit is ignored.
        _pageIndexFlow.tryEmit(params)
    }

    fun setCurrentPageIndex(caurrentPageIndex: Int) {
        this.caurrentPageIndex = caurrentPageIndex
    }

    fun setUIDone(status: Boolean) {
        setupUI = status
    }

    fun isUIset(): Boolean {
        return setupUI
    }

    /**
     * The index is incremented before the check. With totalPage 3 and pageIndex 1, the index
     * becomes 2 and page 2 is requested. On the next call it becomes 3, nothing is emitted, and
     * the index is pinned to 3.
     */
    fun setPageIndex() {
        pageIndex++
        if (pageIndex < totalPage) {
            // emit suspends, so it has to run in a coroutine.
            viewModelScope.launch {
                _pageIndexFlow.emit(
                    RefreshDataParameters(
                        pageIndex = pageIndex,
                        minuteId = null
                    )
                )
            }
        } else {
            pageIndex = totalPage
        }
    }

    fun addToCardItem(cardItem: MinuteCardLandingItem) {
        minuteLandingItems.add(cardItem)
    }

    fun addToCardList(cardList: List<MinuteCardLandingItem>) {
        minuteLandingItems.addAll(cardList)
    }

    fun getLastItemIndex(): Int {
        return minuteLandingItems.lastIndex
    }

    fun minuteCardIsNullOREmpty(): Boolean {
        return minuteLandingItems.isNullOrEmpty()
    }

    fun removeLastItem() {
        // removeLast throws on an empty list, so callers must make sure an item exists first.
        minuteLandingItems.removeLast()
    }

    fun removeLoadingItem() {
        minuteLandingItems.removeAll { it is MinuteCardSkeletonItem }
    }

    /**
     * Returns true only if at least one error item was removed.
     */
    fun removeErrorItem(): Boolean {
        return minuteLandingItems.removeAll { it is MinuteCardErrorItem }
    }

    fun getItemAtIndex(index: Int): MinuteCardLandingItem? {
        // Only the upper bound is checked; the index must not be negative, and indexes past the
        // end return null.
        return if (index <= minuteLandingItems.size - 1) {
            minuteLandingItems[index]
        } else {
            null
        }
    }

    fun clearMinuteCardList() {
        minuteLandingItems.clear()
    }

    /**
     * Returns a copy, so callers cannot change the backing list and will not see later changes to
     * it.
     */
    val minuteCardList: List<MinuteCardLandingItem>
        get() = minuteLandingItems.toList()

    var showTutorial: MutableLiveData<Event<MinuteTutorialType>> = MutableLiveData()

    val getTextSize: LiveData<TextSize> = textSizeRepository.textSizeFlow.asLiveData()

    /**
     * The full-screen dialog comes first. After that, the reminder icon is shown while the
     * repository allows it, and the snackbar is shown otherwise.
     */
    fun checkTutorial(){
        if(!minuteCardRepository.minuteTutorialDone){
            showTutorial.value = Event(MinuteTutorialType.TYPE_FULLSCREEN_DIALOG)
            // The tutorial is marked done right after it is queued, so the full-screen dialog is
            // chosen only while that flag is unset.
            minuteCardRepository.setMinuteTutorialDone()
        }else {
            if(minuteCardRepository.canShowSwipeUpReminder()){
                showTutorial.value = Event(MinuteTutorialType.TYPE_REMINDER_ICON)
                minuteCardRepository.incrementSwipeUpShownCount()
            }else {
                showTutorial.value = Event(MinuteTutorialType.TYPE_SNACKBAR)
            }
        }
    }

    fun allPagesLoaded(): Boolean{
        // For example, with totalPage 3 this is true only when pageIndex is 2.
        return (pageIndex == totalPage - 1)
    }

    suspend fun trackMinute(data: MinuteAdobeData) = minuteCardRepository.trackMinute(data)

    /**
     * Duplicates are allowed, and remove deletes only the first match.
     */
    fun addToMinuteIdList(minuteId: String){
        minuteIdList.add(minuteId)
    }

    fun removeFromMinuteIdList(minuteId: String){
        minuteIdList.remove(minuteId)
    }

    fun isInList(minuteId: String): Boolean{
        return minuteIdList.contains(minuteId)
    }

    fun getInactiveSession(): Boolean{
        return minuteCardRepository.inactiveSession
    }

    /**
     * The flag lives in the repository, not in this ViewModel.
     */
    fun setInactiveSession(inactive:Boolean){
        minuteCardRepository.inactiveSession = inactive
    }

}
