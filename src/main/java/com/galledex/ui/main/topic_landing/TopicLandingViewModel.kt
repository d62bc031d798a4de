/*
 * Drives a topic landing screen: setters push the topic id and flags, page index and sort filter
 * into replaying shared flows, and their combination loads the landing page through
 * TopicLandingRepository and exposes it as LiveData. The topic id also loads a subscription
 * request, which together with the authentication state and a refresh trigger yields the follow
 * status. Follow and unfollow calls run against UserInfoRepository using that request, and when
 * they succeed their results override the status. Nothing loads until setTopicId, setSortFilter
 * and setPageIndex (or fetchData) have each been called once, because combine waits for every
 * source.
 */
package com.galledex.ui.main.topic_landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.TopicLanding
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.TopicLandingRepository
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.request.SubscriptionRequest
import app.settings.TextSizePreferences
import app.repository.AuthenticationRepository

class TopicLandingViewModel(
    topicLandingRepository : TopicLandingRepository,
    trendingTopicsRepository: TrendingTopicsRepository,
    authenticationRepository: AuthenticationRepository,
    userInfoRepository: UserInfoRepository,
    adRepository: AdRepository,
    textSizeRepository: TextSizePreferences
) : ViewModel() {

    internal val topicLandingRepository: TopicLandingRepository = topicLandingRepository
    internal val userInfoRepository: UserInfoRepository = userInfoRepository
    private val adRepository: AdRepository = adRepository

    /**
     * The inner triple holds isVideoProgram, isCategory and isMinute in that order; replay 1 lets
     * combine and late collectors see the latest topic.
     */
    private val _topicInfoFlow = MutableSharedFlow<Pair<String, Triple<Boolean, Boolean, Boolean>>>(replay = 1)
    private val _pageIndexFlow = MutableSharedFlow<Int>(replay = 1)
    private val _sortFilterFlow = MutableSharedFlow<SortFilter>(replay = 1)
    private val needToFetchTrendingTopic = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Last requested page index, which fetchData reuses.
     */
    private var pageIndex = 0


    /**
     * flatMapLatest cancels the running repository load whenever any input changes, so switching
     * from page 0 to page 1 mid-load drops the page 0 load; sharing starts on the first collector
     * and replays the last resource.
     */
    private val topicLandingFlow: SharedFlow<Resource<TopicLanding>> = combine(
        _topicInfoFlow,
        _pageIndexFlow,
        _sortFilterFlow
    ) { topicInfo, index, sortFilter ->
        Triple(topicInfo, index, sortFilter)
    }.flatMapLatest { (topicInfo, index, sortFilter) ->
        topicLandingRepository.getTopicLanding(
            topicInfo.first,
            topicInfo.second.first, topicInfo.second.second, topicInfo.second.third,
            index,
            sortFilter
        )
    }.map { resource ->
        // Errors are also reported through topicLandingError
        resource.error?.let { _topicLandingErrorLiveData.postValue(it) }
        resource
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1
    )

    val loadingStatus: LiveData<Status> = topicLandingFlow
        .flatMapLatest {
            // Produces one status per resource emitted by the landing load.
            flow { emit(it.status) }
        }
        .asLiveData()

    /**
     * Written by the landing pipeline with postValue; internal keeps it reachable within the
     * module.
     */
    internal val _topicLandingErrorLiveData = MutableLiveData<Throwable>()
    /**
     * Each error is wrapped in a new Event.
     */
    val topicLandingError: LiveData<Event<Throwable>> =
        _topicLandingErrorLiveData.map { Event(it) }

    private val refreshFollowedTopicsFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The isMinute flag selects getMinuteDetails over getTopicDetails; eager sharing loads the
     * request as soon as a topic id is set, even with no observers.
     */
    private val subscriptionRequestResourceFlow =
        _topicInfoFlow.flatMapLatest { (id, flags) ->
            if (flags.third) topicLandingRepository.getMinuteDetails(id) else topicLandingRepository.getTopicDetails(id)
        }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                replay = 1
            )
    /**
     * Only resources carrying an error produce an event.
     */
    val topicUuidError: LiveData<Event<Throwable>> =
        subscriptionRequestResourceFlow.mapNotNull { resource -> resource.error?.let { Event(it) } }.asLiveData()


    /**
     * True requests a follow and false an unfollow; with no replay, each call is a one-shot signal
     * that later collectors never receive.
     */
    private val updateFollowedTopicFlow = MutableSharedFlow<Boolean>()

    private val _addFollowResultFlow = updateFollowedTopicFlow
        .filter { it }
        .mapLatest {
            // Yields null when no subscription request is stored, false when the repository data
            // is not true; mapLatest cancels an add still in flight when another follow arrives.
            subscriptionRequest?.let {
                userInfoRepository.addFollowedTopic(it).data == true
            }
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
        )

    val addFollowResult = _addFollowResultFlow.asLiveData().map { Event(it) }

    private val _removeFollowResultFlow = updateFollowedTopicFlow
        .filter { !it }
        .mapLatest {
            // Same handling as the add path, using removeFollowedTopic.
            subscriptionRequest?.let {
                userInfoRepository.removeFollowedTopic(it).data == true
            }
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
        )

    val removeFollowResult = _removeFollowResultFlow.asLiveData().map { Event(it) }


    /**
     * Eager sharing with replay 1 gives the combine below the current authentication state
     * immediately.
     */
    private val isAuthenticatedFlow = authenticationRepository
        .isAuthenticated()
        .map { it.isAuthenticated }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Emits (isAuthenticated, isFollowed) pairs; it needs a refresh signal from fetchData first,
     * and distinctUntilChanged stops a re-emitted identical request from triggering a new
     * followed-topics fetch.
     */
    private val followStatusFlow =
        combine(
            refreshFollowedTopicsFlow,
            isAuthenticatedFlow,
            subscriptionRequestResourceFlow
                .map { it.data }
                .distinctUntilChanged()
        ) { _, isAuthenticated, request ->
            isAuthenticated to request
        }.flatMapLatest { (isAuthenticated, request) ->
            subscriptionRequest = request
            // The assignment above publishes the latest request, possibly null, for the follow and
            // unfollow paths; when signed out or without a request, the topic is reported as not
            // followed.
            if (isAuthenticated && request != null) {
                FollowStatusMapFlow(userInfoRepository.fetchFollowedTopics(), request, isAuthenticated)
            } else {
                flowOf(isAuthenticated to false)
            }
        }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                replay = 1
            )


    // Successful follow / unfollow results override the fetched status
    private val mergedFollowStatus = merge(
        followStatusFlow,
        _addFollowResultFlow
            .filter { it == true }
            .map { true to true },
        _removeFollowResultFlow
            .filter { it == true }
            .map { true to false }
    ).shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    /**
     * The latest value wins: a fetched (true, false) followed by a successful add becomes (true,
     * true).
     */
    val followStatus = mergedFollowStatus.asLiveData()

    /**
     * Authentication is read from followStatusFlow rather than the merged flow, so follow
     * overrides never change it; nothing is emitted until all four sources have emitted.
     */
    val data: LiveData<Pair<Triple<Boolean, TopicLanding?, TextSize>, Boolean>> = combine(
        mergedFollowStatus.map { it.second },
        topicLandingFlow.map { it.data }.distinctUntilChanged(),
        textSizeRepository.getTextSizeFlow(),
        followStatusFlow.map { it.first }
    ) { isFollowed, topicLanding, textSize, isAuthenticated ->
        Triple(isFollowed, topicLanding, textSize) to isAuthenticated
    }.asLiveData()

    internal var subscriptionRequest: SubscriptionRequest? = null

    /**
     * Shared flows do not skip equal values, so re-emitting the stored index reloads the current
     * page; the Unit emission re-runs the follow status lookup.
     */
    fun fetchData() {
        setPageIndex(pageIndex)
        viewModelScope.launch {
            refreshFollowedTopicsFlow.emit(Unit)
        }
    }

    fun getGrapData(url: String) = adRepository.getGrapShot(url)

    fun setPageIndex(pageIndex: Int) {
        // Stored before emitting so fetchData can resend it.
        this.pageIndex = pageIndex
        viewModelScope.launch {
            _pageIndexFlow.emit(pageIndex)
        }
    }

    fun setSortFilter(sortFilter: SortFilter) {
        viewModelScope.launch {
            _sortFilterFlow.emit(sortFilter)
        }
    }

    fun setNeedToFetchTrending(need: Boolean) {
        viewModelScope.launch {
            needToFetchTrendingTopic.emit(need)
        }
    }

    fun setTopicId(
        id: String,
        isVideoProgram: Boolean,
        isCategory: Boolean,
        isMinute: Boolean
    ) {
        // A new emission restarts both the landing load and the subscription request load.
        viewModelScope.launch { _topicInfoFlow.emit(id to Triple(isVideoProgram, isCategory, isMinute)) }
    }

    fun addFollowedTopic() {
        viewModelScope.launch { updateFollowedTopicFlow.emit(true) }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch { updateFollowedTopicFlow.emit(false) }
    }
}
