/*
 * Drives an author landing screen from a few input flows. The author id, page index and sort
 * filter are combined and re-queried through the landing repository, while the author id alone
 * loads the author details, whose data is kept as the subscription request. Follow and unfollow
 * actions go through one shared trigger flow, and their successful results are merged with the
 * fetched follow status. Landing data arrives only after the author id, a page index and a sort
 * filter have each been set, since combine waits for every input to emit once.
 */
package com.galledex.ui.main.author_landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.Article
import com.galledex.content.model.TopicLanding
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.ArticleRepository
import com.galledex.content.repository.AuthorLandingRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.user.SessionState
import app.request.SubscriptionRequest
import app.settings.TextSizePreferences

@Suppress("TooManyFunctions")
@ExperimentalCoroutinesApi
open class AuthorLandingViewModel(
    internal val authorLandingRepository: AuthorLandingRepository,
    authenticationRepository: AuthenticationRepository,
    internal val userInfoRepository: UserInfoRepository,
    private val adRepository: AdRepository,
    textSizeRepository: TextSizePreferences,
    private val articleRepository: ArticleRepository,

    ) : ViewModel() {

    /**
     * Last page index set, kept so fetchData can re-emit it; starts at 0.
     */
    private var pageIndex: Int = 0
    /**
     * Inputs replay their last value, so a collector that starts late still sees what was set
     * before.
     */
    private val _pageIndexFlow = MutableSharedFlow<Int>(replay = 1)
    private val _authorIdFlow = MutableSharedFlow<String>(replay = 1)
    private val _sortFilterFlow = MutableSharedFlow<SortFilter>(replay = 1)
    /**
     * Has no replay or buffer, so a follow or unfollow trigger emitted while nothing collects it
     * is lost.
     */
    private val updateFollowedAuthorFlow = MutableSharedFlow<Boolean>()
    private val refreshFollowedAuthorFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Starts eagerly with false, so the user counts as signed out until the session emits.
     */
    private val isAuthenticatedFlow = authenticationRepository.sessionState()
        .map { it.isAuthenticated }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * flatMapLatest cancels the running repository query whenever any input changes; for example,
     * moving from page 1 to page 2 drops page 1's load.
     */
    private val authorLandingFlow = combine(
        _authorIdFlow,
        _pageIndexFlow,
        _sortFilterFlow
    ) { authorIdFlow, pageIndexFlow, sortFilterFlow ->
        Triple(authorIdFlow, pageIndexFlow, sortFilterFlow)

    }.flatMapLatest { (authorID, pageIndexFlow, sortFilterFlow) ->
        authorLandingRepository.getAuthorTopicLanding(
            authorID,
            pageIndexFlow,
            sortFilterFlow
        )
    }.map { resource ->
        // Report failed loads through the error LiveData
        if (resource.status == Status.ERROR) {
            // The error is also left in the resource passed downstream, so loadingStatus still
            // sees ERROR.
            _topicLandingErrorLiveData.postValue(resource.error)
        }
        resource
    }.stateIn(viewModelScope, SharingStarted.Lazily, Resource.loading(null))

    /**
     * Set only as a side effect of collecting subscriptionRequestResourceFlow, and null until
     * details arrive; follow actions produce no result while it is null.
     */
    internal var subscriptionRequest: SubscriptionRequest? = null
    /**
     * Starts eagerly, so details load as soon as an author id is set, even with no observer.
     */
    private val subscriptionRequestResourceFlow = _authorIdFlow.flatMapLatest { authorId ->
        authorLandingRepository.getAuthorDetails(authorId)
    }.map { resource ->
        // Remember the latest request for follow / unfollow actions
        subscriptionRequest = resource.data
        resource
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading(null))

    val loadingStatus: LiveData<Status> =
        authorLandingFlow.flatMapLatest { flowOf(it.status) }.asLiveData()
    internal val _topicLandingErrorLiveData = MutableLiveData<Throwable>()
    val topicLandingError: LiveData<Event<Throwable>> = _topicLandingErrorLiveData.map { Event(it) }

    /**
     * Handles only true triggers, and mapLatest cancels an add still in progress when another
     * arrives. A null subscriptionRequest yields null, which filterNotNull drops.
     */
    private val _addFollowResultFlow =
        updateFollowedAuthorFlow.filter { it == true }.mapLatest { _ ->
            subscriptionRequest?.let {
                // Counts as success only when the data is exactly true; null or false data gives
                // false.
                userInfoRepository.addFollowedAuthor(it).data == true
            }
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.Lazily)

    val addFollowResult: LiveData<Event<Boolean>> = _addFollowResultFlow.asLiveData().map { Event(it) }
    /**
     * Same as the add flow, but for false triggers and the remove call.
     */
    private val _removeFollowResultFlow =
        updateFollowedAuthorFlow.filter { it == false }.mapLatest { _ ->
            subscriptionRequest?.let {
                userInfoRepository.removeFollowedAuthor(it).data == true
            }
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.Lazily)


    val removeFollowResult: LiveData<Event<Boolean>> = _removeFollowResultFlow.asLiveData().map { Event(it) }

    /**
     * refreshFollowedAuthorFlow starts empty, so this emits nothing until fetchData is called.
     * After that it recomputes on each refresh, sign-in change or new details. A signed-out user
     * gets (false, true) without a repository call.
     */
    private val followStatusFlow = combine(
        refreshFollowedAuthorFlow,
        isAuthenticatedFlow,
        subscriptionRequestResourceFlow.map { it.data }.filterNotNull(),
    ) { _, isAuthenticated, subscriptionRequest -> Pair(isAuthenticated, subscriptionRequest) }
        .flatMapLatest { (isAuthenticated, subscriptionRequest) ->
            when {
                !isAuthenticated -> flowOf(Pair(false, true))
                else -> AuthorLandingFollowStatusMap(userInfoRepository.fetchFollowedAuthors(), subscriptionRequest, true)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, Pair(false, false))

    /**
     * A successful add forces (true, true) and a successful remove (false, true). Failed results
     * are filtered out, so the last status stands. Whichever source emits last wins.
     */
    private val mergedFollowStatus = merge(
        followStatusFlow,
        _addFollowResultFlow.filter { it }.map { Pair(true, true) },
        _removeFollowResultFlow.filter { it }.map { Pair(false, true) }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, Pair(false, false))


    val followStatus: LiveData<Pair<Boolean, Boolean>> = mergedFollowStatus.asLiveData()

    /**
     * The first element follows the merged status, but the last comes only from followStatusFlow,
     * so a successful add changes the first element and leaves the last unchanged. Nothing emits
     * until all four sources have a value.
     */
    val data: LiveData<Pair<Triple<Boolean, TopicLanding, TextSize>, Boolean>> = combine(
        mergedFollowStatus.map { it.first },
        authorLandingFlow.map { it.data }.filterNotNull(),
        textSizeRepository.getTextSizeFlow(),
        followStatusFlow.map { it.second }
    ) { followStatus, topicLandingData, fontSize, status ->
        Pair(
            Triple(
                followStatus, topicLandingData, fontSize
            ), status
        )
    }.asLiveData()

    /**
     * Sent with every tracked article; open so subclasses may replace it.
     */
    open var brandString: String = "today"
    fun addFollowedTopic() {
        viewModelScope.launch { updateFollowedAuthorFlow.emit(true) }
    }

    /**
     * Re-emitting the same page index still restarts the landing query, because the shared flow
     * passes duplicates through to combine.
     */
    fun fetchData() {
        this.apply {
            setPageIndex(pageIndex)
            viewModelScope.launch {
                refreshFollowedAuthorFlow.emit(Unit)
            }
        }
    }

    fun getGraphData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    fun removeFollowedTopic() {
        viewModelScope.launch { updateFollowedAuthorFlow.emit(false) }
    }

    fun setAuthorId(id: String) {
        viewModelScope.launch { _authorIdFlow.emit(id) }
    }

    /**
     * The index is stored before the emit is launched, so fetchData always re-sends the latest
     * value.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        viewModelScope.launch { _pageIndexFlow.emit((pageIndex)) }
    }

    fun setSortFilter(sortFilter: SortFilter) {
        viewModelScope.launch { _sortFilterFlow.emit(sortFilter) }
    }

    suspend fun trackArticle(article: Article) {
        articleRepository.trackArticle(
            article = article,
            brandString = brandString,
            sendEvent = true
        )
    }
}
