/*
 * Holds shared state for the main screen. Callers push values through setter methods and observe
 * the matching public LiveData. Most streams wrap each value in Event before exposing it. Brand,
 * inbox list and auto-delete count come from AppConfig and InboxRepository flows converted to
 * LiveData. Page navigation goes through a shared flow. currentPage and prevPage are plain fields
 * that callers read directly.
 */
package com.galledex.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galledex.app_config.AppConfig
import com.galledex.inbox.repositories.InboxRepository
import com.galledex.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainUiViewModel(
    private val appConfig: AppConfig,
    private val inboxRepository: InboxRepository,
) : ViewModel() {
    private val _topBarHiddenPercent = MutableLiveData<Float>()
    val topBarHiddenPercent = _topBarHiddenPercent.distinctUntilChanged()

    private val _page = MutableSharedFlow<Page>()
    /**
     * Eager sharing with a replay of 1 collects from the start and keeps the latest wrapped page.
     * An observer that attaches after navigate() still receives the most recent page.
     */
    val page = _page.map { Event(it) }.shareIn(viewModelScope, SharingStarted.Eagerly, 1).asLiveData()

    private val _onBackPressed = MutableLiveData<Event<Unit>>()
    val onBackPressedLiveData = _onBackPressed
    private val _snackBarMessage = MutableLiveData<String>()
    val snackBarMessage = _snackBarMessage.map { Event(it) }

    private val _onBookedMarked = MutableLiveData<Boolean>()
    val onBookMarkedForMinute = _onBookedMarked.map { Event(it) }

    var selectedBrandValue: Int = 0
    /**
     * Repeated brand values are dropped before wrapping, so storing the same brand again produces
     * no new Event. Replay is zero here, unlike page, so earlier changes are not replayed to new
     * collectors.
     */
    val selectedBrand = appConfig.selectedBrand
        .distinctUntilChanged()
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    private val _mainFragmentVisible = MutableLiveData<Boolean>()
    val mainFragmentVisible: LiveData<Boolean> = _mainFragmentVisible

    private val _refresh = MutableLiveData<Boolean>()
    val refresh = _refresh.map { Event(it) }

    private val _mainBottomMenuVisibility = MutableLiveData<Boolean>()
    val mainBottomMenuVisibility = _mainBottomMenuVisibility.distinctUntilChanged()

    private val _inboxes = inboxRepository.getInboxList()
    val inboxes = _inboxes.asLiveData()

    /**
     * Only non-null, positive counts reach observers. A count of 0, such as after
     * resetInboxAutoDeleteMessageCount, produces no Event.
     */
    val inboxAutoDeleteMessageCount = appConfig.inboxAutoDeletePreference
        .filterNotNull()
        .filter { it > 0 }
        .map { Event(it) }
        .asLiveData()

    /**
     * setPage keeps prevPage one step behind. For example, setPage(2) then setPage(5) leaves
     * prevPage at 2 and currentPage at 5.
     */
    var currentPage: Int = 0
        private set
    var prevPage: Int = 0
        private set

    var openMyFeed: Boolean = false
    var resetHomePage = false
    var isBrandChanged = true

    private val _isSecuredScreen = MutableStateFlow(true)
    val isSecuredScreen = _isSecuredScreen.map { Event(it) }.asLiveData()

    /**
     * A StateFlow skips values equal to its current one. Calling requestSoftUpdate twice emits
     * once, and resetSoftUpdateRequest must run before another request can fire again.
     */
    private val _softUpdateRequest = MutableStateFlow(false)
    val softUpdateRequest = _softUpdateRequest.map { Event(it) }.asLiveData()

    fun setBookedMarkedForMinute(value: Boolean) {
        _onBookedMarked.postValue(value)
    }

    fun getBrand(

    ): LiveData<Int> {
        return appConfig.selectedBrand.asLiveData()
    }

    /**
     * Blocks the calling thread until the brand flow yields its first value. The initial 0 is
     * always overwritten before the return.
     */
    fun getBrandSingle(

    ): Int {
        var type = 0
        runBlocking {
            type = appConfig.selectedBrand.first()
        }
        return type
    }

    fun setBrand(homePageType: Int) {
        viewModelScope.launch {
            appConfig.setSelectedBrand(homePageType)
        }
    }

    fun navigate(page: Page) {
        viewModelScope.launch {
            _page.emit(page)
        }
    }

    fun navigateWithId(page: Page, id: String) {
        viewModelScope.launch {
            _page.emit(page)
        }
    }

    fun notifyOnBackPressed() {
        _onBackPressed.value = Event(Unit)
    }

    fun sendSnackBarMessage(message: String) {
        _snackBarMessage.postValue(message)
    }

    fun updateMainFragmentVisible(visible: Boolean) {
        _mainFragmentVisible.value = visible
    }

    fun sendIsRefresh(isRefresh: Boolean) {
        _refresh.postValue(isRefresh)
    }

    fun setPage(page: Int) {
        prevPage = currentPage
        currentPage = page
    }

    /**
     * The flag is stored unchanged, and the public stream suppresses consecutive duplicates.
     */
    fun setMainBottomMenuBarVisibility(isHidden: Boolean) {
        _mainBottomMenuVisibility.value = isHidden
    }

    fun resetInboxAutoDeleteMessageCount() {
        viewModelScope.launch {
            appConfig.resetInboxAutoDeleteCount()
        }
    }

    fun requestSoftUpdate() {
        _softUpdateRequest.update { true }
    }

    fun resetSoftUpdateRequest() {
        _softUpdateRequest.update { false }
    }

    fun setTopBarHiddenPercent(percent: Float) {
        _topBarHiddenPercent.postValue(percent)
    }

    /**
     * As with the soft-update flag, setting the same value twice produces no new Event because
     * StateFlow ignores equal values.
     */
    fun setIsSecuredScreen(isSecured: Boolean) {
        viewModelScope.launch {
            _isSecuredScreen.update { isSecured }
        }
    }
}
