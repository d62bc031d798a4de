/*
 * Loads article data for the article screens and related features: article and minute pages,
 * component details, and three kinds of related content (recommendations from the Outbrain SDK,
 * widget items and related stories). Article and minute flows are built on `Dispatchers.IO` and
 * report results as `Resource` values. The related-content fetches turn failures into empty lists,
 * so a caller always gets a usable list whichever source fails. Per-article list and scroll state
 * live in two in-memory maps keyed by article id, and `clearListState` clears both together.
 * `trackArticle` stores the keywords it gets in the shared `cmsKeywords` field, and
 * `SharedPreferences` hold the TTS wizard flag and the SDK enablement that `fetchOutBrains`
 * checks.
 */
package com.galledex.content.repository

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.util4.SdkConfigHelper
import app.util4.logException
import com.google.gson.Gson
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.galledex.TodayApplication
import com.galledex.analytics.AnalyticsManager
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.di.Core
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.toOutBrainEntity
import com.galledex.content.mapper.toRelatedArticleEntity
import com.galledex.content.mapper.toStoryEntity
import com.galledex.content.model.Article
import com.galledex.content.model.ArticleDetails
import com.galledex.content.model.MinutePage
import com.galledex.content.model.SDKConfigType
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.StoryService
import com.galledex.content.network.request.CiaWidgetRequest
import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.ComponentDetailsResponse
import com.galledex.di.App
import com.galledex.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.util4.ViewTextBinder
import javax.inject.Provider
import kotlin.coroutines.suspendCoroutine

