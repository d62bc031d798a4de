/*
 * Shared navigation state for several screens, holding one-shot requests (pending actions, login
 * and screen requests, back and tooltip callbacks, topic and feed updates) that are exposed as
 * LiveData or Flow and wrapped in Event. Deep links enter through handleDeepLinkIntent, which
 * resolves metadata from the repository and stores the result in one state flow. From that flow,
 * http and https links leave through deepLink paired with the current AppInfo, and "today" links
 * leave through inAppDeepLink, until clearDeeplink resets it. Landing page, release date, my-feed
 * click and onboarding are persisted in SharedPreferences, while the minute id, bookmark flag and
 * followed release date live only in memory.
 */
package com.galledex.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util4.toInstant
import com.galledex.app_config.AppConfig
import com.galledex.model.AppInfo
import com.galledex.model.Event
import com.galledex.settings.repository.DeeplinkRepository
import com.galledex.ui.main.settings.SettingsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * appConfig is not stored as a property; it is captured only by the deepLink pipeline to read the
 * current AppInfo.
 */
class NavigationViewModel(appConfig: AppConfig, private val sharePref: SharedPreferences, private val deeplinkRepository: DeeplinkRepository) : ViewModel() {
    companion object {
        const val KEY_MY_FEED_CLICKED = "my_feed_clicked"
        const val KEY_LANDING_PAGE_TYPE = "landing_page_type"
        const val KEY_STORY_RELEASE_DATE = "pref_release_date"
    }

    private var inboxMinuteId: String? = null
    private var isOpenBookmark: Boolean = false

    fun getIsOpenBookmark(): Boolean {
        return isOpenBookmark
    }

    fun setIsOpenBookmark(isOpenBookmark: Boolean) {
        this.isOpenBookmark = isOpenBookmark
    }

    private val _pendingAction = MutableLiveData<PendingAction>()

    val pendingAction = _pendingAction.map { Event(it) }

    fun onFragmentResult(pendingAction: PendingAction) {
        _pendingAction.value = pendingAction
    }

    private val _requestLogin = MutableLiveData<PendingAction>()

    val requestLogin = _requestLogin.map { Event(it) }

    fun requestLogin(pendingAction: PendingAction) {
        _requestLogin.value = pendingAction
    }

    private val _deepLinkIntent = MutableStateFlow<Pair<DeepLinkInfo, Intent>?>(null)

    /**
     * Each emission suspends on appConfig.appInfoFlow.first(), so a link is not delivered until
     * that flow produces a value.
     */
    val deepLink: Flow<Pair<DeepLinkInfo, AppInfo>> = _deepLinkIntent.filterNotNull()
        .filter { it.second.scheme == "http" || it.second.scheme == "https" }
        .map {
            Pair(it.first, appConfig.appInfoFlow.first())
        }

    /**
     * A site link once MainActivity has taken it (back at mainFragment, recorded as the current
     * link), for MainFragment to open: it never navigates before that pop. A new collector gets the
     * latest one until clearDeeplink.
     */
    val mainDeepLink = MutableSharedFlow<Pair<DeepLinkInfo, AppInfo>>(replay = 1)

    /**
     * Because the source is a StateFlow, a new collector receives the stored intent until
     * clearDeeplink sets it back to null. The scheme must equal "today" exactly.
     */
    val inAppDeepLink = _deepLinkIntent.filterNotNull()
        .filter { it.second.scheme == "today" }
        .map { Event(it.second) }
        .mapNotNull { it.getContentIfNotHandled() }

    private val _deeplinkErrorHandler = MutableLiveData<DeepLinkInfo>()

    val deepLinkErrorHandler = _deeplinkErrorHandler.map { Event(it) }.map { it.getContentIfNotHandled() }

    fun clearDeeplink() {
        // Setting null stops both derived flows from replaying the old intent, since filterNotNull
        // drops the null.
        _deepLinkIntent.value = null
        mainDeepLink.resetReplayCache()
    }

    /**
     * postValue lets this be called off the main thread, and a null info is accepted and posted as
     * is.
     */
    fun setDeeplinkError(info: DeepLinkInfo?) {
        _deeplinkErrorHandler.postValue(info)
    }

    /**
     * Builds the repository lookup key from the path and the non-blank query, so path "/story/12"
     * with query "id=3" gives "/story/12?id=3". A blank query gives just the path, and a null uri
     * gives an empty string.
     */
    private fun getPathWithQuery(uri: Uri?): String {
        val path = uri?.path ?: ""
        val query = uri?.query?.takeUnless { it.isBlank() } ?: ""
        return path + if (query.isNotEmpty()) "?$query" else ""
    }

    /**
     * The lookup runs in viewModelScope, so the result reaches the flows after this call returns.
     * The repository sees only path and query, while DeepLinkInfo keeps the full uri string, which
     * may be null.
     */
    fun handleDeepLinkIntent(intent: Intent) {
        viewModelScope.launch {
            val (type, value) = deeplinkRepository.getDeeplinkMetaData(getPathWithQuery(intent.data))
            _deepLinkIntent.emit(Pair(DeepLinkInfo(value, type, intent.data?.toString()), intent))
        }
    }

