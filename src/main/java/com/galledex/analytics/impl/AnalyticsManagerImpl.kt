/*
 * Implements AnalyticsManager by passing every tracking call on to each registered Tracker, and
 * for article, minute, program, page and live-landing screens it first fetches analytics metadata
 * from AnalyticsRepository. Fetched responses, the last path and the last page name live in
 * companion-object fields that every instance shares, and later media, video, inbox, minute-action
 * and text-to-speech events read them. A shared dataMap of custom variables is refreshed from
 * preferences and the Lotame id before each screen event; after construction it is written inside
 * synchronized(dataMap) blocks. Trackers must be added through addTracker before events can reach
 * them.
 */
package com.galledex.analytics.impl

import android.content.Context
import android.content.SharedPreferences
import app.util4.AndroidUtils
import app.util4.UrlUtils
import app.util4.logMessage
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.AnalyticsRepository
import com.galledex.analytics.Tracker
import com.galledex.analytics.domain.analytics.VideoEvent
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl
import com.galledex.content.model.Article
import com.galledex.content.model.ProgramAnalytics
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.di.App
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import com.galledex.ui.main.tab.minute.model.analytics.MinuteClickEvent
import inboxevents.InboxEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsManagerImpl(
    private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val lotameRepository: LotameRepositoryImpl,
    private val mcMobileSSO: MobileSsoManager,
    @App private val sharedPreferences: SharedPreferences
) : AnalyticsManager() {

    /**
     * Trackers receive events in the order they were added, and a tracker added twice receives
     * each event twice.
     */
    private val trackers = ArrayList<Tracker>()
    /**
     * Custom variables handed by reference to trackers; the keys used here are "language",
     * "me-id", "LOTAME_ID", "previousPageName", "ACTION_NAME" and "internal_id".
     */
    private val dataMap = mutableMapOf<String, Any>()
    /**
     * Launched tracking work runs on the IO dispatcher, so callers of the non-suspend track
     * methods return before any fetch finishes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    init {
        // Set only once, because mapRefreshData never touches this key, so it persists across
        // every event.
        dataMap["language"] = "en"
        // Seeds me-id, LOTAME_ID and previousPageName before any tracker call can read the map.
        mapRefreshData()
        val lotameId = lotameRepository.getLotameId()
        val ssoId = mcMobileSSO.token?.profile?.ssoId
        // ssoId is null when there is no token or profile, and that null is passed straight
        // through to the repository.
        analyticsRepository.get360Uid(lotameId, ssoId)
    }

    /**
     * Any Throwable from the repository becomes null, so callers treat a failed fetch like an
     * empty one and skip the detailed tracker event. docType defaults to null; the minute paths
     * pass "minute".
     */
    private suspend fun fetchArticleAnalyticsData(
        id: Int,
        siteLang: String,
        path: String?,
        site: String?,
        docType: String? = null
    ): ArticleAnalyticsResponse? {
        return withContext(Dispatchers.IO) {
            try {
                analyticsRepository.getArticleAnalyticsData(
                    id,
                    siteLang,
                    path,
                    site,
                    docType
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }
        }
    }

    /**
     * Same null-on-failure contract as fetchArticleAnalyticsData, but it logs only the exception
     * message.
     */
    private suspend fun fetchLiveStreamLandingAnalyticsData(
        siteLang: String,
        path: String?,
        id: Long,
        property: String?
    ): PageAnalyticsResponse? {
        return withContext(Dispatchers.IO) {
            try {
                analyticsRepository.getLiveStreamLandingAnalyticsService(
                    siteLang,
                    path,
                    id,
                    property
                )
            } catch (e: Throwable) {
                logMessage(e.message)
                null
            }
        }
    }

    /**
     * Same null-on-failure contract; property and uuid are forwarded unchanged.
     */
    private suspend fun fetchPageAnalyticsData(
        siteLang: String,
        path: String?,
        property: String?,
        uuid: String?
    ): PageAnalyticsResponse? {
        return withContext(Dispatchers.IO) {
            try {
                analyticsRepository.getPageAnalyticsData(siteLang, path, property, uuid)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }
        }
    }

    /**
     * Runs before each detailed screen event. me-id falls back to an empty string when the
     * preference is missing, and the Lotame id is re-read each time. previousPageName is copied
     * before the companion value is updated, so it names the screen before the current one.
     * internal_id is removed so one event's id does not leak into the next: after trackPage with
     * internalId "abc", a following article event carries no internal_id.
     */
    private fun mapRefreshData() {
        dataMap["me-id"] = sharedPreferences.getString("me-id", "") ?: ""
        dataMap["LOTAME_ID"] = lotameRepository.getLotameId()
        dataMap["previousPageName"] = previousPageName
        if (dataMap.containsKey("internal_id")) {
            dataMap.remove("internal_id")
        }
    }

    override fun addTracker(tracker: Tracker) {
        trackers.add(tracker)
    }

    /**
     * Returns null when the fetch fails or has no omniture, with no "NA;cat:NA" fallback. The site
     * argument is sent as the property.
     */
    override suspend fun collectCMSKeyWord(path: String?, site: String?, uuid: String?): String? {
        val cmsKeywords = fetchPageAnalyticsData(
            "en",
            path,
            site,
            uuid
        )?.omniture?.cmsKeywords

        return cmsKeywords
    }

    /**
     * Backed by the companion, so every instance reads and writes the same last path.
     */
    override var previousPath: String
        get() = Companion.previousPath
        set(value) { Companion.previousPath = value }

    /**
     * ACTION_NAME stays in dataMap after this call, because mapRefreshData does not remove it.
     * Later events that share the map carry it until it is overwritten.
     */
    override fun trackAction(actionName: String?) {
        synchronized(dataMap) {
            dataMap["ACTION_NAME"] = actionName ?: ""
            trackers.map {
                it.trackAction(pageOmniture, dataMap)
            }
        }
    }

    override fun trackActivityWentToBackground() {
        trackers.map {
            it.trackActivityWentToBackground()
        }
    }

    override fun trackActivityWentToForeground() {
        trackers.map {
            it.trackActivityWentToForeground()
        }
    }

    /**
     * previousPath is set on the caller's thread before the launch, so it changes even if the
     * fetch later fails. Trackers get the basic trackArticle call first, and trackArticleEvent
     * only when a response arrives.
     */
    override fun trackArticle(article: Article, property: String) {
        val articlePath = UrlUtils.getUrlPath(article.url)
        previousPath = articlePath
        scope.launch {
            trackers.map {
                it.trackArticle(article)
            }
            // No docType is passed, so the default null applies.
            val articleAnalyticsResponse = fetchArticleAnalyticsData(
                article.id.toInt(),
                "en",
                articlePath,
                property
            )

            if (articleAnalyticsResponse != null) {
                synchronized(dataMap) {
                    // Refreshing inside the lock keeps trackers from seeing a half-updated map
                    // while another event writes it.
                    mapRefreshData()
                    trackers.map {
                        it.trackArticleEvent(articleAnalyticsResponse, article, mcMobileSSO, dataMap)
                    }
                }

                // Updated after the trackers run, so the next screen's refresh reports this page
                // as previous. A null pageName gives an empty string, and a null omniture leaves
                // the old name.
                articleAnalyticsResponse.omniture?.let {
                    previousPageName = it.pageName ?: ""
                }

                // Becomes the context for later media, video, text-to-speech and minute-action
                // events. pageOmniture is left as it was here, whereas trackPage clears
                // articleOmniture.
                articleOmniture = articleAnalyticsResponse
            }
        }
    }

    /**
     * Runs in the caller's coroutine and returns the CMS keywords. The path parameter is sent as
     * the site argument, and isMinute selects docType "minute".
     */
    override suspend fun trackArticleScreen(
        article: Article,
        path: String?,
        shouldTrack: Boolean,
        isMinute: Boolean,
        internalKey: String?,
        isInArticleLinks: Boolean
    ): String {
        previousPath = UrlUtils.getUrlPath(article.url)
        trackers.map {
            it.trackArticle(article)
        }
        val articleAnalyticsResponse = fetchArticleAnalyticsData(
            article.id.toInt(),
            "en",
            UrlUtils.getUrlPath(article.url),
            path,
            if (isMinute) "minute" else null
        )

        var cmsKeywords: String? = null
        if (articleAnalyticsResponse != null) {
            cmsKeywords = articleAnalyticsResponse.omniture?.cmsKeywords

            synchronized(dataMap) {
                mapRefreshData()
                // When shouldTrack is false the map is still refreshed, so internal_id is cleared,
                // and the response is still cached, but no event is sent.
                if (shouldTrack) {
                    if (UrlUtils.hasNonBlankText(internalKey)) {
                        dataMap["internal_id"] = internalKey!!
                    }
                    // Assigned after internalKey, so it wins: with internalKey "x" and
                    // isInArticleLinks true, internal_id becomes "inarticlelinks_read also_" plus
                    // the device-type cid plus "_today".
                    if (isInArticleLinks) {
                        dataMap["internal_id"] = "inarticlelinks_read also_" +
                            AndroidUtils.getDeviceTypeCid(context) + "_today"
                    }
                    trackers.map {
                        it.trackArticleEvent(articleAnalyticsResponse, article, mcMobileSSO, dataMap)
                    }
                }
            }

            articleAnalyticsResponse.omniture?.let {
                cmsKeywords = it.cmsKeywords
                previousPageName = it.pageName ?: ""
            }

            articleOmniture = articleAnalyticsResponse
        }

        // Fallback keywords when the analytics service gave none
        return cmsKeywords ?: "NA;cat:NA"
    }

    override fun trackHoroscopePage(sign: Int, path: String) {
    }

    override fun trackInboxEvent(inboxEvent: InboxEvent) {
        // The companion values are read when the coroutine runs, not when this method is called,
        // so a screen tracked in between can change the page name and server sent.
        scope.launch {
            trackers.map {
                it.trackInboxEvent(
                    inboxEvent,
                    previousPageName,
                    // Server of whichever screen was tracked last
                    if (previousPageName == pageOmniture?.omniture?.pageName) {
                        pageOmniture?.omniture?.server
                    } else {
                        articleOmniture?.omniture?.server
                    }
                )
            }
        }
    }

    /**
     * The result is stored even when it is null, so a failed fetch clears the previous live-stream
     * context that media and video events would use.
     */
    override suspend fun trackLiveLanding(
        path: String?,
        id: Long,
        property: String?
    ): PageAnalyticsResponse? {
        return withContext(Dispatchers.IO) {
            liveMediaOmniture = fetchLiveStreamLandingAnalyticsData(
                "en",
                path,
                id,
                property
            )
            liveMediaOmniture
        }
    }

    /**
     * Passes all three cached responses and leaves the choice of which applies to each tracker;
     * the map is not refreshed first.
     */
    override fun trackMediaEvent(mediaEvent: MediaEvent) {
        synchronized(dataMap) {
            trackers.map {
                it.trackMediaEvent(
                    mediaEvent,
                    articleOmniture,
                    pageOmniture,
                    liveMediaOmniture,
                    mcMobileSSO,
                    dataMap
                )
            }
        }
    }

    /**
     * Like trackArticleScreen, but docType is always "minute", brandString is the site, the event
     * is always sent, and internal_id comes only from data.internalId.
     */
    override suspend fun trackMinute(data: MinuteAdobeData): String {
        previousPath = UrlUtils.getUrlPath(data.story.url)
        trackers.map {
            it.trackMinute(data.story)
        }
        val response = fetchArticleAnalyticsData(
            data.story.id.toInt(),
            "en",
            UrlUtils.getUrlPath(data.story.url),
            data.brandString,
            "minute"
        )

        var cmsKeywords: String? = null
        if (response != null) {
            cmsKeywords = response.omniture?.cmsKeywords

            synchronized(dataMap) {
                mapRefreshData()

                // A null or blank internalId leaves internal_id absent, since mapRefreshData has
                // just removed it.
                if (UrlUtils.hasNonBlankText(data.internalId)) {
                    dataMap["internal_id"] = data.internalId
                }
                trackers.map {
                    it.trackMinuteEvent(response, data, mcMobileSSO, dataMap)
                }
            }

            response.omniture?.let {
                cmsKeywords = it.cmsKeywords
                previousPageName = it.pageName ?: ""
            }

            articleOmniture = response
        }

        return cmsKeywords ?: "NA;cat:NA"
    }

    /**
     * Launched, so articleOmniture and previousPageName are read when the coroutine executes.
     */
    override fun trackMinuteActionEvent(minuteClickEvent: MinuteClickEvent) {
        scope.launch {
            trackers.map {
                it.trackMinuteActionEvent(
                    minuteClickEvent,
                    articleOmniture,
                    previousPageName
                )
            }
        }
    }

    override fun trackMinuteEvent(
        response: ArticleAnalyticsResponse?,
        minuteAdobeData: MinuteAdobeData,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    /**
     * previousPath is set before the launch. Trackers get the simple trackPageEvent(path,
     * property) right away and the detailed one only after a successful fetch.
     */
    override fun trackPage(
        path: String,
        property: String,
        uuid: String?,
        inboxMessageCount: Int?,
        internalId: String?
    ) {
        previousPath = path
        scope.launch {
            trackers.map {
                it.trackPageEvent(path, property)
            }

            // On a null response only the first trackPageEvent call has run, and all cached values
            // stay unchanged.
            fetchPageAnalyticsData(
                "en",
                path,
                property,
                uuid
            )?.let {
                synchronized(dataMap) {
                    mapRefreshData()
                    if (UrlUtils.hasNonBlankText(internalId)) {
                        dataMap["internal_id"] = internalId!!
                    }
                    trackers.map { pageAnalyticsTracker ->
                        pageAnalyticsTracker.trackPageEvent(
                            it,
                            mcMobileSSO,
                            dataMap,
                            inboxMessageCount
                        )
                    }
                }

                it.omniture?.let { omniture ->
                    previousPageName = omniture.pageName ?: ""
                }

                // Clearing the article context means media, video and text-to-speech events after
                // a page view no longer carry the previous article's data.
                articleOmniture = null
                pageOmniture = it
            }
        }
    }

    /**
     * Unlike trackArticle, this leaves previousPath unchanged. The detailed event goes through
     * trackArticleEvent with the ProgramAnalytics value.
     */
    override fun trackProgram(article: ProgramAnalytics, property: String) {
        scope.launch {
            trackers.map {
                it.trackProgram(article)
            }
            val path = article.url
            val articleAnalyticsResponse = fetchArticleAnalyticsData(
                article.id.toInt(),
                "en",
                UrlUtils.getUrlPath(path),
                property
            )

            if (articleAnalyticsResponse != null) {
                synchronized(dataMap) {
                    mapRefreshData()
                    trackers.map {
                        it.trackArticleEvent(articleAnalyticsResponse, article, mcMobileSSO, dataMap)
                    }
                }

                articleAnalyticsResponse.omniture?.let {
                    previousPageName = it.pageName ?: ""
                }

                articleOmniture = articleAnalyticsResponse
            }
        }
    }

    override fun trackScreen(screenName: String) {
        trackers.map {
            it.trackScreen(screenName)
        }
    }

    /**
     * Takes a non-null action name. As with trackAction, ACTION_NAME stays in the map afterwards.
     */
    override fun trackTexToSpeechEvent(actionName: String) {
        synchronized(dataMap) {
            dataMap["ACTION_NAME"] = actionName
            trackers.map {
                it.trackTexToSpeechEvent(articleOmniture, dataMap, mcMobileSSO)
            }
        }
    }

    override fun trackUserInteraction() {
        trackers.map {
            it.trackUserInteraction()
        }
    }

    override fun trackUserTyped() {
        trackers.map {
            it.trackUserTyped()
        }
    }

    override fun trackVideoAd(event: VideoEvent?) {
        trackers.map {
            it.trackVideoAd(event)
        }
    }

    /**
     * Reads the cached responses and page name without taking the dataMap lock and sends no custom
     * variables.
     */
    override fun trackVideoEvent(event: VideoEvent?) {
        trackers.map {
            it.trackVideoEvent(
                event,
                pageOmniture,
                liveMediaOmniture,
                articleOmniture,
                previousPageName
            )
        }
    }

    override fun userLeftView() {
        trackers.map {
            it.userLeftView()
        }
    }

    /**
     * Process-wide state shared by every instance; previousPageName reads "NA" until a response
     * with omniture data arrives.
     */
    companion object {
        private var articleOmniture: ArticleAnalyticsResponse? = null
        private var pageOmniture: PageAnalyticsResponse? = null
        private var liveMediaOmniture: PageAnalyticsResponse? = null
        private var previousPath: String = ""
        private var previousPageName: String = "NA"
    }

    override fun trackMinute(story: Story) {
        TODO("Not yet implemented")
    }
}
