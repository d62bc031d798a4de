/*
 * Turns requested minute-article ids into observable article, status, error and preview streams
 * for the UI. It also offers small helpers for ads, component details and a list of ids the caller
 * marks. fetchDetails pushes an id into _idFlow. articleFlow then loads that id through the
 * repository, cancelling any earlier load, and replays its latest result to every LiveData built
 * on it. Article and previews are combined with the text-size flow, so a size change rebuilds them
 * without refetching. brandString and _isTablet are read when a load starts, so set them before
 * calling fetchDetails.
 */
package com.galledex.ui.main.tab.minute

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.galledex.content.model.Article
import com.galledex.content.model.ArticleDetails
import com.galledex.content.network.response.ComponentDetailsResponse
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.ArticleRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.ui.main.details.article.GraphicalArticle

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import app.settings.TextSizePreferences

open class MinuteViewModel(
    private val articleRepository: ArticleRepository,
    textSizeRepository: TextSizePreferences,
    private val adRepository: AdRepository,
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Used only for isInList lookups. Duplicates are kept, and removeFromMinuteIdList drops one
     * occurrence.
     */
    private val minuteIdList: MutableList<String> = arrayListOf()
    private var shouldFetch = false

    open var brandString: String = "today"
    var _isTablet = false

    /**
     * Replay of 1 means an id emitted before anything collects is still loaded once articleFlow
     * starts.
     */
    private val _idFlow = MutableSharedFlow<String>(1)

    /**
     * Id whose article has most recently loaded successfully, or null while a fetch is pending.
     */
    private val loadedIdFlow = MutableStateFlow<String?>(null)

    /**
     * Clearing loadedIdFlow before the new load stops previewArticles from treating the replayed
     * SUCCESS of the previous id as the new one. Lazily starts on the first collector and keeps
     * running in viewModelScope, replaying the latest Resource.
     */
    private val articleFlow: SharedFlow<Resource<ArticleDetails>> = _idFlow
        .flatMapLatest { id ->
            loadedIdFlow.value = null
            articleRepository.getMinuteArticle(id, brandString, _isTablet)
                .onEach { if (it.status == Status.SUCCESS) loadedIdFlow.value = id }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Emits only when the Resource carries an Article, so loading or failed results leave the last
     * article in place.
     */
    val article: LiveData<GraphicalArticle> = articleFlow
        .mapNotNull { it.data }
        .filterIsInstance<Article>()
        .combine(textSizeRepository.textSizeFlow) { article, textSizes ->
            GraphicalArticle(article, textSizes)
        }
        .asLiveData()

    val status: LiveData<Status> = articleFlow.map { it.status }.asLiveData()

    /**
     * Each error is wrapped in an Event. Replay 0 keeps this shared flow from re-sending old
     * errors to new collectors.
     */
    val error: LiveData<Event<Throwable>> = articleFlow.mapNotNull { it.error }
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0).asLiveData()

    // Previews are fetched only once the current article has loaded successfully.
    val previewArticles: LiveData<PagingData<GraphicalArticle>> = _idFlow
        .flatMapLatest { id ->
            articleFlow.filter { it.status == Status.SUCCESS && loadedIdFlow.value == id }.take(1).map { id }
        }
        .flatMapLatest {
            // Example: A has loaded and fetchDetails(B) is called. The replayed SUCCESS for A
            // arrives while loadedIdFlow is null, so it is filtered out. When B succeeds, onEach
            // sets loadedIdFlow to B before the value is shared, so B passes and paging starts for
            // B. cachedIn keeps pages across text-size changes.
            articleRepository.fetchPreviewArticle(it)
        }
        .cachedIn(viewModelScope)
        .combine(textSizeRepository.textSizeFlow) { articles, textSizes ->
            articles.map { it: Article ->
                GraphicalArticle(it, textSizes)
            }
        }
        .asLiveData()

    fun getCmKeyword(): String {
        // Falls back to an empty string when the repository holds no keywords.
        return articleRepository.cmsKeywords ?: ""
    }

    fun fetchDetails(id: String) {
        // Launched because emit suspends. With a replay buffer it returns without waiting for a
        // collector.
        viewModelScope.launch {
            _idFlow.emit(id)
        }
    }

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    fun isTablet(isTablet: Boolean) {
        // Only loads started after this call use the new value.
        _isTablet = isTablet
    }

    override fun onResume(owner: LifecycleOwner) {
        shouldFetch = true
    }

    override fun onPause(owner: LifecycleOwner) {
        shouldFetch = false
    }

    fun addToMinuteIdList(id: String) {
        minuteIdList.add(id)
    }

    fun removeFromMinuteIdList(id: String) {
        minuteIdList.remove(id)
    }

    fun isInList(id: String): Boolean {
        return minuteIdList.any { it == id }
    }

    suspend fun trackArticle(article: Article) {
        articleRepository.trackArticle(article, brandString, true, true)
    }

    /**
     * Each call builds a new LiveData that runs the request when it becomes active and emits its
     * single result.
     */
    fun getComponentDetails(nid: String, uuid: String): LiveData<Resource<ComponentDetailsResponse>> = liveData {
        emit(articleRepository.getComponentDetails(nid, uuid))
    }
}
