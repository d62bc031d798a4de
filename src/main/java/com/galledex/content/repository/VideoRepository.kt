/*
 * Loads video pages and their content components from the network, shapes them into the app's
 * models and stores them through Room DAOs. Video details come from VideoService, and each
 * component is then resolved by its type in parallel coroutines that call the landing,
 * recommendation or video services. Results are written with the transaction executor, and screens
 * read them back as database-backed flows such as getComponents. The VOD listings return cold
 * flows of Resource values that start with a loading item. The class also keeps in-memory list and
 * scroll state per article, which lasts only as long as the repository instance.
 */
package com.galledex.content.repository

import android.os.Parcelable
import com.google.gson.Gson
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.ComponentType
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.StoryWithLiveEventEntity
import com.galledex.content.di.Core
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.toCiaWidgetEntity
import com.galledex.content.mapper.toRelatedArticleEntity
import com.galledex.content.mapper.toSeasonEntity
import com.galledex.content.mapper.toStoryDetailsEntity
import com.galledex.content.mapper.toStoryEntity
import com.galledex.content.mapper.toUpdateStoryDetailsEntity
import com.galledex.content.model.Article
import com.galledex.content.model.ArticleDetails
import com.galledex.content.model.Component
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.Season
import com.galledex.content.model.VideoComponent
import com.galledex.content.model.VodAllVideo
import com.galledex.content.model.VodListing
import com.galledex.content.mapper.toPagingInfo
import com.galledex.content.mapper.toVodAllVideo
import com.galledex.content.mapper.toVodListing
import com.galledex.content.network.LandingService
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.StoryService
import com.galledex.content.network.VideoService
import com.galledex.content.network.request.CiaWidgetRequest
import com.galledex.content.network.request.CiaWidgetRequest.WidgetContext
import com.galledex.content.network.response.ComponentResponse
import com.galledex.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Provider
import java.util.concurrent.CancellationException

/**
 * fetchComponents keeps only one component with this view mode, and loadInfiniteList uses it as
 * its default view mode.
 */
private const val VIEW_MODE_INFINITE_LIST_TDY = "infinite_scroll_listing_tdy"
/**
 * getVideoDetails matches the component responses' type string against this value to find the
 * widgets whose related articles it loads.
 */
private const val COMPONENT_TYPE_CIA_WIDGET = "cia_widget"
/**
 * Sent as the app key on every recommendation-service widget request in this class.
 */
private const val TDY_APP_KEY = "YOUR_CIA_APP_KEY"
/**
 * getVodAllVideos sends DESC when most-recent ordering is asked for and ASC otherwise.
 */
private const val DESC = "desc"
private const val ASC = "asc"

/**
 * storyService, gson and meIdProvider go to DetailsRepository, and the gson and meIdProvider used
 * below come from that superclass.
 */
