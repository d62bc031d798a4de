/*
 * Loads a landing page's layout and components from the network, fills in each component's details
 * according to its numeric type, and writes the results to Room through the DAOs; the Flow getters
 * read them back from there. fetchComponents drives the main path. It fetches the layout and
 * prepends header components built from landing fields. It keeps one listing per infinite-scroll
 * view mode, fetches details for the other non-CIA components concurrently and saves everything in
 * one transaction. Only after that does it fetch CIA widget components, each saved separately.
 * Paging methods append stories or episodes to stored rows inside transactions, and in-memory maps
 * keep per-section list and scroll state.
 */
package com.galledex.content.repository

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.Outbrain
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import com.galledex.TodayApplication
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.TodayTypeConverter
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.db.dao.SeasonDao
import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.ComponentType
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryWithLiveEventEntity
import com.galledex.content.di.Core
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.ComponentMapper
import com.galledex.content.mapper.*
import com.galledex.content.model.AppVersion
import com.galledex.content.model.Component
import com.galledex.content.model.Program
import com.galledex.content.model.RadioSchedule
import com.galledex.content.model.Season
import com.galledex.content.network.LandingService
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.StoryService
import com.galledex.content.network.VideoService
import com.galledex.content.network.request.CiaWidgetRequest
import com.galledex.content.network.response.LandingResponse
import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.util4.isOne
import app.util4.isTablet

/**
 * Built by injection; meIdProvider is queried on every CIA widget request rather than once, so
 * each request gets whatever value the provider currently gives.
 */