    /**
     * Unlike handleDeepLinkIntent, this passes the whole url to the repository and returns the
     * info directly without touching any flow.
     */
    suspend fun handleDeepLinkUrl(url: String?): DeepLinkInfo {
        val (type, value) = deeplinkRepository.getDeeplinkMetaData(url)
        return DeepLinkInfo(value, type, url)
    }

    fun hasOnboarded(): Boolean {
        return sharePref.getBoolean("pref_onboarding", false)
    }

    fun setMinuteId(minuteId: String) {
        inboxMinuteId = minuteId
    }

    fun getMinuteId(): String? {
        return inboxMinuteId
    }

    fun deleteMinuteId() {
        inboxMinuteId = null
    }

    //my feed
    private val _checkMyFeedAuthentication = MutableLiveData<Event<Unit>>()

    val checkMyFeedAuthentication: LiveData<Event<Unit>> = _checkMyFeedAuthentication

    fun checkMyFeedAuthentication() {
        _checkMyFeedAuthentication.postValue(Event(Unit))
    }

    private val _openMyFeed = MutableLiveData<Event<Unit>>()

    val openMyFeed: LiveData<Event<Unit>> = _openMyFeed

    fun openMyFeed() {
        _openMyFeed.postValue(Event(Unit))
    }

    private val _navigationBack = MutableLiveData<Boolean>()

    val navigationBack = _navigationBack.map { Event(it) }.asFlow().asLiveData()

    fun callBackController(back: Boolean) {
        _navigationBack.value = back
    }

    /**
     * replay = 1 keeps the latest date, so a new observer of topicUpdated still receives it.
     */
    private val topicFollowingUpdatedFlow = MutableSharedFlow<Long>(replay = 1)

    val topicUpdated = topicFollowingUpdatedFlow.map { Event(it) }.asLiveData()

    fun onTopicFollowingChanged(date: Long) {
        viewModelScope.launch {
            topicFollowingUpdatedFlow.emit(date)
        }
    }

    private val myFeedRemoveIconFlow = MutableSharedFlow<Long>(replay = 1)

    val myFeedRemoveIcon = myFeedRemoveIconFlow.map { Event(it) }.asLiveData()

    fun onMyFeedIconChange(date: Long) {
        viewModelScope.launch {
            myFeedRemoveIconFlow.emit(date)
        }
    }

    /**
     * Held only in memory and stays 0 until set.
     */
    private var followedArticleReleaseDate = 0L

    fun setNewFollowedArticleReleaseDate(timestamp: Long) {
        followedArticleReleaseDate = timestamp
    }

    /**
     * True only when the stored release date is earlier than the followed date. With both at their
     * default of 0, the result is false.
     */
    fun isNewArticle(): Boolean {
        return releaseDate.toInstant() < followedArticleReleaseDate.toInstant()
    }

    /**
     * Reads default to 0. The setter uses commit, a synchronous write, unlike releaseDate and
     * myFeedClick, which use apply.
     */
    var landingPage: Int
        get() = sharePref.getInt(KEY_LANDING_PAGE_TYPE, 0)
        @SuppressLint("ApplySharedPref")
        set(page) {
            sharePref.edit().putInt(KEY_LANDING_PAGE_TYPE, page).commit()
        }

    var releaseDate: Long
        get() = sharePref.getLong(KEY_STORY_RELEASE_DATE, 0)
        set(date) {
            sharePref.edit().putLong(KEY_STORY_RELEASE_DATE, date).apply()
        }

    private val _closeBottomToolTip = MutableLiveData<Boolean>()
    val closeBottomToolTip = _closeBottomToolTip.map { Event(it) }.asFlow().asLiveData()

    fun callBackCloseBottomToolTip(back: Boolean) {
        _closeBottomToolTip.value = back
    }

    fun openSettings(pages: SettingsFragment.Pages? = null) {
        // A null pages value is still stored under "SETTINGS_PAGE", as a null entry.
        val bundle = bundleOf("SETTINGS_PAGE" to pages)
        requestScreen(
            PendingAction(
                RequestCode.RC_SETTINGS,
                data = bundle
            )
        )
    }

    private val _requestScreen = MutableLiveData<PendingAction>()

    val requestScreen = _requestScreen.map { Event(it) }

    /**
     * setValue must run on the main thread, and so must openSettings, openMinute, openInbox and
     * openSearch, which all go through here.
     */
    fun requestScreen(pendingAction: PendingAction) {
        _requestScreen.value = pendingAction
    }

    fun openMinute() {
        requestScreen(PendingAction(RequestCode.RC_MINUTE))
    }

    fun openInbox() {
        requestScreen(PendingAction(RequestCode.RC_INBOX))
    }

    fun openSearch() {
        requestScreen(PendingAction(RequestCode.RC_SEARCH))
    }

    var myFeedClick: Boolean
        get() = sharePref.getBoolean(KEY_MY_FEED_CLICKED, false)
        set(clicked) {
            // Defaults to false until first written.
            sharePref.edit().putBoolean(KEY_MY_FEED_CLICKED, clicked).apply()
        }
}
