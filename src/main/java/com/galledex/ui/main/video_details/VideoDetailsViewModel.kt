/*
 * Exposes one video's details to the UI as LiveData and handles follow and unfollow, season
 * choice, load-more and infinite-section paging. An id from fetchDetails drives a single shared
 * details stream, and the article, status, error, components and follow-status outputs all read
 * from it. UI actions are sent as emissions on private shared flows, and the results come back
 * through LiveData. The follow status merges periodic checks with the results of add and remove
 * calls.
 */
package com.galledex.ui.main.video_details

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.Article
import com.galledex.content.model.ArticleDetails
import com.galledex.content.model.BrandedSectionInfiniteComponent
import com.galledex.content.model.Component
import com.galledex.content.model.Season
import com.galledex.content.model.VideoComponent
import com.galledex.content.repository.LandingRepository
import com.galledex.content.repository.VideoRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.details.article.GraphicalArticle

import kotlin.Pair
import kotlin.Triple

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import app.settings.TextSizePreferences
import app.settings.VideoAutoPlayPreferences

import app.request.SubscriptionRequest

import app.repository.AuthenticationRepository

/**
 * Ties the shared details stream to user actions, and keeps per-video list and scroll state
 * through the video repository.
 */
open class VideoDetailsViewModel(
    internal val videoRepository: VideoRepository,
    textSizeRepository: TextSizePreferences,
    authenticationRepository: AuthenticationRepository,
    internal val userInfoRepository: UserInfoRepository,
    videoAutoPlayRepository: VideoAutoPlayPreferences,
    internal val landingRepository: LandingRepository
) : VideoViewModel() {

    /**
     * Replay of 1 keeps the last id, so a details collector that starts after fetchDetails still
     * loads that video.
     */
    internal val _idFlow = MutableSharedFlow<String>(replay = 1)

    private val updateFollowedTopicFlow = MutableSharedFlow<Boolean>()

    private val loadInfiniteFlow = MutableSharedFlow<BrandedSectionInfiniteComponent>()

    /**
     * Kept only in memory, and reset by fetchDetails.
     */
    private var isAboutExpand = false

    var page: Int = 1
    private val _loadMoreFlow = MutableSharedFlow<Pair<VideoComponent, Season>>()

    /**
     * A StateFlow that starts with an empty map, so the combine in article does not wait for a
     * season to be chosen.
     */
    private val _selectedSeasonFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * Read each time a load starts, so a change affects only the next fetch or track call.
     */
    var brandString: String = "today"

    //article load
    private val _articleFlow: SharedFlow<Resource<ArticleDetails>> = _idFlow.flatMapLatest { id ->
        flow {
            // Loading is emitted before the repository result so that status shows progress at
            // once. flatMapLatest cancels the load for an earlier id when a new id arrives.
            emit(Resource.loading(null))
            emitAll(videoRepository.getVideoDetails(id, "video", brandString))
        }
    }.shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        1
    )

    /**
     * The article arrives only after each source has emitted at least once. After that, a change
     * in text size, autoplay or season re-emits the last article. Details that are not an Article
     * are dropped.
     */
    val article: LiveData<Triple<GraphicalArticle, VideoAutoPlay, Map<String, String>>> = _articleFlow
        .mapNotNull { resource -> resource.data }
        .filterIsInstance<Article>()
        .combine(textSizeRepository.getTextSizeFlow()) { articleDetails, textSize ->
            toGraphicalArticle(articleDetails, textSize)
        }.combine(videoAutoPlayRepository.videoAutoPlayFlow) { graphicalArticle, videoAutoPlay ->
            Pair(graphicalArticle, videoAutoPlay)
        }.combine(_selectedSeasonFlow) { data, selectedSeason ->
            Triple(data.first, data.second, selectedSeason)
        }.asLiveData()

    /**
     * Maps every resource, including the initial loading one, to its status.
     */
    val status: LiveData<Status> = _articleFlow
        .map { resource -> resource.status }
        .asLiveData()

    /**
     * Only resources that carry an error pass through, each wrapped in a one-shot Event.
     */
    val error: LiveData<Event<Throwable>> = _articleFlow
        .mapNotNull { resource -> resource.error }
        .map { throwable -> Event(throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
        .asLiveData()

    /**
     * Every change of selected season requests the components again for the current details id.
     * distinctUntilChanged suppresses a list equal to the previous one.
     */
    val components: LiveData<List<Component>> = _articleFlow
        .mapNotNull { resource ->
            resource.data
        }.flatMapLatest { videoDetails ->
            _selectedSeasonFlow.flatMapLatest { selectedSeasonMap ->
                landingRepository.getComponents(videoDetails.id)
            }
        }.distinctUntilChanged()
        .asLiveData()

    // Follow Topic Functionality here
    private val _programInfo: Flow<SubscriptionRequest> = VideoDetailsMappedFlow(_articleFlow.mapNotNull {
        // distinctUntilChanged stops a repeated emission of the same program from triggering a new
        // follow-status check.
        it.data
    }.filterIsInstance<Article>()).distinctUntilChanged()

    /**
     * combine in _followStatusFlow needs this flow to have emitted, so no follow status is
     * computed until refreshFollowTopics has been called once.
     */
    private val refreshFollowedTopicsFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * take(1) uses the current program once per add request. The result is true only when the
     * response data is exactly true, so null data counts as failure.
     */
    private val _addFollowResultFlow: SharedFlow<Boolean> = updateFollowedTopicFlow.filter {
        it
    }.flatMapLatest {
        _programInfo.take(1)
    }.mapLatest { param ->
        userInfoRepository.addFollowedVideo(param).data == true
    }.shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * The Event wrapper lets an observer handle each result only once.
     */
    val addFollowResult: LiveData<Event<Boolean>> = _addFollowResultFlow.asLiveData().map {
        Event(it)
    }

    /**
     * Mirrors the add path for false requests, calling removeFollowedVideo instead.
     */
    private val _removeFollowResultFlow: SharedFlow<Boolean> = updateFollowedTopicFlow.filter { value -> !value }.flatMapLatest {
        _programInfo.take(1)
    }.mapLatest { param ->
        userInfoRepository.removeFollowedVideo(param).data == true
    }.shareIn(viewModelScope, SharingStarted.Lazily)

    val removeFollowResult: LiveData<Event<Boolean>> = _removeFollowResultFlow.asLiveData().map {
        Event(it)
    }

    // session changes only trigger a new follow status check
    private val _followStatusFlow: SharedFlow<Pair<Boolean, Boolean>> = combine(
        refreshFollowedTopicsFlow,
        _programInfo,
        AuthSuccessFlow(authenticationRepository.getSessionFlow())
    ) { _, program, isAuthenticated ->
        program to isAuthenticated
    }.flatMapLatest { (param, isAuthenticated) ->
        // Any session emission re-runs this check, and flatMapLatest drops a check still in flight.
        followStatusMapFlow(
            if (isAuthenticated) userInfoRepository.fetchFollowedVideos() else flowOf(Resource.success(emptyList())),
            isAuthenticated,
            param
        )
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // merged follow status for UI consumption
    private val mergedFollowStatus: SharedFlow<Pair<Boolean, Boolean>> =
        merge(
            _followStatusFlow,
            _addFollowResultFlow.filter { it }.map { Pair(true, true) },
            _removeFollowResultFlow.filter { it }.map { Pair(false, true) }
        ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * mergedFollowStatus is shared Eagerly. It therefore starts when the ViewModel is created, and
     * it also starts the add and remove shared flows, so that emits on updateFollowedTopicFlow
     * reach a subscriber. A successful add reports (true, true) and a successful remove reports
     * (false, true).
     */
    val followStatus: LiveData<Pair<Boolean, Boolean>> = mergedFollowStatus.asLiveData()

    //more functionality
    val loadMoreStatus: LiveData<Status> = _loadMoreFlow.asSharedFlow().flatMapLatest {
        // A newer pair cancels a load that is still running. Any exception becomes Status.ERROR
        // instead of ending the LiveData stream.
        flow {
            loadMoreStatus(this@VideoDetailsViewModel, it.first, it.second)
        }.catch { emit(Status.ERROR) }
    }.asLiveData()

    val loadInfiniteStatus: LiveData<Status> = loadInfiniteFlow.flatMapLatest {
        flow {
            // The flow collector is passed in so the helper can emit statuses itself. Errors go to
            // loadInfiniteStatusError with the same collector.
            loadInfiniteStatus(this@VideoDetailsViewModel, it, this)
        }.catch { loadInfiniteStatusError(this, it) }
    }.asLiveData()

    val expandState: Boolean
        get() = isAboutExpand

    fun saveExpandState(isAboutExpand: Boolean) {
        this.isAboutExpand = isAboutExpand
    }

    /**
     * The expand flag is reset because it belongs to the previous video.
     */
    fun fetchDetails(id: String) {
        isAboutExpand = false
        viewModelScope.launch {
            _idFlow.emit(id)
        }
    }

    fun addFollowedTopic() {
        viewModelScope.launch {
            updateFollowedTopicFlow.emit(true)
        }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch {
            updateFollowedTopicFlow.emit(false)
        }
    }

    fun refreshFollowTopics() {
        viewModelScope.launch {
            refreshFollowedTopicsFlow.emit(Unit)
        }
    }

    fun loadMore(component: VideoComponent, season: Season) {
        viewModelScope.launch {
            _loadMoreFlow.emit(Pair(component, season))
        }
    }

    fun loadInfiniteStory(brandedSectionInfiniteComponent: BrandedSectionInfiniteComponent) {
        viewModelScope.launch {
            // Drops the request while the last status is LOADING, so only one infinite load runs
            // at a time.
            if (loadInfiniteStatus.value != Status.LOADING) {
                loadInfiniteFlow.emit(brandedSectionInfiniteComponent)
            }
        }
    }

    fun setSelectedSeason(component: VideoComponent, season: Season) {
        viewModelScope.launch {
            // Replaces the whole map with a single entry, so a selection for another component is
            // dropped. Setting an equal map emits nothing, because the value is a StateFlow.
            _selectedSeasonFlow.value = mapOf(component.id to season.seasonId)
        }
    }

    suspend fun trackArticle(article: Article) {
        videoRepository.trackArticle(article, brandString)
    }

    /**
     * The list and scroll state helpers below pass straight through to the repository, keyed by
     * videoId.
     */
    fun saveListState(videoId: String, parcelable: Parcelable) {
        videoRepository.saveListState(videoId, parcelable)
    }

    fun getListState(videoId: String): Parcelable? {
        return videoRepository.getListState(videoId)
    }

    fun clearListState(videoId: String) {
        videoRepository.clearListState(videoId)
    }

    fun getScrollPosition(videoId: String): Int? {
        return videoRepository.getScrollState(videoId)
    }

    fun saveScrollPosition(videoId: String, scrollPosition: Int) {
        videoRepository.saveScrollPosition(videoId, scrollPosition)
    }
}
