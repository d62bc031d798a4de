/*
 * Turns an article id into the screen's data streams: fetchDetails pushes the id into a replaying
 * shared flow, articleFlow switches to the repository's article stream for the newest id, and the
 * article, microSite, status, error and previewArticles streams are derived from it. A ticker
 * started in init refreshes live events for the current id, but only between onResume and onPause,
 * so the view model must be registered as a lifecycle observer for that refresh to run.
 * trackArticle feeds the returned CMS keywords back into the article stream.
 */
package com.galledex.ui.main.details.article

import android.os.Parcelable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import app.settings.TextSizePreferences

import com.galledex.content.model.Article
import com.galledex.content.model.ArticleDetails
import com.galledex.content.model.Media
import com.galledex.content.model.MicroSite
import com.galledex.content.model.SDKConfigType
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.ArticleRepository
import com.galledex.content.repository.LiveEventRepository
import com.galledex.content.repository.SDKConfigRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status

import ee.PlayerDelegate
import player.PlayerManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.threeten.bp.Clock
import app.di.CountdownTickConfig
import com.galledex.util.tickerFlow

open class ArticleViewModel(
    internal val articleRepository: ArticleRepository,
    private val liveEventRepository: LiveEventRepository,
    textSizeRepository: TextSizePreferences,
    private val playerManager: PlayerManager,
    internal val clock: Clock,
    private val sdkConfigRepository: SDKConfigRepository,
    private val adRepository: AdRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replay of 1 lets articleFlow, the live-event ticker and previewArticles each receive the
     * latest id even if they start collecting after fetchDetails emitted it.
     */
    private val _idFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Starts at null so the article combine can emit before trackArticle has produced keywords;
     * until then cmsKeyWords is null.
     */
    private val _cmsFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val cmsEvent: Flow<String?> = _cmsFlow.asStateFlow()

    /**
     * flatMapLatest cancels the previous id's repository flow when a new id arrives; Lazily starts
     * on the first collector and keeps running for the life of viewModelScope, replaying the last
     * Resource to new collectors.
     */
    internal val articleFlow: SharedFlow<Resource<ArticleDetails>> = _idFlow
        .flatMapLatest {
            articleRepository.getArticle(it)
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Each id gets its own ticker and a new id cancels the old one; every tick calls
     * refreshLiveEventsIgnoreError, which itself checks shouldFetch.
     */
    private val refreshLiveEventFlow = _idFlow
        .flatMapLatest { id ->
            clock.tickerFlow(CountdownTickConfig.tickInterval())
                .onEach {
                    refreshLiveEventsIgnoreError(id)
                }
        }.flatMapLatest {
            flowOf(clock.instant())
        }

    /**
     * Resources without data, and MicroSite data, are dropped here; a later text size or CMS
     * keyword change re-emits the last article with the new value.
     */
    val article = articleFlow
        .mapNotNull { it.data }
        .filterIsInstance<Article>()
        .combine(textSizeRepository.textSizeFlow) { articleModel, textSize ->
            GraphicalArticle(articleModel, textSize)
        }
        .combine(cmsEvent) { graphicalArticle, cms ->
            graphicalArticle.copy(
                article = graphicalArticle.article.copy(
                    cmsKeyWords = cms
                )
            )
        }
        .asLiveData()

    /**
     * Only MicroSite data reaches this stream, so for any given Resource at most one of article
     * and microSite updates.
     */
    val microSite = articleFlow
        .mapNotNull { it.data }
        .filterIsInstance<MicroSite>()
        .asLiveData()

    val status = articleFlow
        .map { it.status }
        .asLiveData()

    /**
     * Shared without replay, so an error emitted before the LiveData is observed is not delivered
     * later.
     */
    val error = articleFlow
        .mapNotNull { it.error }
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
        .asLiveData()

    /**
     * Previews wait for the article's first SUCCESS; take(1) latches it, so after id "a" succeeds,
     * a later fetchDetails("b") fetches previews for "b" right away, without waiting for "b" to
     * load.
     */
    val previewArticles = _idFlow
        .combine(
            articleFlow
                .map { it.status }
                .filter { it == Status.SUCCESS }
                .take(1)
        ) { id, _ -> id }
        .flatMapLatest {
            articleRepository.fetchPreviewArticle(it)
        }
        .cachedIn(viewModelScope)
        .combine(textSizeRepository.textSizeFlow) { pagingData, textSize ->
            pagingData.map { GraphicalArticle(it, textSize) }
        }.asLiveData()

    private val _scrollToLiveBlog = MutableLiveData<Unit>()
    /**
     * Each scrollToLiveBlog call produces a fresh Event wrapper.
     */
    val scrollToLiveBlog: LiveData<Event<Unit>> = _scrollToLiveBlog.map {
        Event(it)
    }

    init {
        // Launched at construction, so the ticker runs whenever an id exists, whether or not the
        // UI observes anything.
        refreshLiveEventFlow.launchIn(viewModelScope)
    }

    open val isTTSEnabled: Boolean
        get() = sdkConfigRepository.isConfigEnable(SDKConfigType.TTS_FEATURE)
    /**
     * The wizard needs the tooltip flag and the TTS feature flag both enabled.
     */
    private fun isTTSWizardEnabled(): Boolean =
        sdkConfigRepository.isConfigEnable(SDKConfigType.TTS_TOOLTIP) && isTTSEnabled

    private fun isTTSWizardShown(): Boolean {
        return articleRepository.isTTSWizardShown()
    }

    /**
     * Stays false until the first onResume, so no live-event refresh happens before the screen is
     * resumed.
     */
    private var shouldFetch = false
    /**
     * Keyed by snippet text and cleared on every fetchDetails, so expansion state never carries
     * over to another article.
     */
    private val contextSnippetState = mutableMapOf<String?, Boolean>()

    fun clearListState(articleId: String) = articleRepository.clearListState(articleId)

    fun createPlayerDelegate(media: Media): PlayerDelegate {
        return playerManager.createDelegate(media)
    }

    open var brandString = "today"
    internal var contentOrigin: String? = null
    fun fetchDetails(id: String, contentOrigin: String? = null) {

        contextSnippetState.clear()
        this.contentOrigin = contentOrigin
        // The id is emitted before the player is released, in the same coroutine.
        viewModelScope.launch {
            _idFlow.emit(id)
            playerManager.release()
        }
    }

    internal var _isTablet = false
    fun isTablet(tablet: Boolean) {
        _isTablet = tablet
    }

    fun getCmsKeyword() = articleRepository.cmsKeywords

    fun getContextSnippetState(contextSnippet: String?): Boolean {
        // A snippet that was never saved, including null, reads as false.
        return contextSnippetState.getOrElse(contextSnippet) { false }
    }

    val isTTSWizardNeedToShow: Boolean
        get() = !isTTSWizardShown() && isTTSWizardEnabled()

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    fun getListState(articleId: String) = articleRepository.getListState(articleId)

    fun getScrollPosition(articleId: String) = articleRepository.getScrollState(articleId)

    public override fun onCleared() {
        playerManager.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Clearing the flag makes later ticks skip the refresh until onResume sets it again.
        shouldFetch = false
        playerManager.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        shouldFetch = true
    }

    fun saveContextSnippetState(contextSnippet: String?, state: Boolean) {
        // A null snippet is not stored, so its state always reads as false.
        contextSnippet?.let {
            contextSnippetState[it] = state
        }
    }

    fun saveListState(articleId: String, parcelable: Parcelable) =
        articleRepository.saveListState(articleId, parcelable)

    fun saveScrollPosition(articleId: String, position: Int) {
        articleRepository.saveScrollPosition(articleId, position)
    }

    fun scrollToLiveBlog() {
        // setValue must be called on the main thread.
        _scrollToLiveBlog.setValue(Unit)
    }

    fun setIsTTSWizardShown(isTrue: Boolean) {
        articleRepository.setTTSWizardShown(isTrue)
    }

    /**
     * The keywords returned by tracking go to _cmsFlow, which re-emits the current article with
     * cmsKeyWords set to them.
     */
    suspend fun trackArticle(article: Article?, type: String? = null, isFromArticle: Boolean) {
        val cms = articleRepository.trackArticle(
            article,
            brandString,
            true,
            myFeedInternalId = type,
            isFromReadAlso = isFromArticle
        )
        _cmsFlow.emit(cms)
    }

    // Refreshes all live events only while the screen is resumed; any failure is ignored.
    internal suspend fun refreshLiveEventsIgnoreError(contentId: String) {
        if (shouldFetch) {
            runCatching {
                liveEventRepository.refreshAll(contentId)
            }
        }
    }
}