class ArticleRepository(
    internal val articleMapper: ArticleMapper,
    storyService: StoryService,
    private val recommendationService: RecommendationService,
    internal val storyDao: StoryDao,
    @Core private val executor: RoomTransactionExecutor,
    @Core gson: Gson,
    private val appConfig: AppConfig,
    meIdProvider: Provider<String>,
    private val analyticsManagerImpl: AnalyticsManager,
    @App private val sharedPreferences: SharedPreferences,
) : DetailsRepository(storyService, gson, meIdProvider) {

    /**
     * Both state maps live only in memory for the lifetime of this instance and are plain
     * unsynchronized maps; a later save for the same article id overwrites the earlier one.
     */
    private val listState = mutableMapOf<String, Parcelable>()
    private val scrollState = mutableMapOf<String, Int>()
    internal val database = storyDao

    /**
     * `suspendCoroutine` turns the callback-based SDK fetch into a suspend call, passing the
     * continuation to `OutBrainRecommendationsCallback`, so the caller stays suspended until that
     * callback resumes it.
     */
    private suspend fun fetchOutBrainContent(
        articleUrl: String,
        isInternalRefresh: Boolean,
    ): OBRecommendationsResponse? = suspendCoroutine {
        // The request source differs for internal refreshes
        val requestSource = if (isInternalRefresh) {
            "SDK_5"
        } else {
            "SDK_4"
        }
        OBRequest(articleUrl, requestSource).apply {
            ViewTextBinder.fetchRecommendations(
                this,
                OutBrainRecommendationsCallback(it)
            )
        }
    }

    /**
     * Returns an empty list when the SDK is disabled in preferences, the url is null or empty, or
     * anything is thrown, and returns null only when the response or its `all` list is null, so
     * callers must treat null and empty differently.
     */
    suspend fun fetchOutBrains(
        articleUrl: String?,
        isInternalRefresh: Boolean,
    ): List<OutBrainEntity>? {
        if (!SdkConfigHelper.isSdkEnabledInPrefs(sharedPreferences, SDKConfigType.OUTBRAIN, gson)) {
            return listOf()
        }
        if (articleUrl.isNullOrEmpty()) {
            return listOf()
        }
        return try {
            val response = fetchOutBrainContent(articleUrl, isInternalRefresh)
            val outBrains = response?.all ?: return null
            // Entries whose conversion returns null are dropped instead of failing the whole list.
            outBrains.mapNotNull {
                it.toOutBrainEntity(gson)
            }
        } catch (e: Throwable) {
            listOf()
        }
    }

    /**
     * Sends one widget request per item id, one after another, and concatenates the items in
     * item-id order; each entity is built with the item id it came from.
     */
    suspend fun fetchRelatedArticles(
        itemIds: List<String>?,
        articleUrl: String?,
        slotId: String?,
    ): List<RelatedArticleEntity> {
        if (itemIds.isNullOrEmpty()) {
            return listOf()
        }
        val relatedArticlesList = mutableListOf<RelatedArticleEntity>()
        try {
            itemIds.forEach {
                val request =
                    CiaWidgetRequest(
                        it,
                        CiaWidgetRequest.WidgetContext(
                            meIdProvider.get(),
                            "tdy",
                            articleUrl ?: "",
                            slotId.orEmpty()
                        )
                    )
                // A throw on any id discards everything collected so far, because the catch below
                // returns an empty list, not the partial result.
                val response =
                    recommendationService.loadWidget("YOUR_CIA_API_KEY", request)
                val relatedArticles = response.data.items.map { item -> item.toRelatedArticleEntity(it) }
                relatedArticlesList.addAll(relatedArticles)
            }
            return relatedArticlesList
        } catch (e: Throwable) {
            return listOf()
        }
    }

    /**
     * Flattens the keys of every map into one id list, so `[{"a":1},{"b":2}]` becomes `["a","b"]`
     * and is fetched with a single `getStories` call.
     */
    suspend fun fetchRelatedStories(
        relatedStoryList: List<HashMap<String, Int>>,
    ): List<StoryEntity> {
        if (relatedStoryList.isEmpty()) return listOf()
        val storyIds = relatedStoryList.map { it.keys.toList() }.flatten()
        return try {
            val relatedStoriesList = storyService.getStories(storyIds)
            relatedStoriesList.mapNotNull {
                // The sort order is looked up in every map and then the first result is taken, so
                // with `[{"a":1},{"b":2}]` story "a" gets 1 and story "b" gets null.
                val sortOrder = relatedStoryList.map { itMap ->
                    itMap[it.nid]
                }.firstOrNull()
                it.toStoryEntity(sortOrder)
            }
        } catch (e: Throwable) {
            listOf()
        }
    }

    /**
     * Written by `trackArticle`, so it holds the keywords of whichever article was tracked last,
     * across all articles.
     */
    var cmsKeywords: String? = null

    /**
     * With a page size of 1, each page is one article; the factory gets the story id and this
     * repository to build its paging source.
     */
    fun fetchPreviewArticle(storyId: String): Flow<PagingData<Article>> {
        return Pager(
            config = PagingConfig(pageSize = 1, enablePlaceholders = true),
            pagingSourceFactory = PreviewArticlePagingSourceFactory(storyId, this@ArticleRepository)
        ).flow
    }

    /**
     * Falls back to the requested id when the response carries no `nid`.
     */
    private fun mapToMinutePage(articleResponse: ArticleResponse, id: String): MinutePage {
        return MinutePage(
            currentPageId = articleResponse.nid ?: id,
            nextPageId = articleResponse.nextNid,
            prevPageId = articleResponse.prevNid,
            publishdate = articleResponse.publishDate,
            lastupdated = articleResponse.lastUpdated
        )
    }

    /**
     * Every throwable, including the `PageNotFoundException` raised when the service returns an
     * empty list, is emitted as `Resource.error`, so collectors never see the flow throw.
     */
    fun fetchRelatedMinute(id: String): Flow<Resource<MinutePage>> = flow {
        try {
            if (TodayApplication.isWifiConnected) {
                throw TodayNetworkException("No internet connection is available.")
            } else {
                val articleResponse = storyService.getArticle(id).firstOrNull() ?: throw PageNotFoundException()
                emit(Resource.success(mapToMinutePage(articleResponse, id)))
            }
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    /**
     * The emissions come from `getArticleFlow`, and `flowOn` moves that work to `Dispatchers.IO`,
     * so collectors can collect on the main thread.
     */
    fun getArticle(
        id: String,
        contentOrigin: String? = null,
        brandString: String = "",
        isTablet: Boolean = false,
    ): Flow<Resource<ArticleDetails>> = flow {
        getArticleFlow(this@ArticleRepository, id, contentOrigin, isTablet)
    }.flowOn(Dispatchers.IO)

    /**
     * `displayMode` is sent as the `uuid` parameter and the view mode is fixed; only `Exception`s
     * become `Resource.error`, so `Error`s still propagate.
     */
    suspend fun getComponentDetails(
        componentId: String,
        displayMode: String,
    ): Resource<ComponentDetailsResponse> {
        return try {
            val response = storyService.getMinuteComponentDetails(
                uuid = displayMode,
                viewMode = "minute_5x1_5s_5p",
                nid = componentId
            )
            Resource.success(response)
        } catch (e: Exception) {
            Resource.error(e, null)
        }
    }

    /**
     * Same pattern as `getArticle`: emissions come from `getMinuteArticleFlow` on
     * `Dispatchers.IO`.
     */
    fun getMinuteArticle(
        id: String,
        brandString: String,
        shouldLoadFromLocalDB: Boolean,
    ): Flow<Resource<ArticleDetails>> = flow {
        getMinuteArticleFlow(id, this@ArticleRepository)
    }.flowOn(Dispatchers.IO)

    fun saveListState(articleId: String, parcel: Parcelable) {
        listState[articleId] = parcel
    }

    fun saveScrollPosition(articleId: String, position: Int) {
        scrollState[articleId] = position
    }

    fun getScrollState(articleId: String) = scrollState[articleId]

    fun getListState(articleId: String) = listState[articleId]

    /**
     * Clears both maps for the article, so list and scroll state cannot get out of step after a
     * reset.
     */
    fun clearListState(articleId: String) {
        listState.remove(articleId)
        scrollState.remove(articleId)
    }

    /**
     * Returns null only for a null article; otherwise it returns what the analytics call produced,
     * or the fallback string if that call threw.
     */
    suspend fun trackArticle(
        article: Article?,
        brandString: String,
        sendEvent: Boolean,
        isFromMinuteLanding: Boolean = false,
        myFeedInternalId: String? = null,
        isFromReadAlso: Boolean = false
    ): String? {
        if (article == null) return null
        try {
            // The analytics call runs on `Dispatchers.IO`, and its result replaces `cmsKeywords`
            // only if it returns normally.
            withContext(Dispatchers.IO) {
                cmsKeywords = analyticsManagerImpl.trackArticleScreen(
                    article,
                    brandString,
                    sendEvent,
                    isFromMinuteLanding,
                    myFeedInternalId,
                    isFromReadAlso
                )
            }
        } catch (e: Exception) {
            logException(e)
            // Fallback keywords when tracking fails
            cmsKeywords = "NA;cat:NA"
        }
        return cmsKeywords
    }

    /**
     * Does nothing when the response has no live blog token, so any previously saved token is
     * kept.
     */
    suspend fun saveLiveEventToken(response: ArticleResponse) {
        response.liveBlogToken?.let {
            appConfig.saveLiveBlogToken(
                token = it
            )
        }
    }

    /**
     * Reads false until `setTTSWizardShown` has stored a value; the write uses `apply`, so it is
     * saved in the background.
     */
    fun isTTSWizardShown() = sharedPreferences.getBoolean("is_tts_wizard_shown", false)

    fun setTTSWizardShown(isTTSWizardShown: Boolean) =
        sharedPreferences.edit().putBoolean("is_tts_wizard_shown", isTTSWizardShown).apply()

}