open class VideoRepository(
    private val articleMapper: ArticleMapper,
    private val videoService: VideoService,
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    storyService: StoryService,
    internal val storyDao: StoryDao,
    @Core internal val executor: RoomTransactionExecutor,
    @Core gson: Gson,
    internal val componentDao: ComponentDao,
    meIdProvider: Provider<String>,
    private val analyticsManagerImpl: AnalyticsManager
) : DetailsRepository(
    storyService,
    gson,
    meIdProvider
) {

    /**
     * Saved list state per article id; saving again under the same id replaces the old value.
     */
    val listState: MutableMap<String, Parcelable> = mutableMapOf()
    /**
     * Last scroll position per article id, kept separately from listState but cleared with it.
     */
    val scrollState: MutableMap<String, Int> = mutableMapOf()


    fun saveListState(articleId: String, parcel: Parcelable) {
        this.listState[articleId] = parcel
    }

    fun getListState(articleId: String) = listState[articleId]

    fun saveScrollPosition(articleId: String, lastPosition: Int) {
        scrollState[articleId] = lastPosition
    }

    fun getScrollState(articleId: String) = scrollState[articleId]

    /**
     * Drops both the list state and the scroll position, so the next getter call for this id
     * returns null.
     */
    fun clearListState(articleId: String) {
        listState.remove(articleId)
        scrollState.remove(articleId)
    }

    /**
     * Emits loading, then either one success or one error; saving to the database happens only
     * after the success item, so a save failure emits an error after the success.
     */
    open fun getVideoDetails(
        id: String,
        type: String,
        brandString: String
    ): Flow<Resource<ArticleDetails>> = flow {
        try {
            emit(Resource.loading(null))
            // Only the first details entry is used, and an empty response becomes a
            // PageNotFoundException that the catch below turns into an error item.
            val details = videoService.getVideoDetails(id, type).firstOrNull()
                ?: throw PageNotFoundException()

            val ciaWidgetComponents =
                details.componentResponses?.filter { it.type == COMPONENT_TYPE_CIA_WIDGET }
            // fetchRelatedArticles is called on the nullable widget-id list and turns a null or
            // empty list, or any widget failure, into an empty list, so it never fails this flow.
            val relatedArticles = ciaWidgetComponents?.mapNotNull { it.mobileWidgetId }
                .fetchRelatedArticles(details.url, id)
            val ciaWidgetEntities = ciaWidgetComponents?.mapNotNull { it.toCiaWidgetEntity() }
            // Unlike the related articles, a component failure is rethrown by fetchComponents and
            // ends this flow with an error item.
            val components = fetchComponents(details.componentResponses.orEmpty(), id)

            val articleDetailsEntity =
                articleMapper.map(
                    details.toUpdateStoryDetailsEntity(
                        gson,
                        components
                    ).toStoryDetailsEntity()
                )
            // The analytics result replaces cmsKeyWords in the emitted copy; if tracking throws,
            // that value is an empty string.
            val globalContentId = trackArticle(articleDetailsEntity, brandString)

            emit(
                Resource.success(
                    articleDetailsEntity.copy(
                        cmsKeyWords = globalContentId
                    )
                )
            )

            // The flow already runs on IO through flowOn; this block saves the fetched details,
            // components, related articles and widget entities after the screen has its data.
            withContext(Dispatchers.IO) {
                saveVideoDetails(
                    this@VideoRepository,
                    details,
                    components,
                    relatedArticles,
                    ciaWidgetEntities
                )
            }
        } catch (ex: Throwable) {
            // Cancellation is not reported as an error item, so a cancelled collector never
            // receives an error.
            if (ex !is CancellationException) {
                emit(Resource.error(ex, null))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns whatever trackArticleScreen returns, or an empty string when it throws any
     * Exception.
     */
    suspend fun trackArticle(
        articleEntity: Article,
        brandString: String
    ) =
        try {
            analyticsManagerImpl.trackArticleScreen(
                articleEntity,
                brandString,
                true,
                false,
                "",
                false
            )
        } catch (e: Exception) {
            ""
        }

    /**
     * Fetch the stories for each component.
     * Any error in one of these Component fetches is treated as errors for all Components and this
     * function throws exception.
     *
     * @param componentResponses is a List[ComponentResponse] passed to [getComponentWithDetails].
     * @param id to filter out the story from returned component stories
     * @throws first error that was thrown in the process of data loading
     */
    suspend fun fetchComponents(
        componentResponses: List<ComponentResponse>,
        id: String
    ): List<ComponentWithDetailsEntity> =
        coroutineScope {
            // If mapping the raw responses fails, getComponentWithDetails returns an error with
            // null data, and orEmpty turns that into an empty list with nothing thrown.
            val componentsWithDetails = getComponentWithDetails(componentResponses, id).data.orEmpty()
            val resources = componentsWithDetails
                .distinctBy {
                    // Keys for distinctBy: every infinite-list component shares the view mode
                    // string, so only the first one is kept, while the others are keyed by
                    // position and stay.
                    val isInfiniteList =
                        it.componentEntity.viewMode == VIEW_MODE_INFINITE_LIST_TDY
                    // indexOf returns the first equal element, so two equal entities get the same
                    // key and only the first survives; e.g. [A, infinite1, B, infinite2] keeps A,
                    // infinite1 and B.
                    if (isInfiniteList) it.componentEntity.viewMode else componentsWithDetails.indexOf(it)
                }
                .map { async { fetchComponentDetail(it, id) } }.map { it.await() }
            // Errors and null data are both dropped here, so a CIA widget with no items vanishes
            // from the stored and returned components.
            val result = resources.mapNotNull { it.data }
            // Successful components are stored before any error is rethrown, so a partly failed
            // load still persists the components that loaded.
            executor.execute {
                componentDao.insert(id, result)
            }
            // Only the first error in component order is thrown; the others are discarded.
            resources.mapNotNull { it.error }.firstOrNull()?.let { throw it }
            return@coroutineScope resources.mapNotNull { it.data }
        }

    /**
     * Fetch the details for a Component depending on its type.
     * @param componentWithDetails is a [ComponentWithDetailsEntity] from [getComponentWithDetails].
     * @param excludedNid to filter out the story from returned component stories
     * @return the processed component with its status
     */
    internal suspend fun fetchComponentDetail(
        componentWithDetails: ComponentWithDetailsEntity,
        excludedNid: String?
    ) = when (componentWithDetails.componentEntity.type) {
        in ComponentType.CIA_WIDGET_TYPES -> fetchCiaComponentDetail(componentWithDetails)
        // Type 38 is resolved through fetchProgramPlaylist.
        38 -> fetchProgramPlaylist(componentWithDetails)
        // Type 35 needs no network call and is returned as it is.
        35 -> Resource.success(componentWithDetails)
        else -> fetchStories(
            componentWithDetails,
            excludedNid
        )
    }

    /**
     * Builds a component that holds one season entity per season of the program, with each
     * playlist fetched one after another.
     */
    private suspend fun fetchProgramPlaylist(componentWithDetails: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = componentWithDetails.componentEntity
            val programId = componentEntity.programId

            // With a null or empty programId, the component is returned unchanged and no request
            // is made.
            if (!programId.isNullOrEmpty()) {
                val details = videoService.getGeneralDetails(programId)
                // Only the first general-details entry is read; an empty list makes this index
                // throw, which the catch returns as an error.
                val seasons = details[0].seasons.orEmpty()

                // Seasons without an id are skipped; e.g. ids [s1, null, s2] give nids [s1, s2]
                // and two playlist requests.
                val seasonIds = seasons.mapNotNull { it.id }
                val seasonsWithId = seasons.filter { it.id != null }

                // The filter above leaves only seasons with an id, so the !! cannot throw here.
                val seasonEntities = seasonsWithId.map { seasonResponse ->
                    videoService.getProgramPlaylist(programId, seasonResponse.id!!)
                        .toSeasonEntity(componentId = componentEntity.id, programId, seasonResponse)
                }

                // The new entity keeps only the component's background colour; the counts and
                // offset are null and excludeDedupe is false.
                Resource.success(
                    ComponentWithDetailsEntity(
                        componentEntity = componentEntity.copy(nids = seasonIds),
                        seasons = seasonEntities,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = componentWithDetails.backgroundColor
                    )
                )
            } else {
                Resource.success(componentWithDetails)
            }
        } catch (ex: Throwable) {
            Resource.error(ex, null)
        }
    }

    /**
     * Resolves a CIA widget component: it loads the component details to get the widget id, then
     * loads the widget's items from the recommendation service.
     */
    private suspend fun fetchCiaComponentDetail(componentWithDetails: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = componentWithDetails.componentEntity
            val componentResponse = landingService.getComponentDetails(
                uuid = componentEntity.originalId,
                viewMode = componentEntity.viewMode
            )
            val widgetId = componentResponse.result.widgetId
            // A null or blank widget id becomes an error result and the recommendation service is
            // not called.
            if (widgetId.isNullOrBlank()) {
                return Resource.error(
                    IllegalArgumentException(
                        "Invalid widget id: $widgetId"
                    ),
                    null
                )
            }
            // This context has no page url or content id, unlike the one fetchRelatedArticles
            // builds from the video's url and nid.
            val widgetContext = WidgetContext(
                meid = meIdProvider.get(),
                site = "tdy",
                url = "undefined",
                contentId = ""
            )
            val request = CiaWidgetRequest(
                id = widgetId,
                context = widgetContext
            )

            val ciaResponse = recommendationService.loadWidget(TDY_APP_KEY, request)

            // Each item becomes a related-article entity tagged with the widget id, and the entity
            // ids become the component's nids.
            val relatedArticles = ciaResponse.data.items.map { it.toRelatedArticleEntity(widgetId) }
            val relatedArticleIds = relatedArticles.map { it.id }

            // With no items the success carries null data, which fetchComponents then drops.
            Resource.success(
                if (relatedArticles.isNotEmpty()) {
                    ComponentWithDetailsEntity(
                        componentEntity = componentEntity.copy(
                            nids = relatedArticleIds,
                            viewMoreTitle = componentResponse.result.viewMoreTitle,
                            viewMoreUrl = componentResponse.result.viewMoreUrl,
                            viewMoreUrlFieldId = componentResponse.result.viewMoreUrlFieldId,
                            viewMoreUrlFieldType = componentResponse.result.viewMoreUrlFieldType
                        ),
                        relatedArticles = relatedArticles,
                        fieldCount = componentResponse.result.fieldCount,
                        fieldOffset = componentResponse.result.fieldOffset,
                        excludeDedupe = componentResponse.result.excludeDedupe == 1,
                        backgroundColor = componentWithDetails.backgroundColor,
                    )
                } else {
                    null
                }
            )
        } catch (ex: Throwable) {
            return Resource.error(ex, null)
        }
    }

    /**
     * Fetch the stories of a Component, the first page of 12 for components of type 10
     *
     */
    private suspend fun fetchStories(
        componentWithDetails: ComponentWithDetailsEntity,
        excludedNid: String?
    ): Resource<ComponentWithDetailsEntity> = try {
        val componentEntity = componentWithDetails.componentEntity
        // page and pageSize get values only in the type-10 branch; the other branch passes null
        // page and limit to the service.
        val page: Int?
        val pageSize: Int?
        val componentResponse = if ((componentEntity.type == 10)) {
            page = 1
            pageSize = 12
            landingService.getComponentDetails(
                uuid = componentEntity.originalId,
                viewMode = componentEntity.viewMode,
                page = page,
                limit = pageSize,
            )
        } else {
            landingService.getComponentDetails(
                uuid = componentEntity.originalId,
                viewMode = componentEntity.viewMode,
                page = null,
                limit = null,
            )
        }

        // Items that do not map to a story are dropped, and so is the story whose nid equals
        // excludedNid, so the current video does not list itself.
        val stories = componentResponse.result.data.mapNotNull { it.toStoryEntity() }
            .filter { it.nid != excludedNid }
        // nids are built from the stories that passed the filter, so they stay in the same order
        // as the stories list.
        val updateWith = componentEntity.copy(
            nids = stories.map { it.id },
            viewMoreTitle = componentResponse.result.viewMoreTitle,
            viewMoreUrl = componentResponse.result.viewMoreUrl,
            viewMoreUrlFieldId = componentResponse.result.viewMoreUrlFieldId,
            viewMoreUrlFieldType = componentResponse.result.viewMoreUrlFieldType,
        )
        // excludeDedupe is true only when the response flag is exactly 1.
        Resource.success(
            ComponentWithDetailsEntity(
                componentEntity = updateWith,
                stories = stories.map { StoryWithLiveEventEntity(it) },
                fieldCount = componentResponse.result.fieldCount,
                fieldOffset = componentResponse.result.fieldOffset,
                excludeDedupe = componentResponse.result.excludeDedupe == 1,
                backgroundColor = componentWithDetails.backgroundColor,
            )
        )
    } catch (ex: Throwable) {
        Resource.error(ex, null)
    }

    internal fun List<ComponentWithDetailsEntity>.filterDuplicateStories(): List<ComponentWithDetailsEntity> {
        mutableListOf<ComponentWithDetailsEntity>()
        return this
    }

    /**
     * Resolve the raw Components response into basic Component object.
     * If any error occurs during the mapping of [ComponentResponse], the error is returned as
     * [Resource.Status.ERROR] without data.
     *
     * @param componentResponses raw Component response fetched directly from network.
     * @param id id passed to the Component mapping.
     * @return the basic Component objects with the same order as the server response.
     */
    private fun getComponentWithDetails(
        componentResponses: List<ComponentResponse>,
        id: String
    ): Resource<List<ComponentWithDetailsEntity>> =
        try {
            // Responses that map to null are skipped; each remaining component starts with
            // excludeDedupe true and no counts, offset or colour until its type-specific fetch
            // fills them in.
            Resource.success(componentResponses.mapNotNull { it.toComponentEntity(id) }
                .map {
                    ComponentWithDetailsEntity(
                        componentEntity = it,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = true,
                        backgroundColor = null
                    )
                })
        } catch (ex: Throwable) {
            // Any mapping exception gives an error with no data rather than a partial list.
            Resource.error(ex, null)
        }

    /**
     * Network errors are not caught here and reach the caller; only a successful page is written.
     */
    suspend fun loadInfiniteList(
        component: Component,
        page: Int,
        viewMode: String = VIEW_MODE_INFINITE_LIST_TDY,
        pageSize: Int = 12
    ) {
        val originalId = component.originalId
        val componentId = component.id
        val response = landingService.getInfiniteList(
            uuid = originalId,
            viewMode = viewMode,
            page = page,
            limit = pageSize
        )

        // Results that do not map to a story entity are skipped, and no junction is created for
        // them.
        val stories = response.result.mapNotNull { it.toStoryEntity() }
        // One junction row links this component's id to each new story id.
        val componentJunctions = stories.map { ComponentStoryJunction(componentId, it.id) }
        // The stories and their junction rows are appended through appendStoriesToComponent inside
        // the executor.
        executor.execute {
            appendStoriesToComponent(this@VideoRepository, componentId, stories, componentJunctions)
        }
    }

    /**
     * Loads the related articles of every CIA widget; any failure yields an empty list.
     */
    suspend fun List<String>?.fetchRelatedArticles(
        url: String?,
        nid: String
    ): List<RelatedArticleEntity> {
        // A null receiver is treated like an empty list, so no widget is requested.
        return if (isNullOrEmpty()) {
            emptyList()
        } else {
            val relatedArticles = mutableListOf<RelatedArticleEntity>()
            try {
                // Widgets are loaded one after another, and their articles are added in widget
                // order.
                forEach { widgetId ->
                    val widgetContext = WidgetContext(
                        meid = meIdProvider.get(),
                        site = "tdy",
                        url = url.orEmpty(),
                        contentId = nid

                    )
                    recommendationService.loadWidget(
                        TDY_APP_KEY, CiaWidgetRequest(
                            id = widgetId,
                            context = widgetContext
                        )
                    ).data.items.map {
                        it.toRelatedArticleEntity(widgetId)
                    }.let { relatedArticles.addAll(it) }
                }
                relatedArticles
            } catch (ex: Throwable) {
                // A failure on any widget discards the articles already collected; e.g. with three
                // widgets where the second fails, the result is empty.
                emptyList()
            }
        }
    }

    suspend fun loadMore(seasonId: String, displayComponent: VideoComponent, season: Season) {

        // Only an empty programId is rejected, before any network call; a blank but non-empty id
        // is still sent.
        if (season.programId.isEmpty()) {
            throw IllegalArgumentException("Invalid program id: ${season.programId}")
        }
        // The page to request comes from season.getNextPage(), and the new pager from the response
        // is stored for the next call.
        val response = videoService.getProgramPlaylist(
            program = season.programId,
            season = season.seasonId,
            page = season.getNextPage(),
        )

        val responseSource = response.toSeasonEntity(season)
        val updateNextPage = responseSource.pager
        val videoSource = responseSource.episodeList.episodes

        executor.execute {
            // The video keeps its components as JSON in its story row: the season shown gets the
            // new episodes after its own and the new pager, so the video's flow shows them.
            val story = storyDao.getStory(seasonId) ?: return@execute
            // Only the component whose id matches displayComponent.id, and within it the season
            // whose id equals season.masterId, are changed; e.g. episodes [e1, e2] plus [e3]
            // become [e1, e2, e3].
            val components = story.componentJson.parseComponentJson().map { component ->
                if (component.componentEntity.id != displayComponent.id) component
                else component.copy(seasons = component.seasons.map {
                    if (it.id != season.masterId) it
                    else it.copy(episodeList = it.episodeList.copy(it.episodeList.episodes + videoSource), pager = updateNextPage)
                })
            }
            // The whole component list is written back as JSON, replacing the story row's
            // componentJson.
            storyDao.update(story.copy(componentJson = gson.toJson(components)))
        }
    }

    /**
     * The flow is cold and has no flowOn, so the request runs each time it is collected, on the
     * collector's dispatcher.
     */
    suspend fun getVodAllVideos(page: Int, isMostRecent: Boolean): Flow<Resource<Pair<PagingInfo, List<VodAllVideo>>>> {
        val flow = flow<Resource<Pair<PagingInfo, List<VodAllVideo>>>> {
            // runCatching covers the loading emit and the request; a failure in either emits an
            // error item instead of throwing.
            runCatching {
                emit(Resource.loading(null))
                val sort = if (isMostRecent) DESC else ASC
                videoService.getVodAllVideo(page = page, sort = sort)
            }.onSuccess { response ->
                val data = response.results?.mapNotNull { it.toVodAllVideo() } ?: emptyList()
                // Null results give an empty list, and a null pager gives a default PagingInfo;
                // otherwise the pager is built with the number of mapped items.
                val pager = (response.pager?.toPagingInfo(data.size) ?: PagingInfo())

                // The mapping and this emit run outside runCatching, so an exception from them
                // reaches the collector.
                emit(Resource.success(data = Pair(pager, data)))
            }.onFailure { emit(Resource.error(it, null)) }
        }
        return flow
    }

    /**
     * Same loading, success and error sequence as getVodAllVideos, but without a sort parameter.
     */
    suspend fun getVodListing(page: Int): Flow<Resource<Pair<PagingInfo, List<VodListing>>>> {
        val flow = flow<Resource<Pair<PagingInfo, List<VodListing>>>> {
            runCatching {
                emit(Resource.loading(null))
                videoService.getVodListing(page = page)
            }.onSuccess { response ->
                val data = response.results?.mapNotNull { it.toVodListing() } ?: emptyList()
                val pager = (response.pager?.toPagingInfo(data.size) ?: PagingInfo())
                emit(Resource.success(data = Pair(pager, data)))
            }.onFailure { emit(Resource.error(it, null)) }
        }
        return flow
    }

    /**
     * [Flow] of components and updates when there are component changes in database
     *
     * @param landingId id for getting the landing components
     * @return the list of [Component]
     */
    fun getComponents(landingId: String): Flow<List<Component>> {
        // The landing components come from the DAO, and the mapping flow is given this repository
        // along with them.
        val getLanding = componentDao.getLandingComponent(landingId)
        return ComponentsMappingFlow(getLanding, this)
    }
}