class LandingRepository @Inject constructor(
    private val landingService: LandingService,
    private val recommendationService: RecommendationService,
    private val videoService: VideoService,
    private val storyService: StoryService,
    internal val componentDao: ComponentDao,
    internal val seasonDao: SeasonDao,
    @Core internal val transactionExecutor: RoomTransactionExecutor,
    @Core internal val gson: Gson,
    private val appConfig: AppConfig,
    internal val componentMapper: ComponentMapper,
    private val meIdProvider: Provider<String>,
) {
    /**
     * Per-section saved list state, keyed by section id; held only in memory, so it lasts as long
     * as this repository instance.
     */
    val listState: MutableMap<String, Parcelable> = mutableMapOf()
    /**
     * Per-section scroll positions, keyed the same way as listState and cleared together with it
     * by clearListState.
     */
    val scrollState: MutableMap<String, Int> = mutableMapOf()

    /**
     * Loads a carousel's stories from the component-details endpoint and returns a new component
     * whose nids list the story ids in response order; any failure becomes an error Resource with
     * null data.
     */
    private suspend fun fetchCarousel(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val (page, size) = if (componentEntity.type == 10) {
                Pair(1, DEFAULT_INFINITE_PAGE_SIZE)
            } else {
                Pair(null, null)
            }
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode, page, size,
            )
            // Items that cannot be mapped to a story are dropped, so nids and stories stay the
            // same length and order.
            val storyEntities = response.result.data.mapNotNull { it.toStoryEntity() }
            val entities = storyEntities.map { it.id }
            val newComponentEntity = componentEntity.copy(
                nids = entities,
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
            )
            // Each story is wrapped in StoryWithLiveEventEntity so it matches the stories shape
            // the DAO stores.
            val junction = storyEntities.map(::StoryWithLiveEventEntity)
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    stories = junction,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable means a cancelled request also comes back as an error result
            // instead of propagating.
            Resource.error(e, data = null)
        }
    }

    /**
     * Makes two network calls: the component details give the widget id, which is then sent to the
     * recommendation service. The items it returns become related articles, and their ids become
     * nids.
     */
    private suspend fun fetchCiaComponentDetail(
        entity: ComponentWithDetailsEntity,
    ): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val response = landingService.getComponentDetails(
                componentEntity.originalId,
                componentEntity.viewMode,
            )
            response.result.let {
                val widgetId = it.widgetId
                // A null, empty or whitespace-only widget id ends here with an error result,
                // before the recommendation service is called.
                if (widgetId.isNullOrEmpty() || widgetId.isBlank()) {
                    return Resource.error(
                        IllegalArgumentException("Invalid widget id: $widgetId"),
                        data = null,
                    )
                }

                val meId = meIdProvider.get()

                // The widget context always sends site "tdy", url "undefined" and an empty content
                // id; only meid varies between calls.
                val widgetContext =
                    CiaWidgetRequest.WidgetContext(
                        meid = meId,
                        site = "tdy",
                        url = "undefined",
                        contentId = "",
                    )
                val ciaWidgetRequest =
                    CiaWidgetRequest(id = widgetId, context = widgetContext)
                val widget =
                    recommendationService.loadWidget(
                        "YOUR_CIA_WIDGET_KEY",
                        ciaWidgetRequest,
                    )
                // Every pool item is mapped with the widget id so each related article can be
                // traced to the widget that produced it.
                val ciaWidgetResponseList = widget.data.items
                val relatedArticleEntity =
                    ciaWidgetResponseList.map { poolItem -> poolItem.toRelatedArticleEntity(widgetId) }
                val relatedArticleId = relatedArticleEntity.map { article -> article.id }
                // An empty widget result yields success with null data, not an error; callers
                // treat that as nothing to store.
                if (relatedArticleEntity.isNotEmpty()) {
                    val newComponentEntity =
                        componentEntity.copy(
                            nids = relatedArticleId,
                            viewMoreTitle = response.result.viewMoreTitle,
                            viewMoreUrl = response.result.viewMoreUrl,
                            viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                            viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
                        )
                    ComponentWithDetailsEntity(
                        componentEntity = newComponentEntity,
                        relatedArticles = relatedArticleEntity,
                        fieldCount = response.result.fieldCount,
                        fieldOffset = response.result.fieldOffset,
                        excludeDedupe = response.result.excludeDedupe == 1,
                        backgroundColor = entity.backgroundColor,
                    )
                } else {
                    null
                }?.let { Resource.success(data = it) } ?: Resource.success(data = null)
            }
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Chooses the detail fetcher from the component's numeric type. Branches are tested top to
     * bottom, so membership in CIA_WIDGET_TYPES or GENERAL_INFO is checked before the numbers in
     * the inner table. For example, type 23 reaches fetchScheduleProgram, and type 66 matches
     * nothing and goes to fetchStories, which keeps quotes only for 66.
     */
    internal suspend fun fetchComponentDetail(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        val type = entity.componentEntity.type
        return when {
            type == 5 -> fetchInteractiveDetail(entity)
            type in ComponentType.CIA_WIDGET_TYPES -> fetchCiaComponentDetail(entity)
            type == 8 -> fetchSpotlightDetail(entity)
            type == 16 -> fetchHeroVideoDetail(entity)
            // General-info components need no network call and are returned unchanged as success.
            type in ComponentType.GENERAL_INFO -> Resource.success(entity)
            else -> when (type) {
                19 -> fetchCarousel(entity)
                23 -> fetchScheduleProgram(entity)
                32, 36 -> fetchRadioSchedule(entity)
                // Type 35 is also passed through unchanged without a request.
                35 -> Resource.success(entity)
                38 -> fetchProgramPlaylist(entity)
                60 -> fetchSubscription(
                    entity
                )

                59, 61 ->
                    fetchJournalistCarouselStories(entity)

                else -> fetchStories(entity)
            }
        }
    }

    /**
     * Like fetchCarousel but without paging arguments, and it also copies the response html onto
     * the component together with the stories.
     */
    private suspend fun fetchHeroVideoDetail(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode,
            )
            val storyEntities = response.result.data.mapNotNull { it.toStoryEntity() }
            val entities = storyEntities.map { it.id }
            val newComponentEntity = componentEntity.copy(
                nids = entities,
                html = response.result.html,
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
            )
            val junction = storyEntities.map(::StoryWithLiveEventEntity)
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    stories = junction,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Fetches only html and view-more fields for an interactive component; no stories are
     * attached, so nids keeps its old value.
     */
    private suspend fun fetchInteractiveDetail(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode,
            )
            val newComponentEntity = componentEntity.copy(
                html = response.result.html,
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
            )
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Keeps only response items whose type is "author" and stores each author's article,
     * serialized by TodayTypeConverter, in the story description. As a side effect it saves any
     * live blog token from the response to AppConfig.
     */
    private suspend fun fetchJournalistCarouselStories(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val (page, size) = if (componentEntity.type == 10) {
                Pair(1, DEFAULT_INFINITE_PAGE_SIZE)
            } else {
                Pair(null, null)
            }
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode, page, size,
            )
            val storyEntities = response.result.data
                .filter { it.type == "author" }
                .mapNotNull {
                    it.toStoryEntity()
                        ?.copy(description = TodayTypeConverter.authorArticleToString(it.article))
                }
            response.result.liveBlogToken?.let { appConfig.saveLiveBlogToken(it) }
            val entities = storyEntities.map { it.id }
            val newComponentEntity = componentEntity.copy(
                nids = entities,
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
            )
            val junction = storyEntities.map(::StoryWithLiveEventEntity)
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    stories = junction,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Fetches the landing layout and turns it into component rows: header components from
     * getWatchDescription come first, then the layout sections in order, each section's components
     * sorted by getSortedComponentList. Catches Exception rather than Throwable and returns an
     * empty list with the error.
     */
    private suspend fun fetchLandingComponents(landingId: String): Resource<List<ComponentWithDetailsEntity>> {
        return try {
            val response = landingService.getLanding(landingId)
            val watchDescription = getWatchDescription(landingId, response)
            // The selected edition is read once per call from the first value of the AppConfig
            // flow; null becomes an empty language code.
            val languageCode: String = appConfig.selectedEdition.first().orEmpty()

            val normalComponents = response.result.layout.mapIndexed { index, layout ->
                layout.layoutSection.getSortedComponentList().mapIndexedNotNull { subIndex, component ->
                    val componentId = index + subIndex
                    component.toComponentEntity(landingId, response.result, layout.layoutSection, gson, componentId, languageCode)
                }.filter { it.type != 0 }.map {
                    // Type 1 components get a grey background; all other layout components get
                    // white, while header components use black.
                    val backgroundColor = if (it.type == 1) "grey" else "white"
                    ComponentWithDetailsEntity(
                        componentEntity = it,
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = backgroundColor,
                    )
                }
            }
            Resource.success(watchDescription + normalComponents.flatten())
        } catch (e: Exception) {
            Resource.error(e, data = listOf())
        }
    }

    /**
     * Bridges the callback-based Outbrain SDK into a suspend call: success resumes with the
     * possibly null response, failure resumes by throwing the exception to the caller.
     */
    private suspend fun fetchOutBrainContent(
        url: String,
        context: Context?,
    ): OBRecommendationsResponse? {
        // A null context is treated like a phone, so only a known tablet requests SDK_5.
        val sdkType = if (context == null || !context.isTablet()) {
            "SDK_4"
        } else {
            "SDK_5"
        }
        return suspendCoroutine { continuation ->
            val callback = object : RecommendationsListener {
                override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse?) {
                    continuation.resume(recommendations)
                }

                override fun onOutbrainRecommendationsFailure(ex: Exception) {
                    continuation.resumeWithException(ex)
                }
            }
            Outbrain.fetchRecommendations(
                OBRequest(url, sdkType),
                callback,
            )
        }
    }

    /**
     * For a program component, loads the program's seasons and then each season's playlist one
     * after another. It returns the component with season ids as nids and the playlists as
     * seasons.
     */
    private suspend fun fetchProgramPlaylist(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val programId = componentEntity.programId
            when {
                // A component without a program id is returned unchanged as success, with no
                // network call.
                programId.isNullOrEmpty() -> {
                    return Resource.success(entity)
                }
            }
            val seasonResponse = videoService.getGeneralDetails(programId)
            // Reads only the first element of the response; an empty response throws here and is
            // returned as an error by the catch below.
            val seasons = seasonResponse[0].seasons ?: emptyList()
            val seasonsId = seasons.mapNotNull { it.id }
            // Seasons without an id are filtered out first, so the !! on season.id below cannot
            // fail for them; nids are built from the same filter, so both lists keep the same
            // order.
            val programPlaylistEntity = seasons.filter { it.id != null }
                .map { season ->
                    val playlist = videoService.getProgramPlaylist(programId, season.id!!)
                    playlist.toSeasonEntity(entity.componentEntity.id, programId, season)
                }
            val newComponentEntity = componentEntity.copy(
                nids = seasonsId,
            )
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    seasons = programPlaylistEntity,
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Loads the radio listing for the component's program file and attaches the first listing as
     * its radio schedule. A missing program file returns the entity unchanged.
     */
    private suspend fun fetchRadioSchedule(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        try {
            val componentEntity = entity.componentEntity

            val programFile = componentEntity.programFile
            if (programFile.isNullOrEmpty()) {
                return Resource.success(entity)
            }

            val response = landingService.getLandingRadioPrograms(
                standardizeProgramFile(programFile),
            )
            // Only the first listing is used; an empty or null list leaves radioScheduleEntity
            // null but still returns success.
            val radioScheduleEntity = response.radioListings
                ?.firstOrNull()
                ?.toRadioScheduleEntity(componentEntity.programFile)
            return Resource.success(
                entity.copy(radioScheduleEntity = radioScheduleEntity),
            )
        } catch (e: Throwable) {
            return Resource.error(e, data = null)
        }
    }

    /**
     * Builds a component's TV program list from every listing in the response, in response order,
     * and uses the program guids as nids. Unlike radio, a missing program file is an error here.
     */
    private suspend fun fetchScheduleProgram(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity

            val programFile = componentEntity.programFile

            when {
                programFile.isNullOrEmpty() -> {
                    return Resource.error(IllegalArgumentException("Invalid program file"), data = null)
                }
            }

            val response = landingService.getScheduleProgramDetails(programFile)
            val programEntities = ArrayList<ProgramEntity>()
            response.tvListings.forEach { tvListings ->
                program@ tvListings.programmes.map { it.toProgramEntity() }.forEach {
                    programEntities.add(it)
                }
            }
            val programId = programEntities.map { program -> program.guid }
            val newComponentEntity = componentEntity.copy(
                nids = programId,
            )
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    programmes = programEntities,
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * A spotlight only needs its image and view-more link from the details response; it carries no
     * stories.
     */
    private suspend fun fetchSpotlightDetail(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode,
            )
            val imageUrl = response.result.imageUrl
            val url = response.result.viewMoreUrl

            val newComponentEntity = componentEntity.copy(
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = url,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
                imageUrl = imageUrl,
            )
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Fetch stories for a component
     */
    private suspend fun fetchStories(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val (page, size) = if (componentEntity.type == 10) {
                Pair(1, DEFAULT_INFINITE_PAGE_SIZE)
            } else {
                Pair(null, null)
            }
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode, page, size,
            )
            val componentSeasonEntity = response.result.data.mapNotNull { it.toStoryEntity() }
            // Quotes are parsed from every data item, including ones dropped from the stories, but
            // they are kept only for type 66.
            val quoteEntities = response.result.data.map { it.parseToQuoteDetailEntity() }
            val first = componentSeasonEntity.firstOrNull()
            val seasonEntity = first?.season?.toComponentSeason()
            response.result.liveBlogToken?.let { appConfig.saveLiveBlogToken(it) }
            val entities = componentSeasonEntity.map { it.id }
            val newComponentEntity = componentEntity.copy(
                nids = entities,
                viewMoreTitle = response.result.viewMoreTitle,
                viewMoreUrl = response.result.viewMoreUrl,
                viewMoreUrlFieldId = response.result.viewMoreUrlFieldId,
                viewMoreUrlFieldType = response.result.viewMoreUrlFieldType,
                storySeason = seasonEntity,
            )
            val junction = componentSeasonEntity.map(::StoryWithLiveEventEntity)
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    stories = junction,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor,
                    quoteDetail = if (componentEntity.type == 66) {
                        quoteEntities
                    } else {
                        emptyList()
                    },
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Copies the subscription fields from the details response onto the component; the response
     * image fills both imageUrl and image.
     */
    private suspend fun fetchSubscription(entity: ComponentWithDetailsEntity): Resource<ComponentWithDetailsEntity?> {
        return try {
            val componentEntity = entity.componentEntity
            val response = landingService.getComponentDetails(
                componentEntity.originalId, componentEntity.viewMode,
            )
            val newComponentEntity = componentEntity.copy(
                label = response.result.label,
                imageUrl = response.result.image,
                subscriptionType = response.result.subscriptionType,
                subDescription = response.result.subDescription,
                image = response.result.image,
                title = response.result.title,
                body = response.result.body,
                attachment = response.result.attachment,
                placeHolder = response.result.placeHolder,
            )
            Resource.success(
                ComponentWithDetailsEntity(
                    newComponentEntity,
                    fieldCount = response.result.fieldCount,
                    fieldOffset = response.result.fieldOffset,
                    excludeDedupe = response.result.excludeDedupe == 1,
                    backgroundColor = entity.backgroundColor
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Builds the header components from landing-level fields, in this order: title (17), web view
     * (57), brief (18), media (42) and mobile image (52). Each gets the id landingId plus "_" plus
     * its type, so landing "home" yields "home_17", and all use a black background.
     */
    private fun getWatchDescription(
        landingId: String,
        response: LandingResponse,
    ): List<ComponentWithDetailsEntity> {
        val watchDescription = mutableListOf<ComponentWithDetailsEntity>()
        val title = response.result.title
        val webView = response.result.webview
        val brief = response.result.brief
        val url = response.result.url
        val imageMobile = response.result.imageMobile
        val carouselIconUrl = response.result.uuid

        if (!title.isNullOrEmpty()) {
            val titleId = landingId.plus("_17")
            watchDescription.add(
                ComponentWithDetailsEntity(
                    title.toComponentEntity(titleId, 17),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black",
                ),
            )
        }

        // The web view component needs both the webview flag, as checked by isOne, and a non-empty
        // url; the media component below needs only the url, so one url can produce both.
        if (webView.isOne() && !url.isNullOrEmpty()) {
            val webViewId = landingId.plus("_57")
            url.let {
                watchDescription.add(
                    ComponentWithDetailsEntity(
                        it.toComponentEntity(webViewId, 57),
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = "black",
                    ),
                )
            }
        }

        if (!brief.isNullOrEmpty()) {
            val summaryId = landingId.plus("_18")
            watchDescription.add(
                ComponentWithDetailsEntity(
                    brief.toComponentEntity(summaryId, 18),
                    fieldCount = null,
                    fieldOffset = null,
                    excludeDedupe = false,
                    backgroundColor = "black",
                ),
            )
        }

        if (!url.isNullOrEmpty()) {
            val mediaId = landingId.plus("_42")
            url.let {
                watchDescription.add(
                    ComponentWithDetailsEntity(
                        it.toComponentEntity(mediaId, 42, carouselIconUrl),
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = "black",
                    ),
                )
            }
        }

        if (!imageMobile.isNullOrEmpty()) {
            val carouselMediaId = landingId.plus("_52")
            imageMobile.let {
                watchDescription.add(
                    ComponentWithDetailsEntity(
                        it.toComponentEntity(carouselMediaId, 52),
                        fieldCount = null,
                        fieldOffset = null,
                        excludeDedupe = false,
                        backgroundColor = "black",
                    ),
                )
            }
        }
        return watchDescription
    }

    /**
     * Removes exactly one leading slash: "/a/b" becomes "a/b", "//a" becomes "/a", and strings
     * without one are returned as they are.
     */
    private fun standardizeProgramFile(programFile: String): String {
        return if (programFile.startsWith("/")) {
            programFile.removeRange(0, 1)
        } else {
            programFile
        }
    }

    /**
     * Wraps the app info call so failures come back as an error Resource with null data instead of
     * throwing.
     */
    suspend fun fetchAppInfo(): Resource<AppVersion?> {
        return try {
            Resource.success(
                data = landingService.getAppInfo(),
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Refreshes a landing from the network into the database. Non-CIA component details are
     * fetched concurrently and saved together with the full component list in one transaction; CIA
     * widget details are fetched afterwards. Rethrows failures, except cancellation and the
     * undispatched-coroutine message.
     */
    suspend fun fetchComponents(landingId: String): Unit = coroutineScope {
        fun isCiaWidgetComponent(component: ComponentWithDetailsEntity) =
            component.componentEntity.type in ComponentType.CIA_WIDGET_TYPES

        when {
            // This check runs before the try block, so its exception always reaches the caller.
            TodayApplication.isWifiConnected -> {
                throw TodayNetworkException("No internet connection is available.")
            }
        }

        try {
            val resource = fetchLandingComponents(landingId)
            when {
                resource.status == Status.ERROR -> {
                    // An error result is turned back into an exception so the outer catch decides
                    // whether it reaches the caller.
                    throw resource.error
                        ?: Throwable(message = resource.error?.message.orEmpty())
                }
            }

            val components = resource.data.orEmpty()
            // Only the first infinite scroll listing of each view mode is kept
            val componentList =
                components.distinctBy {
                    if (it.componentEntity.viewMode != "infinite_scroll_listing_tdy" &&
                        it.componentEntity.viewMode != "infinite_scroll_listing_ss"
                    ) {
                        // Other components are keyed by the position indexOf returns, which is the
                        // first equal element's, so equal entries collapse into one.
                        components.indexOf(it)
                    } else {
                        it.componentEntity.viewMode
                    }
                }

            // CIA widgets are picked from the undeduplicated list, so they are fetched even if the
            // view-mode filter above would have dropped them.
            val ciaWidgetComponents = components.filter(::isCiaWidgetComponent)

            val nonciaWidgetComponents = componentList.filterNot(::isCiaWidgetComponent)

            // Every detail request starts before any is awaited. Results with null data, that is
            // failures or empty CIA results, are left out of the save.
            val fetched =
                nonciaWidgetComponents
                    .map { async { fetchComponentDetail(it) } }
                    .map { it.await() }
                    .mapNotNull { it.data }

            // saveComponents receives both the full component list and the fetched details; it
            // runs inside one Room transaction, so readers see the landing either before or after
            // the refresh.
            transactionExecutor.execute {
                saveComponents(
                    this@LandingRepository,
                    landingId,
                    components,
                    fetched,
                )
            }

            // CIA widget components are fetched after the other components are saved
            fetchCiaWidgetComponentsDetails(landingId, ciaWidgetComponents)
        } catch (exception: Exception) {
            if (exception !is CancellationException) {
                when {
                    // A non-cancellation exception is swallowed only when its message contains
                    // this text; every other one is rethrown.
                    exception.message?.contains("UndispatchedCoroutine was cancelled") != true -> {
                        throw exception
                    }
                }
            }
        }
    }

    /**
     * Launches one child coroutine per CIA widget and returns when all have finished. Each
     * successful result is written in its own transaction, so widgets appear one by one and a
     * failed widget leaves its stored row as it was.
     */
    private suspend fun fetchCiaWidgetComponentsDetails(
        landingId: String,
        components: List<ComponentWithDetailsEntity>,
    ): Unit = coroutineScope {
        components.forEach { componentWithDetails ->
            launch {
                val resource = fetchComponentDetail(componentWithDetails)
                if (resource.status == Status.SUCCESS) {
                    transactionExecutor.execute {
                        // A success with null data becomes an empty list here, so nothing is
                        // updated for that widget.
                        componentDao.updateComponentDetails(landingId, listOfNotNull(resource.data))
                    }
                }
            }
        }
    }

    /**
     * Reloads the whole TV schedule for a program file and stores it under the landing's schedule
     * component. Errors are printed and swallowed, so callers get no failure signal.
     */
    suspend fun fetchFullScheduleProgram(
        landingId: String,
        programFile: String,
    ): Unit = coroutineScope {
        try {
            val response = landingService.getScheduleProgramDetails(programFile)
            val programEntities = ArrayList<ProgramEntity>()
            response.tvListings.forEach { tvListings ->
                program@ tvListings.programmes.map { it.toProgramEntity() }.forEach {
                    programEntities.add(it)
                }
            }

            transactionExecutor.execute {
                saveScheduleProgram(this@LandingRepository, scheduleComponentId(landingId), programEntities)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // A landing's schedule is kept on its schedule component (type 23), whose id is
    // landingId_uuid_index: no component is stored under the bare landing id.
    private suspend fun scheduleComponentId(landingId: String): String = componentDao.getLandingComponentAwait(landingId)
        .firstOrNull { it.componentEntity.type == 23 }?.componentEntity?.id ?: landingId

    /**
     * Returns success with null data when the SDK returns no response; items that toOutBrainEntity
     * maps to null are dropped.
     */
    suspend fun fetchOutBrains(
        url: String,
        context: Context?,
    ): Resource<List<OutBrainEntity>?> {
        return try {
            val response = fetchOutBrainContent(url, context)
            Resource.success(
                response?.all?.mapNotNull { it.toOutBrainEntity(gson) },
            )
        } catch (e: Throwable) {
            Resource.error(e, data = null)
        }
    }

    /**
     * Reads stored components as a Flow through ComponentsFlow; it makes no network call, so it
     * shows whatever the last fetchComponents saved.
     */
    fun getComponents(landingId: String): Flow<List<Component>> {
        return ComponentsFlow(componentDao.getLandingComponent(landingId), this)
    }

    /**
     * Finds the schedule component id once, then follows that component's stored rows. Each
     * emission flattens the programmes of all matching components into one list of Program.
     */
    fun getFullScheduleProgram(landingId: String): Flow<List<Program>> {
        return flow { emit(scheduleComponentId(landingId)) }
            .flatMapLatest { componentDao.getScheduleProgramComponent(it) }
            .mapLatest { components ->
                components.flatMap { it.programmes }.map { it.toProgram() }
            }
    }

    /**
     * Emits the radio schedule of the first matching component, or null when none is stored or it
     * has no schedule.
     */
    fun getRadioSchedule(landingId: String): Flow<RadioSchedule?> {
        return componentDao
            .getRadioScheduleComponent(landingId)
            .map { components -> components.firstOrNull()?.radioScheduleEntity?.toRadioSchedule() }
    }

    /**
     * Fetches the next page of an infinite listing and appends it. Inside transactionExecutor.run
     * the network request happens first, and only the database write is wrapped in execute, so no
     * transaction is held open across the request. No deduplication is applied here.
     */
    suspend fun loadInfiniteList(
        component: Component,
        offset: Int,
        viewMode: String = "infinite_scroll_listing_tdy",
        limit: Int = DEFAULT_INFINITE_PAGE_SIZE,
    ): Unit = transactionExecutor.run {
        val originalId = component.originalId
        val componentId = component.id
        val response = landingService.getInfiniteList(
            originalId, viewMode, offset, limit,
        )
        val junction: List<StoryEntity> = response.result.mapNotNull { it.toStoryEntity() }
        val junctions: List<ComponentStoryJunction> =
            junction.map { ComponentStoryJunction(componentId, it.id) }
        execute {
            updateInfiniteList(componentId, junction, junctions)
        }
    }

    /**
     * Appends the next page of stories to a component. Unless the response sets excludeDedupe to
     * 1, stories already shown in components not marked excludeDedupe are skipped. For example,
     * stored ids {1, 2} and response nids [2, 3, 4] with limit 12 append [3, 4].
     */
    suspend fun loadMore(
        landingId: String,
        component: Component,
        offset: Int,
        limit: Int = DEFAULT_INFINITE_PAGE_SIZE,
    ): Unit = transactionExecutor.run {
        val originalId = component.originalId
        val componentId = component.id
        val response =
            landingService.getComponentDetails(originalId, "infinite_scroll_listing_tdy", offset, limit)
        val storiesToAdd =
            if (response.result.excludeDedupe == 1) {
                // take(limit) also caps the result when the server returns more items than
                // requested.
                response.result.data.take(limit)
            } else {
                val currentLandingComponents = componentDao.getLandingComponentAwait(landingId)
                val currentStoryIds =
                    currentLandingComponents
                        .filterNot(ComponentWithDetailsEntity::excludeDedupe)
                        .map { it.stories.map { story -> story.storyEntity.id } }
                        .flatten()

                response.result.data
                    .filterNot { it.nid in currentStoryIds }
                    .take(limit)
            }

        val junction: List<StoryEntity> = storiesToAdd.mapNotNull { it.toStoryEntity() }
        val junctions: List<ComponentStoryJunction> =
            junction.map { ComponentStoryJunction(componentId, it.id) }
        execute {
            updateMoreStories(componentId, junction, junctions)
        }
    }

    /**
     * Fetches the season's next playlist page, as given by getNextPage, and stores the new
     * episodes and pager in one transaction. A null episode list stores no episodes but still
     * updates the pager.
     */
    suspend fun loadMoreProgramPlaylist(season: Season): Unit = transactionExecutor.run {
        val response =
            videoService.getProgramPlaylist(season.programId, season.seasonId, season.getNextPage())
        val entities = response.episodes?.map { it.toEpisodeEntity() }.orEmpty()
        val pagerEntity = response.pager.toPagerEntity()
        execute { updateProgramPlaylist(season, entities, pagerEntity) }
    }

    /**
     * Forgets both the saved list state and the scroll position for a section; a section with
     * nothing saved is ignored.
     */
    fun clearListState(sectionId: String) {
        listState.remove(sectionId)
        scrollState.remove(sectionId)
    }

    fun getListState(sectionId: String): Parcelable? {
        return listState[sectionId]
    }

    fun getScrollState(sectionId: String): Int? {
        return scrollState[sectionId]
    }

    fun saveListState(sectionId: String, parcel: Parcelable) {
        listState[sectionId] = parcel
    }

    fun saveScrollPosition(sectionId: String, position: Int) {
        scrollState[sectionId] = position
    }

    companion object {
        /**
         * Page size for infinite listings; used both as the first-page size in fetchStories and as
         * the default limit for the paging methods.
         */
        const val DEFAULT_INFINITE_PAGE_SIZE = 12
    }
}
