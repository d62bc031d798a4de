/*
 * Builds key/value context data for page, article, program and minute views, clicks, inbox events
 * and media playback, and sends it through the Adobe MobileCore and Media APIs. Most track methods
 * merge several maps into one mutable map: user data from getUserContextDataMap, the lotameId
 * entry, and page-specific or media-specific fields. They then launch an IO coroutine that awaits
 * getAdvertisingIdAsync, adds any device id, and calls trackState, trackAction or
 * trackSessionStart. Playback events share mediaTracker, the pendingMediaJob chain and the
 * companion flag isSessionActive, so a SessionStartEvent has to come before the progress, seek,
 * pause, play, close and end events meant for it. Missing values mostly become "NA".
 */
package com.galledex.analytics.adobe.impl

import android.content.Context
import android.content.SharedPreferences
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MediaTracker
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.adobe.ContextDataKey
import com.galledex.content.model.Article
import com.galledex.content.model.ProgramAnalytics
import com.galledex.content.model.analytics.AnalyticsLiveBlog
import com.galledex.content.model.analytics.AnalyticsMedia
import com.galledex.content.model.analytics.AnalyticsPhotoGallery
import com.galledex.content.model.analytics.AnalyticsPodcast
import com.galledex.content.model.analytics.AnalyticsThumbnailPhoto
import com.galledex.content.model.analytics.AnalyticsVideo
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.MediaPlayEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.MediaViewEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.model.analytics.SeekCompletedEvent
import com.galledex.content.model.analytics.SeekStartEvent
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.content.model.analytics.SessionStartEvent
import com.galledex.di.App
import com.galledex.inbox.models.analytics.InboxDeleteType
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import com.galledex.ui.main.tab.minute.model.analytics.MinuteClickEvent
import inboxevents.InboxClickEvent
import inboxevents.InboxDeleteEvent
import inboxevents.InboxEvent
import app.util4.AndroidUtils
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AnalyticsManager on the Adobe SDK. context is used for the advertising id lookup and
 * for AndroidUtils.getMobileDeviceCategory in fallback strings. sharedPreferences is read here
 * only for the one-shot "is_from_inbox" flag, which addInboxIndicatorIfApplicable consumes.
 */
class AdobeRepositoryImpl(
    val context: Context,
    @App private val sharedPreferences: SharedPreferences,
) : AnalyticsManager() {

    /**
     * One tracker per repository instance, created with the instance and used for every playback
     * call from session start to session end. Each call goes through ?., so a null tracker drops
     * those calls without error. MediaViewEvent builds its own tracker and does not use this one.
     */
    internal val mediaTracker: MediaTracker? = Media.createTracker()

    /**
     * The last queued tracker job. Calls made while it is still running wait for it, in call order.
     */
    private var pendingMediaJob: Job? = null

    /**
     * Runs the action at once when no session start is pending, otherwise after it and every
     * tracker call queued behind it.
     */
    private fun runAfterSessionStart(action: () -> Unit) {
        // The new job joins this captured job, so each queued action waits for the one queued just
        // before it. That keeps tracker calls in the order they arrived.
        val previousJob = pendingMediaJob
        // Inline case: when nothing is pending, or the last job has finished, the action runs
        // synchronously on the caller's thread and pendingMediaJob is left unchanged.
        if (previousJob == null || previousJob.isCompleted) {
            action()
        } else {
            // The new job replaces pendingMediaJob and becomes the next link, so a later call
            // joins it rather than the session start. For example, a play and then a pause that
            // both arrive during a slow start run as start, play, pause.
            pendingMediaJob = CoroutineScope(Dispatchers.IO).launch {
                previousJob.join()
                action()
            }
        }
    }

    /**
     * Does nothing when analytics or its omniture block is null. LOTAME_ID, previousPageName and
     * me-id are read with Any?.toString(), so a missing entry becomes the text "null" rather than
     * null.
     */
    override fun trackPageEvent(
        analytics: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
        inboxCount: Int?,
    ) {
        analytics?.omniture?.let { adobeAnalytics ->
            val userInternalId = mcMobileSSO.token?.profile?.ssoId
            // Because of toString() this value is never null, so getAnalyticsToolsContextDataMap
            // always writes its key, even when the entry is missing.
            val lotameId = mutableMap["LOTAME_ID"].toString()
            val previousPage = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val pageAnalyticsData = mutableMapOf<String, String>()
            // Callers in this class always pass "Free" as the user type. meId is the third
            // argument and lands under the ssoid key.
            pageAnalyticsData.putAll(getUserContextDataMap("Free", userInternalId, meId, mcMobileSSO))
            pageAnalyticsData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            pageAnalyticsData.putAll(getPageContextData(adobeAnalytics, previousPage))
            // Must run before the internal_id step. When both apply, the internal_id value
            // overwrites "Inbox | Today" because it is written later. The call also clears the
            // inbox flag.
            addInboxIndicatorIfApplicable(pageAnalyticsData)
            // Adds the message count only on the inbox tab page (see addInboxCount). A null
            // inboxCount skips the step.
            inboxCount?.let { addInboxCount(adobeAnalytics.uuid, pageAnalyticsData, it) }
            // Three checks: the key is present, its value is non-null, and the value is not the
            // literal text "null". A value that passes must be a String, or the cast throws
            // ClassCastException.
            if (mutableMap.containsKey("internal_id") && mutableMap["internal_id"] != null && mutableMap["internal_id"] != "null") {
                pageAnalyticsData["mcs.sdk4.internalid"] = mutableMap["internal_id"] as String
            }
            // The map is complete except for the device id when this coroutine starts. The
            // coroutine runs in a fresh scope tied to no caller, so separate calls can reach
            // trackState in any order.
            CoroutineScope(Dispatchers.IO).launch {
                // getAdvertisingIdAsync logs any exception and yields null, so a failed lookup
                // only leaves mobiledeviceid out. A blank id is left out as well.
                val deviceId = getAdvertisingIdAsync().await()
                if (!deviceId.isNullOrBlank()) {
                    pageAnalyticsData["mcs.sdk4.mobiledeviceid"] = deviceId
                }

                // A null pageName is sent as the state name "NA".
                MobileCore.trackState(adobeAnalytics.pageName ?: "NA", pageAnalyticsData)
            }
        }
    }

    /**
     * Same assembly as trackPageEvent, with article context in place of page context and no inbox
     * count. When send_event is false the map is still built, the inbox flag is still consumed and
     * the lookup still runs, but nothing is sent.
     */
    override fun trackArticleEvent(
        analytics: ArticleAnalyticsResponse?,
        article: Article,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
    ) {
        analytics?.omniture?.let { adobeAnalytics ->
            val userInternalId = mcMobileSSO.token?.profile?.ssoId
            val lotameId = mutableMap["LOTAME_ID"].toString()
            // A missing key defaults to true. A present value must be a Boolean: the text "false"
            // would throw ClassCastException here.
            val sendEvent = (mutableMap["send_event"] ?: true) as Boolean
            val previousPage = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val articleAnalyticsData = mutableMapOf<String, String>()
            articleAnalyticsData.putAll(
                getUserContextDataMap("Free", userInternalId, meId, mcMobileSSO)
            )
            articleAnalyticsData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            // The Article supplies the content id, a fallback title and the CIA widget titles. The
            // omniture block supplies everything else.
            articleAnalyticsData.putAll(getArticleContextData(adobeAnalytics, previousPage, article))
            addInboxIndicatorIfApplicable(articleAnalyticsData)
            if (mutableMap.containsKey("internal_id") && mutableMap["internal_id"] != null && mutableMap["internal_id"] != "null") {
                articleAnalyticsData["mcs.sdk4.internalid"] = mutableMap["internal_id"] as String
            }
            CoroutineScope(Dispatchers.IO).launch {
                val deviceId = getAdvertisingIdAsync().await()
                if (!deviceId.isNullOrBlank()) {
                    articleAnalyticsData["mcs.sdk4.mobiledeviceid"] = deviceId
                }
                // This check runs after the advertising id lookup, so the lookup happens even when
                // the event is suppressed.
                if (sendEvent) {
                    MobileCore.trackState(adobeAnalytics.pageName, articleAnalyticsData)
                }
            }
        }
    }

    /**
     * Program variant: the same user and lotameId data plus getProgramContextData. It skips the
     * inbox indicator, the internal_id entry and the send_event check, so it always sends once
     * omniture is present.
     */
    override fun trackArticleEvent(
        analytics: ArticleAnalyticsResponse?,
        programAnalytics: ProgramAnalytics,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
    ) {
        analytics?.omniture?.let { adobeAnalytics ->
            val userInternalId = mcMobileSSO.token?.profile?.ssoId
            val lotameId = mutableMap["LOTAME_ID"].toString()
            val previousPage = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val articleAnalyticsData = mutableMapOf<String, String>()
            articleAnalyticsData.putAll(
                getUserContextDataMap("Free", userInternalId, meId, mcMobileSSO)
            )
            articleAnalyticsData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            articleAnalyticsData.putAll(
                getProgramContextData(
                    adobeAnalytics,
                    previousPage,
                    programAnalytics
                )
            )
            CoroutineScope(Dispatchers.IO).launch {
                val deviceId = getAdvertisingIdAsync().await()
                if (!deviceId.isNullOrBlank()) {
                    articleAnalyticsData["mcs.sdk4.mobiledeviceid"] = deviceId
                }
                MobileCore.trackState(adobeAnalytics.pageName, articleAnalyticsData)
            }
        }
    }

    /**
     * Sends a click action carrying only four fields: no user data, lotameId or device id. A null
     * analytics or omniture sends nothing.
     */
    override fun trackAction(
        analytics: PageAnalyticsResponse?,
        mutableMap: MutableMap<String, Any>,
    ) {
        analytics?.omniture?.let { adobeAnalytics ->
            val actionName = mutableMap["ACTION_NAME"].toString()
            val content = mutableMapOf<String, String>()
            content["mcs.sdk4.custompagename"] = adobeAnalytics.customPageName ?: "NA"
            // Here the server defaults to "today". Other builders in this class default to "NA" or
            // "today Android".
            content["mcs.sdk4.server"] = adobeAnalytics.server ?: "today"
            content["mcs.sdk4.clickedlinkcount"] = "true"
            content["mcs.sdk4.actionname"] = actionName

            // Nothing is awaited before the SDK call. The coroutine only moves trackAction onto an
            // IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                MobileCore.trackAction(actionName, content)
            }
        }
    }

    /**
     * Unlike the view methods, this sends even when analytics is null, and every omniture field
     * then falls back to "NA". The action name comes from the map's ACTION_NAME entry.
     */
    override fun trackTexToSpeechEvent(
        analytics: ArticleAnalyticsResponse?,
        mutableMap: MutableMap<String, Any>,
        mcMobileSSO: MobileSsoManager,
    ) {
        val actionName = mutableMap["ACTION_NAME"].toString()
        val previousPage = mutableMap["previousPageName"].toString()
        val lotameId = mutableMap["LOTAME_ID"].toString()

        val content = mutableMapOf<String, String>()
        val userId = mcMobileSSO.token?.profile?.ssoId
        val meId = mutableMap["me-id"].toString()
        // User data goes in first, so the content keys written next overwrite any key that happens
        // to share a name with it.
        content.putAll(getUserContextDataMap("Free", userId, meId, mcMobileSSO))
        // Each field is read from omniture with an "NA" fallback. ContextDataKey constants name
        // some keys and literal strings name the rest.
        content["mcs.sdk4.contentid"] = analytics?.omniture?.contentId ?: "NA"
        content["mcs.sdk4.contenttitle"] = analytics?.omniture?.contentName ?: "NA"
        content["mcs.sdk4.custompagename"] = analytics?.omniture?.customPageName ?: "NA"
        content["mcs.sdk4.pagesection"] = analytics?.omniture?.section ?: "NA"
        content[ContextDataKey.CHANNEL] = analytics?.omniture?.channel ?: "NA"
        content["mcs.sdk4.previouspage"] = previousPage
        content["mcs.sdk4.doctype"] = analytics?.omniture?.doctype ?: "NA"
        content["mcs.sdk4.sitelanguage"] = analytics?.omniture?.siteLanguage ?: "NA"
        content["mcs.sdk4.contenttype"] = analytics?.omniture?.contentType ?: "NA"
        content["mcs.sdk4.site"] = analytics?.omniture?.site ?: "NA"
        content[ContextDataKey.CIA_KEYWORDS] = analytics?.omniture?.ciaKeyword ?: "NA"
        content[ContextDataKey.CMS_KEYWORDS] = analytics?.omniture?.cmsKeywords ?: "NA"
        content[ContextDataKey.SPONSOR_NAME] = analytics?.omniture?.sponsorName ?: "NA"
        content[ContextDataKey.SITE_SECTION] = analytics?.omniture?.siteSection ?: "NA"
        content["mcs.sdk4.contentsource"] = analytics?.omniture?.contentSource ?: "NA"
        content["mcs.sdk4.contentpublishdate"] = analytics?.omniture?.contentPublishedDate ?: "NA"
        content["mcs.sdk4.server"] = analytics?.omniture?.server ?: "NA"
        content["mcs.sdk4.pageurlevar"] = analytics?.omniture?.pageUrl ?: "NA"
        // lotameId is a toString() result and never null, so its key is always present.
        content.putAll(getAnalyticsToolsContextDataMap(lotameId))

        // Impression flags and TTS media fields are added only when tts is non-null. Inside this
        // block analytics is smart-cast to non-null, which is why analytics.omniture needs no ?.
        // below.
        if (analytics?.omniture?.tts != null) {
            content["mcs.sdk4.featuredevent"] = "true"
            content["mcs.sdk4.featuredcontent"] = "text to speech available - today"
            content["mcs.sdk4.ttsimpression"] = "true"
            // Called with no event and isToCreateTTSEvent set to true, so getTTSMediaData skips
            // its playback-only keys such as ttsplay and previouspage and adds only the media
            // description.
            content.putAll(
                getTTSMediaData(
                    null,
                    analytics.omniture,
                    mutableMap["language"].toString(),
                    previousPage,
                    true
                )
            )
        }

        // As in the view methods, the device id is added after an asynchronous lookup and the
        // action is sent from the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            val deviceId = getAdvertisingIdAsync().await()
            if (!deviceId.isNullOrBlank()) {
                content["mcs.sdk4.mobiledeviceid"] = deviceId
            }
            MobileCore.trackAction(actionName, content)
        }
    }

    /**
     * Builds the data for the event's subtype and sends it at once on the caller's thread. No user
     * data, lotameId or device id is added.
     */
    override fun trackInboxEvent(inboxEvent: InboxEvent, previousPageName: String, server: String?) {
        val actionName = inboxEvent.action

        // Only click and delete events carry fields. Any other InboxEvent sends its action with an
        // empty map.
        val internalEventData = when (inboxEvent) {
            is InboxClickEvent -> {
                trackInboxClickEvent(server, inboxEvent, previousPageName)
            }

            is InboxDeleteEvent -> {
                trackInboxDeleteEvent(inboxEvent, server)
            }

            else -> {
                mutableMapOf()
            }
        }

        // Synchronous call; unlike most senders here it is not wrapped in a coroutine.
        MobileCore.trackAction(actionName, internalEventData)
    }

    /**
     * Dispatches on the event's runtime type; a null event matches no branch and does nothing.
     * Only SessionStartEvent and MediaViewEvent use the analytics models and the map. The other
     * branches move the playhead and call one tracker method through runAfterSessionStart.
     */
    override fun trackMediaEvent(
        event: MediaEvent?,
        articleAnalytics: ArticleAnalyticsResponse?,
        podcastsAnalytics: PageAnalyticsResponse?,
        videoAnalytics: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
    ) {
        val internalUserId = mcMobileSSO.token?.profile?.ssoId
        val lotameId = mutableMap["LOTAME_ID"].toString()
        // A missing language entry becomes "null" and is sent as sitelanguage.
        val language = mutableMap["language"].toString()
        val meId = mutableMap["me-id"].toString()
        val articleAnalyticsModel =
            articleAnalytics?.omniture
        val podCastAnalyticsModel =
            podcastsAnalytics?.omniture
        val videoAnalyticsModel =
            videoAnalytics?.omniture
        val previousPage = mutableMap["previousPageName"].toString()

        if (event is SessionStartEvent) {
            // A start while a session is active first queues trackSessionEnd for that session, so
            // the shared tracker does not receive two starts without an end between them.
            if (isSessionActive) {
                runAfterSessionStart {
                    mediaTracker?.trackSessionEnd()
                    // The check reads the new event's mediaType, not the ending session's. For
                    // example, a video session ending because a TTS start arrives still clears the
                    // updated configuration.
                    if (event.mediaType == "TTS") {
                        MobileCore.clearUpdatedConfiguration()
                    }
                }
                // Cleared at once on the caller's thread. It is set again below, after the new
                // start has been queued.
                isSessionActive = false
            }
            // A plain number parses directly ("95" gives 95.0). A clock form throws
            // NumberFormatException and goes to getDuration ("1:35" gives 95.0). A null duration
            // stays null and becomes 0.00 below. A clock part that is not numeric makes
            // getDuration throw, and that exception is not caught here.
            val duration = try {
                event.mediaDuration?.toDouble()
            } catch (exception: NumberFormatException) {
                getDuration(event.mediaDuration)
            }
            // Stream type by exact, case-sensitive match: "Podcast" gives "podcast", "TTS" gives
            // "aod", and anything else, including null, gives "vod". Podcast and TTS are audio;
            // everything else is video.
            val mediaInfo = Media.createMediaObject(
                event.mediaTitle ?: "NA",
                event.mediaId ?: "NA",
                duration ?: 0.00,
                when (event.mediaType) {
                    "Podcast" -> "podcast"
                    "TTS" -> "aod"
                    else -> "vod"
                },
                if (event.mediaType == "Podcast" || event.mediaType == "TTS") Media.MediaType.Audio else Media.MediaType.Video
            )

            // Built entirely on the caller's thread. After this point only the queued coroutine
            // touches it, to add the device id.
            val mediaEventInternalData = mutableMapOf<String, String>()
            mediaEventInternalData.putAll(
                getUserContextDataMap("Free", internalUserId, meId, mcMobileSSO)
            )
            mediaEventInternalData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            // Exact match again. "Podcast", null and any unlisted type fall to getAudioMediaData,
            // so only "Video" and "TTS" get their own builders.
            when (event.mediaType) {
                "Video" -> {
                    mediaEventInternalData.putAll(
                        getVideoMediaData(
                            event,
                            articleAnalyticsModel,
                            language,
                            podCastAnalyticsModel,
                            videoAnalyticsModel,
                            previousPage
                        )
                    )
                }

                "TTS" -> {
                    mediaEventInternalData.putAll(
                        getTTSMediaData(
                            event,
                            articleAnalyticsModel,
                            language,
                            previousPage
                        )
                    )
                }

                else -> {
                    mediaEventInternalData.putAll(
                        getAudioMediaData(
                            event,
                            articleAnalyticsModel,
                            language,
                            podCastAnalyticsModel
                        )
                    )
                }
            }
            // The lookup runs on its own coroutine after any earlier queued tracker job, and the
            // finally block starts the session whether the lookup succeeded or failed, with or
            // without a device id. Tracker calls made meanwhile are queued behind it.
            val previousJob = pendingMediaJob
            pendingMediaJob = CoroutineScope(Dispatchers.IO).launch {
                previousJob?.join()
                try {
                    val deviceId = getAdvertisingIdAsync().await()
                    if (!deviceId.isNullOrBlank()) {
                        mediaEventInternalData["mcs.sdk4.mobiledeviceid"] = deviceId
                    }
                } finally {
                    // The session starts once the device id lookup has finished
                    mediaTracker?.trackSessionStart(mediaInfo, mediaEventInternalData)
                }
            }
            // Marked active at once, so a following SessionStartEvent winds this session down first.
            isSessionActive = true
        } else if (event is MediaProgressEvent) {
            // Moves the playhead only. A null position is sent as 0.0.
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
            }
        } else if (event is SeekStartEvent) {
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                // The playhead is updated before the seek marker so that the marker carries the
                // position where the seek began.
                mediaTracker?.trackEvent(Media.Event.SeekStart, null, null)
            }
        } else if (event is SeekCompletedEvent) {
            runAfterSessionStart {
                // The position given here is the one the seek landed on.
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                mediaTracker?.trackEvent(Media.Event.SeekComplete, null, null)
            }
        } else if (event is MediaCloseEvent) {
            // Sends the final playhead and then trackComplete. The session is not ended in this
            // branch.
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                mediaTracker?.trackComplete()
            }
            // Cleared immediately, even while the queued close has not run yet, so a start that
            // arrives next does not queue a session end for this media.
            isSessionActive = false
        } else if (event is SessionEndEvent) {
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                // For TTS sessions the updated configuration is cleared after the session end, on
                // the same thread as the end call.
                mediaTracker?.trackSessionEnd()
                if (event.mediaType == "TTS") {
                    MobileCore.clearUpdatedConfiguration()
                }
            }
            // As with close, the flag drops before the queued end runs.
            isSessionActive = false
        } else if (event is SessionPauseEvent) {
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                // Sends the current playhead before the pause so the pause is recorded at that
                // position.
                mediaTracker?.trackPause()
            }
        } else if (event is MediaPlayEvent) {
            runAfterSessionStart {
                mediaTracker?.updateCurrentPlayhead(event.currentPosition?.toDouble() ?: 0.0)
                // Same sequence for play: playhead first, then the tracker call.
                mediaTracker?.trackPlay()
            }
        } else if (event is MediaViewEvent) {
            // A fresh tracker for each view. It is separate from mediaTracker, is not queued
            // behind pendingMediaJob, and does not change isSessionActive.
            val tracker = Media.createTracker()
            // A photo view has no length, so the duration is 0.0. There is no TTS case here:
            // anything but "Podcast" is video with stream type "vod".
            val mediaInfo = Media.createMediaObject(
                event.mediaName ?: "NA",
                event.mediaId ?: "NA",
                0.0,
                if (event.mediaType == "Podcast") "podcast" else "vod",
                if (event.mediaType == "Podcast") Media.MediaType.Audio else Media.MediaType.Video
            )
            val mediaEventInternalData = mutableMapOf<String, String>()
            mediaEventInternalData.putAll(
                getUserContextDataMap("Free", internalUserId, meId, mcMobileSSO)
            )
            mediaEventInternalData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            // Photo fields come from the article model's photo gallery when it is a list;
            // otherwise they come from the event alone.
            mediaEventInternalData.putAll(getPhotoMediaData(articleAnalyticsModel, event, language))
            CoroutineScope(Dispatchers.IO).launch {
                val deviceId = getAdvertisingIdAsync().await()
                if (!deviceId.isNullOrBlank()) {
                    mediaEventInternalData["mcs.sdk4.mobiledeviceid"] = deviceId
                }
                // Session start and trackComplete() on this tracker run one second apart, both inside the
                // coroutine and after the device id lookup.
                tracker.trackSessionStart(mediaInfo, mediaEventInternalData)
                delay(1000)
                tracker.trackComplete()
            }
        }
    }

    /**
     * Built like an article view with no Article, then the content id, title and CIA are replaced
     * by the story's values. As in trackArticleEvent, a false send_event still consumes the inbox
     * flag and runs the lookup, but sends nothing.
     */
    override fun trackMinuteEvent(
        analytics: ArticleAnalyticsResponse?,
        minuteAdobeData: MinuteAdobeData,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
    ) {
        analytics?.omniture?.let { adobeAnalytics ->
            val userInternalId = mcMobileSSO.token?.profile?.ssoId

            val lotameId = mutableMap["LOTAME_ID"].toString()
            val sendEvent = (mutableMap["send_event"] ?: true) as Boolean
            val previousPage = mutableMap["previousPageName"].toString()
            val meId = mutableMap["me-id"].toString()
            val story = minuteAdobeData.story

            val minuteAnalyticsData = mutableMapOf<String, String>()
            minuteAnalyticsData.putAll(
                getUserContextDataMap("Free", userInternalId, meId, mcMobileSSO)
            )
            minuteAnalyticsData.putAll(getAnalyticsToolsContextDataMap(lotameId))
            // With a null article, contentid starts as "" and CIA as "NA"; both are overwritten
            // just below.
            minuteAnalyticsData.putAll(getArticleContextData(adobeAnalytics, previousPage, null))

            // article id -> story id
            minuteAnalyticsData["mcs.sdk4.contentid"] = story.id.orEmpty()
            // Title order: the omniture contentName first, then the story title, then "NA".
            minuteAnalyticsData["mcs.sdk4.contenttitle"] = adobeAnalytics.contentName ?: story.title ?: "NA"
            // Set to "NA" explicitly, matching what getArticleContextData already gives for a null
            // article.
            minuteAnalyticsData[ContextDataKey.CIA] = "NA"

            // When a story has both a video and the expand button, the label is
            // "play_video|expand_minute - today". When it has just one of them, the matching
            // single label is used. When it has neither, no featured keys are written.
            if (story.hasVideo && story.showTldrExpandBtn) {
                minuteAnalyticsData["mcs.sdk4.featuredevent"] = "true"
                minuteAnalyticsData["mcs.sdk4.featuredcontent"] = "play_video|expand_minute - today"
            } else if (story.hasVideo) {
                minuteAnalyticsData["mcs.sdk4.featuredevent"] = "true"
                minuteAnalyticsData["mcs.sdk4.featuredcontent"] = "play_video - today"
            } else if (story.showTldrExpandBtn) {
                minuteAnalyticsData["mcs.sdk4.featuredevent"] = "true"
                minuteAnalyticsData["mcs.sdk4.featuredcontent"] = "expand_minute - today"
            }

            addInboxIndicatorIfApplicable(minuteAnalyticsData)

            // Same internal_id rule as page views. It runs after the inbox indicator, so it wins
            // when both apply.
            if (mutableMap.containsKey("internal_id") && mutableMap["internal_id"] != null && mutableMap["internal_id"] != "null") {
                minuteAnalyticsData["mcs.sdk4.internalid"] = mutableMap["internal_id"] as String
            }

            CoroutineScope(Dispatchers.IO).launch {
                val deviceId = getAdvertisingIdAsync().await()
                if (!deviceId.isNullOrBlank()) {
                    minuteAnalyticsData["mcs.sdk4.mobiledeviceid"] = deviceId
                }
                if (sendEvent) {
                    MobileCore.trackState(adobeAnalytics.pageName, minuteAnalyticsData)
                }
            }
        }
    }

    /**
     * Sends at once on the caller's thread with no user data or device id. A null analytics turns
     * every omniture field into "NA".
     */
    override fun trackMinuteActionEvent(
        minuteClickEvent: MinuteClickEvent,
        analytics: ArticleAnalyticsResponse?,
        previousPageName: String,
    ) {
        val actionName = minuteClickEvent.action

        val analyticsDataMap = mutableMapOf<String, String>()
        analyticsDataMap["mcs.sdk4.custompagename"] = analytics?.omniture?.customPageName ?: "NA"
        analyticsDataMap["mcs.sdk4.server"] = analytics?.omniture?.server ?: "NA"
        analyticsDataMap["mcs.sdk4.doctype"] = analytics?.omniture?.doctype ?: "NA"
        analyticsDataMap["mcs.sdk4.clickedlinkcount"] = "true"
        analyticsDataMap["mcs.sdk4.actionname"] = actionName
        analyticsDataMap["mcs.sdk4.contentid"] = analytics?.omniture?.contentId ?: "NA"
        analyticsDataMap["mcs.sdk4.contenttitle"] = analytics?.omniture?.contentName ?: "NA"
        analyticsDataMap[ContextDataKey.SITE_SECTION] = analytics?.omniture?.siteSection ?: "NA"

        // The action name is the click event's own action, also stored under actionname.
        MobileCore.trackAction(actionName, analyticsDataMap)
    }

    /**
     * Works in two modes. When isToCreateTTSEvent is false (a playback start), it adds article
     * context and playback keys before the media description. When it is true (the impression
     * action), it writes only the media description. Values prefer the article's tts object, then
     * the event, then fixed text.
     */
    private fun getTTSMediaData(
        event: SessionStartEvent?,
        articleAnalyticsModel: ArticleAnalyticsResponse.Omniture?,
        language: String,
        previousPage: String,
        isToCreateTTSEvent: Boolean = false,
    ): Map<String, String> {
        val ttsMediaEventData = mutableMapOf<String, String>()

        // The safe cast yields null for a null tts or any other AnalyticsMedia subtype, and every
        // field below then takes its fallback.
        val tts =
            articleAnalyticsModel?.tts as? AnalyticsMedia.AnalyticsMediaObj
        val ttsMediaObj =
            tts?.value

        if (!isToCreateTTSEvent) {
            // getMediaContextData needs an event, so without one only the keys written after this
            // block are present.
            event?.let {
                ttsMediaEventData.putAll(getMediaContextData(event, articleAnalyticsModel, language))
            }
            ttsMediaEventData.remove(ContextDataKey.CMS_KEYWORDS)
            ttsMediaEventData["mcs.sdk4.pagesection"] = articleAnalyticsModel?.section ?: "NA"
            // The fallback content type uses the event's category, for example
            // "today_Free_News_TTS" for the category "News".
            ttsMediaEventData["a.contenttypenew"] = ttsMediaObj?.mediaContentType
                ?: "today_Free_${event?.mediaCategory}_TTS"
            ttsMediaEventData["a.media.name"] = ttsMediaObj?.mediaTitle ?: event?.mediaName ?: "NA"
            ttsMediaEventData["mcs.sdk4.ttsplay"] = "true"
            ttsMediaEventData["mcs.sdk4.previouspage"] = previousPage
        }

        ttsMediaEventData["mcs.sdk4.mediatitle"] = ttsMediaObj?.mediaTitle ?: "today" + event?.mediaTitle
        // The house id comes only from the tts object's mediaReferenceId, with no event fallback.
        ttsMediaEventData["mcs.sdk4.houseid"] = ttsMediaObj?.mediaReferenceId ?: "NA"
        // When the object has no player name, the fixed name from ttsPlayer() is used. The
        // playername key below falls back to "NA" instead.
        ttsMediaEventData["mcs.sdk4.mediaplayer"] = ttsMediaObj?.mediaPlayer ?: ttsPlayer()
        ttsMediaEventData["mcs.sdk4.mediacontenttype"] = ttsMediaObj?.mediaContentType
            ?: "today_Free_${event?.mediaCategory}_TTS"
        ttsMediaEventData["a.media.playername"] = ttsMediaObj?.mediaPlayer ?: "NA"

        // A null duration, or "NA" in any letter case, falls to the run block, which uses the
        // event's duration and always builds mediainfo. Any other value is kept, and mediainfo
        // then prefers the object's own mediaInfo.
        ttsMediaObj?.mediaDuration.takeIf { !it.equals("NA", ignoreCase = true) }?.let { duration ->
            ttsMediaEventData["mcs.sdk4.mediaduration"] = duration
            ttsMediaEventData["mcs.sdk4.mediainfo"] = ttsMediaObj?.mediaInfo
                ?: "today:${event?.mediaId}:${event?.mediaDuration}:F:${event?.typeOfContent}:NA:NA:NA:NA:NA:NA:NA:NA:NA"
        } ?: run {
            ttsMediaEventData["mcs.sdk4.mediaduration"] = event?.mediaDuration ?: "NA"
            ttsMediaEventData["mcs.sdk4.mediainfo"] = "today:${event?.mediaId}:${event?.mediaDuration}:F:${event?.typeOfContent}:NA:NA:NA:NA:NA:NA:NA:NA:NA"
        }

        // These last four keys come only from the tts object, with "NA" when it is absent.
        ttsMediaEventData["mcs.sdk4.mediaseriesname"] = ttsMediaObj?.mediaSeriesName ?: "NA"
        ttsMediaEventData["mcs.sdk4.mediatype"] = ttsMediaObj?.mediaType ?: "NA"
        ttsMediaEventData["mcs.sdk4.masrefid"] = ttsMediaObj?.massRefId ?: "NA"
        ttsMediaEventData["mcs.sdk4.videourl"] = ttsMediaObj?.mediaUrl ?: "NA"

        return ttsMediaEventData
    }

    /**
     * Article-level keys shared by audio playback, photo views, video playback with a video list,
     * and TTS starts. Each prefers the article omniture, then the event's article fields, then a
     * fallback built from the device category.
     */
    private fun getMediaContextData(
        event: MediaEvent,
        articleAnalyticsModel: ArticleAnalyticsResponse.Omniture?,
        language: String,
    ): Map<String, String> {
        val mediaEventData = mutableMapOf<String, String>()

        mediaEventData["mcs.sdk4.sitelanguage"] = language
        mediaEventData[ContextDataKey.CHANNEL] = articleAnalyticsModel?.channel
            ?: "sg:today:${AndroidUtils.getMobileDeviceCategory(context)}"
        mediaEventData["mcs.sdk4.custompagename"] = articleAnalyticsModel?.customPageName
            ?: "sg:today:${AndroidUtils.getMobileDeviceCategory(context)}:${event.articleTitle ?: "NA"}"
        mediaEventData[ContextDataKey.CIA_KEYWORDS] = articleAnalyticsModel?.ciaKeyword
            ?: event.ciaKeyWords ?: "NA"
        // The content id comes only from event.articleId, never from the omniture model.
        mediaEventData["mcs.sdk4.contentid"] = event.articleId ?: "NA"
        mediaEventData["mcs.sdk4.contenttitle"] = articleAnalyticsModel?.contentName
            ?: event.articleTitle ?: "NA"
        mediaEventData["mcs.sdk4.contentname"] = articleAnalyticsModel?.contentName
            ?: event.articleTitle ?: "NA"
        mediaEventData["mcs.sdk4.pagename"] = articleAnalyticsModel?.pageName
            ?: "sg:today:${AndroidUtils.getMobileDeviceCategory(context)}:${event.articleTitle ?: "NA"}"

        return mediaEventData
    }

    /**
     * Audio start data: the shared article context and CMS keywords, then the media fields. The
     * media fields come from a matching podcast entry when the article lists podcasts, and from
     * the event alone otherwise.
     */
    private fun getAudioMediaData(
        event: SessionStartEvent,
        articleAnalyticsModel: ArticleAnalyticsResponse.Omniture?,
        language: String,
        podcastAnalyticsModel: PageAnalyticsResponse.Omniture?,
    ): MutableMap<String, String> {
        val audioMediaEventData = mutableMapOf<String, String>()

        audioMediaEventData.putAll(getMediaContextData(event, articleAnalyticsModel, language))
        audioMediaEventData[ContextDataKey.CMS_KEYWORDS] = articleAnalyticsModel?.cmsKeywords
            ?: "NA"
        // Any value other than a PodcastList takes the event-only branch. That includes a null
        // model, a null podcasts field and any other subtype.
        when (val podcastState = articleAnalyticsModel?.podcasts) {
            is AnalyticsPodcast.PodcastList -> {
                // Entries are matched on equal mediaId; a null mediaId on the event matches the
                // first entry whose mediaId is also null. A null list or no match leaves
                // analyticsPodcast null, and each field then falls back to the event.
                val analyticsPodcast = podcastState.value?.find {
                    event.mediaId == it.mediaId
                }
                audioMediaEventData["mcs.sdk4.mediatitle"] = analyticsPodcast?.mediaTitle
                    ?: "today_${event.mediaTitle}"
                audioMediaEventData["mcs.sdk4.mediaduration"] = analyticsPodcast?.mediaDuration
                    ?: event.mediaDuration ?: "NA"
                audioMediaEventData["a.media.duration"] = analyticsPodcast?.mediaDuration
                    ?: event.mediaDuration ?: "NA"
                audioMediaEventData["mcs.sdk4.mediacategory"] = analyticsPodcast?.mediaCategory
                    ?: event.mediaCategory ?: "NA"
                // The house id always comes from the event, even when a podcast entry matched.
                audioMediaEventData["mcs.sdk4.houseid"] = event.houseId ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaplayer"] = analyticsPodcast?.mediaPlayer
                    ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_podcastplayer"
                audioMediaEventData["a.media.playername"] = analyticsPodcast?.mediaPlayer
                    ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_podcastplayer"
                audioMediaEventData["mcs.sdk4.mediacontenttype"] = analyticsPodcast?.mediaContentType
                    ?: "today_Free_Podcast_Podcast"
                audioMediaEventData["a.contenttypenew"] = analyticsPodcast?.mediaContentType
                    ?: "today_Free_Podcast_Podcast"
                audioMediaEventData["mcs.sdk4.audiotype"] = analyticsPodcast?.audioType
                    ?: event.typeOfContent ?: "NA"
                // This mediainfo fallback puts the event's raw duration text in the third segment
                // and fixes the content type segment to Podcast.
                audioMediaEventData["mcs.sdk4.mediainfo"] = analyticsPodcast?.mediaSource
                    ?: "today:${event.mediaId}:${event.mediaDuration}:F:Podcast:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                audioMediaEventData["mcs.sdk4.mediapublishdate"] =
                    analyticsPodcast?.mediaPublishDate ?: event.mediaPublishDate ?: "NA"
                audioMediaEventData["a.media.name"] = analyticsPodcast?.mediaTitle
                    ?: event.mediaName ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaseriesname"] =
                    analyticsPodcast?.mediaSeriesName
                        ?: event.mediaSeriesName ?: "NA"
                audioMediaEventData["mcs.sdk4.mediatype"] =
                    analyticsPodcast?.mediaType ?: event.mediaType ?: "NA"
                audioMediaEventData["mcs.sdk4.mediareferenceid"] =
                    analyticsPodcast?.mediaReferenceId ?: event.mediaReferenceId ?: "NA"
                audioMediaEventData["mcs.sdk4.masrefid"] =
                    analyticsPodcast?.massRefId ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaurl"] =
                    analyticsPodcast?.mediaUrl ?: event.mediaUrl ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaid"] =
                    analyticsPodcast?.mediaId ?: event.mediaId ?: "NA"
                audioMediaEventData["mcs.sdk4.custompagename"] =
                    articleAnalyticsModel?.customPageName ?: "NA"
                audioMediaEventData["mcs.sdk4.pageurlevar"] = articleAnalyticsModel?.pageUrl
                    ?: "NA"
                audioMediaEventData["mcs.sdk4.videourl"] =
                    analyticsPodcast?.mediaUrl ?: event.mediaUrl ?: "NA"
            }

            else -> {
                // Whole seconds: "95" gives 95. "95.5" fails toInt, so getDuration returns 95.5,
                // which is truncated to 95. "1:35" gives 95. A null duration stays null and is
                // written as "NA".
                val mediaDurationInString = try {
                    event.mediaDuration?.toInt()
                } catch (e: NumberFormatException) {
                    getDuration(event.mediaDuration).toInt()
                }
                audioMediaEventData["mcs.sdk4.mediatitle"] = "today_${event.mediaTitle}"
                audioMediaEventData["mcs.sdk4.mediaduration"] =
                    mediaDurationInString?.toString() ?: "NA"
                audioMediaEventData["a.media.duration"] =
                    mediaDurationInString?.toString() ?: "NA"
                audioMediaEventData["mcs.sdk4.mediacategory"] =
                    event.mediaCategory ?: "NA"
                audioMediaEventData["mcs.sdk4.houseid"] = event.houseId ?: "NA"
                // With no podcast metadata the player name is always this device-category form,
                // never taken from the event.
                audioMediaEventData["mcs.sdk4.mediaplayer"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                audioMediaEventData["a.media.playername"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                // The content type embeds the event's category, for example
                // "today_Free_News_Podcast"; a null category appears as "null".
                audioMediaEventData["mcs.sdk4.mediacontenttype"] =
                    "today_Free_${event.mediaCategory}_Podcast"
                audioMediaEventData["a.contenttypenew"] =
                    "today_Free_${event.mediaCategory}_Podcast"
                audioMediaEventData["mcs.sdk4.videotype"] = event.typeOfContent ?: "NA"
                audioMediaEventData["mcs.sdk4.mediainfo"] =
                    "today:${event.mediaId}:${mediaDurationInString?.toString()}:F:Podcast:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                audioMediaEventData["mcs.sdk4.mediapublishdate"] = event.mediaPublishDate
                    ?: "NA"
                audioMediaEventData["a.media.name"] = event.mediaName ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaseriesname"] =
                    event.mediaSeriesName ?: "NA"
                audioMediaEventData["mcs.sdk4.mediatype"] = event.mediaType ?: "NA"
                audioMediaEventData["mcs.sdk4.mediareferenceid"] =
                    event.mediaReferenceId ?: "NA"
                // There is no event field for this id, so it is always "NA" in this branch.
                audioMediaEventData["mcs.sdk4.masrefid"] = "NA"
                audioMediaEventData["mcs.sdk4.mediaurl"] = event.mediaUrl ?: "NA"
                audioMediaEventData["mcs.sdk4.mediaid"] = event.mediaId ?: "NA"
                audioMediaEventData["mcs.sdk4.videourl"] = event.mediaUrl ?: "NA"
                audioMediaEventData["mcs.sdk4.custompagename"] =
                    articleAnalyticsModel?.customPageName ?: "NA"
                audioMediaEventData["mcs.sdk4.pageurlevar"] = articleAnalyticsModel?.pageUrl
                    ?: "NA"
            }
        }

        return audioMediaEventData
    }

    /**
     * Photo view data, following the same pattern as getAudioMediaData but against the article's
     * photo gallery. It has no duration or house id, and its mediainfo always uses 0 as the
     * duration segment.
     */
    private fun getPhotoMediaData(
        articleAnalyticsModel: ArticleAnalyticsResponse.Omniture?,
        event: MediaViewEvent,
        language: String,
    ): MutableMap<String, String> {
        val photoMediaEventData = mutableMapOf<String, String>()

        photoMediaEventData.putAll(getMediaContextData(event, articleAnalyticsModel, language))
        photoMediaEventData[ContextDataKey.CMS_KEYWORDS] = articleAnalyticsModel?.cmsKeywords
            ?: "NA"
        when (val photoGalleryState = articleAnalyticsModel?.photoGallery) {
            is AnalyticsPhotoGallery.PhotoGalleryList -> {
                // Same mediaId match as for podcasts. A null gallery list or no match sends every
                // field to its event or fixed fallback.
                val analyticsPhoto = photoGalleryState.value?.find {
                    event.mediaId == it.mediaId
                }
                photoMediaEventData["mcs.sdk4.mediatitle"] = analyticsPhoto?.mediaTitle
                    ?: "today_${event.mediaTitle}"
                photoMediaEventData["mcs.sdk4.mediacategory"] = analyticsPhoto?.mediaCategory
                    ?: event.mediaCategory ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaplayer"] = analyticsPhoto?.mediaPlayer
                    ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_photoviewer"
                photoMediaEventData["a.media.playername"] = analyticsPhoto?.mediaPlayer
                    ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_photoviewer"
                photoMediaEventData["mcs.sdk4.mediacontenttype"] = analyticsPhoto?.mediaContentType
                    ?: "today_Free_Photo_Photo"
                photoMediaEventData["a.contenttypenew"] = analyticsPhoto?.mediaContentType
                    ?: "today_Free_Photo_Photo"
                photoMediaEventData["mcs.sdk4.mediainfo"] = analyticsPhoto?.mediaSource
                    ?: "today:${event.mediaId}:0:F:PH:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                photoMediaEventData["mcs.sdk4.mediapublishdate"] =
                    analyticsPhoto?.mediaPublishDate ?: event.mediaPublishDate ?: "NA"
                photoMediaEventData["a.media.name"] = analyticsPhoto?.mediaTitle
                    ?: event.mediaName ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaseriesname"] =
                    analyticsPhoto?.mediaSeriesName
                        ?: event.mediaSeriesName ?: "NA"
                photoMediaEventData["mcs.sdk4.mediatype"] =
                    analyticsPhoto?.mediaType ?: event.mediaType ?: "NA"
                photoMediaEventData["mcs.sdk4.mediareferenceid"] =
                    analyticsPhoto?.mediaReferenceId ?: event.mediaReferenceId ?: "NA"
                photoMediaEventData["mcs.sdk4.masrefid"] =
                    analyticsPhoto?.massRefId ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaurl"] =
                    analyticsPhoto?.mediaUrl ?: event.mediaUrl ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaid"] =
                    analyticsPhoto?.mediaId ?: event.mediaId ?: "NA"
            }

            else -> {
                // The title is always prefixed with "today_", and a null title gives "today_null".
                photoMediaEventData["mcs.sdk4.mediatitle"] = "today_${event.mediaTitle}"
                photoMediaEventData["mcs.sdk4.mediacategory"] = event.mediaCategory ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaplayer"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_photoviewer"
                photoMediaEventData["a.media.playername"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_photoviewer"
                photoMediaEventData["mcs.sdk4.mediacontenttype"] = "today_Free_Photo_Photo"
                photoMediaEventData["a.contenttypenew"] = "today_Free_Photo_Photo"
                photoMediaEventData["mcs.sdk4.mediainfo"] =
                    "today:${event.mediaId}:0:F:PH:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                photoMediaEventData["mcs.sdk4.mediapublishdate"] = event.mediaPublishDate
                    ?: "NA"
                photoMediaEventData["a.media.name"] = event.mediaName ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaseriesname"] =
                    event.mediaSeriesName ?: "NA"
                photoMediaEventData["mcs.sdk4.mediatype"] = event.mediaType ?: "NA"
                photoMediaEventData["mcs.sdk4.mediareferenceid"] =
                    event.mediaReferenceId ?: "NA"
                photoMediaEventData["mcs.sdk4.masrefid"] = "NA"
                photoMediaEventData["mcs.sdk4.mediaurl"] = event.mediaUrl ?: "NA"
                photoMediaEventData["mcs.sdk4.mediaid"] = event.mediaId ?: "NA"
            }
        }

        return photoMediaEventData
    }

    /**
     * Video start data. When the article model has a VideoList, it uses the shared context plus
     * the matching video's values. Otherwise it builds the context inline and takes page-level
     * values from podcastAnalyticsModel, which is the podcastsAnalytics response passed to
     * trackMediaEvent.
     */
    private fun getVideoMediaData(
        event: SessionStartEvent,
        articleAnalyticsModel: ArticleAnalyticsResponse.Omniture?,
        language: String,
        podcastAnalyticsModel: PageAnalyticsResponse.Omniture?,
        videoAnalyticsModel: PageAnalyticsResponse.Omniture?,
        previousPage: String,
    ): MutableMap<String, String> {
        val videoMediaEventData = mutableMapOf<String, String>()

        when (val videoState = articleAnalyticsModel?.videos) {
            is AnalyticsVideo.VideoList -> {
                videoMediaEventData.putAll(getMediaContextData(event, articleAnalyticsModel, language))
                // Videos are matched on mediaId like podcasts; when nothing matches, every field
                // falls back to the event.
                val analyticsVideos = videoState.value?.find {
                    event.mediaId == it.mediaId
                }

                videoMediaEventData["mcs.sdk4.mediatitle"] = analyticsVideos?.mediaTitle
                    ?: "today_${event.mediaTitle}"
                videoMediaEventData["mcs.sdk4.mediaduration"] = analyticsVideos?.mediaDuration
                    ?: event.mediaDuration ?: "NA"
                videoMediaEventData["a.media.duration"] =
                    analyticsVideos?.mediaDuration
                        ?: event.mediaDuration ?: "NA"
                videoMediaEventData["mcs.sdk4.mediacategory"] = analyticsVideos?.mediaCategory
                    ?: event.mediaCategory ?: "NA"
                videoMediaEventData["mcs.sdk4.houseid"] = event.houseId ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaplayer"] =
                    analyticsVideos?.mediaPlayer
                        ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                videoMediaEventData["a.media.playername"] =
                    analyticsVideos?.mediaPlayer
                        ?: "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                videoMediaEventData["mcs.sdk4.mediacontenttype"] =
                    analyticsVideos?.mediaContentType
                        ?: "today_Free_${event.mediaCategory}_Video"
                videoMediaEventData["a.contenttypenew"] =
                    analyticsVideos?.mediaContentType
                        ?: "today_Free_${event.mediaCategory}_Video"
                videoMediaEventData["mcs.sdk4.videotype"] =
                    analyticsVideos?.videoType ?: event.typeOfContent ?: "NA"
                videoMediaEventData["mcs.sdk4.mediainfo"] =
                    analyticsVideos?.mediaInfo
                        ?: "today:${event.mediaId}:${event.mediaDuration}:F:${event.typeOfContent}:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                videoMediaEventData["mcs.sdk4.mediapublishdate"] =
                    analyticsVideos?.mediaPublishDate ?: event.mediaPublishDate ?: "NA"
                videoMediaEventData["a.media.name"] = analyticsVideos?.mediaTitle
                    ?: event.mediaName ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaseriesname"] =
                    analyticsVideos?.mediaSeriesName
                        ?: event.mediaSeriesName ?: "NA"
                videoMediaEventData["mcs.sdk4.mediatype"] =
                    analyticsVideos?.mediaType ?: event.mediaType ?: "NA"
                videoMediaEventData["mcs.sdk4.mediareferenceid"] =
                    analyticsVideos?.mediaReferenceId ?: event.mediaReferenceId ?: "NA"
                videoMediaEventData["mcs.sdk4.masrefid"] =
                    analyticsVideos?.massRefId ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaurl"] =
                    analyticsVideos?.mediaUrl ?: event.mediaUrl ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaid"] =
                    analyticsVideos?.mediaId ?: event.mediaId ?: "NA"
                videoMediaEventData["mcs.sdk4.custompagename"] =
                    articleAnalyticsModel?.customPageName ?: "NA"
                videoMediaEventData["mcs.sdk4.pageurlevar"] = articleAnalyticsModel?.pageUrl
                    ?: "NA"
                videoMediaEventData["mcs.sdk4.videourl"] =
                    analyticsVideos?.mediaUrl ?: event.mediaUrl ?: "NA"
                // Written in both branches, so every video start carries the view flag and the
                // previous page.
                videoMediaEventData["a.media.view"] = "true"
                videoMediaEventData["mcs.sdk4.previouspage"] = previousPage
                // Site section comes from the page-level model even in the list branch.
                videoMediaEventData[ContextDataKey.SITE_SECTION] =
                    podcastAnalyticsModel?.siteSection ?: "NA"
                // For section media the CMS keywords come from videoAnalyticsModel; for other
                // playback they come from the matched video. When the chosen value is null the key
                // is left out rather than set to "NA".
                if (event.isFromSectionMedia) {
                    videoAnalyticsModel?.cmVideoKeywords?.let {
                        videoMediaEventData[ContextDataKey.CMS_KEYWORDS] = it
                    }
                } else {
                    analyticsVideos?.cmVideoKeywords?.let {
                        videoMediaEventData[ContextDataKey.CMS_KEYWORDS] = it
                    }
                }

            }

            else -> {
                // Writes the same first four keys as getMediaContextData, but not contentid,
                // contenttitle, contentname or pagename.
                videoMediaEventData["mcs.sdk4.sitelanguage"] = language
                videoMediaEventData[ContextDataKey.CHANNEL] =
                    articleAnalyticsModel?.channel ?: "sg:today:${
                        AndroidUtils.getMobileDeviceCategory(context)
                    }"
                videoMediaEventData["mcs.sdk4.custompagename"] =
                    articleAnalyticsModel?.customPageName
                        ?: "sg:today:${AndroidUtils.getMobileDeviceCategory(context)}:${event.articleTitle ?: "NA"}"
                videoMediaEventData[ContextDataKey.CIA_KEYWORDS] =
                    articleAnalyticsModel?.ciaKeyword ?: event.ciaKeyWords ?: "NA"
                // A title already starting with "today_" in any case, such as "TODAY_Clip", is
                // kept as is. "Clip" becomes "today_Clip".
                videoMediaEventData["mcs.sdk4.mediatitle"] =
                    if (event.mediaTitle?.startsWith("today_", ignoreCase = true) == true) event.mediaTitle else "today_" + event.mediaTitle
                // Same whole-second rule as in getAudioMediaData: "95.5" gives 95 and "1:35" gives
                // 95.
                val mediaDurationInString = try {
                    event.mediaDuration?.toInt()
                } catch (e: NumberFormatException) {
                    getDuration(event.mediaDuration).toInt()
                }
                videoMediaEventData["mcs.sdk4.mediaduration"] =
                    mediaDurationInString?.toString() ?: "NA"
                videoMediaEventData["a.media.view"] = "true"
                videoMediaEventData["mcs.sdk4.previouspage"] = previousPage
                videoMediaEventData[ContextDataKey.SITE_SECTION] = podcastAnalyticsModel?.siteSection ?: "NA"
                videoMediaEventData["mcs.sdk4.houseid"] = event.houseId ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaplayer"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                videoMediaEventData["a.media.playername"] =
                    "today_${AndroidUtils.getMobileDeviceCategory(context)}_brightcoveplayer"
                // Taken straight from the event's contentType, with no "today_Free_..." form as in
                // the list branch.
                videoMediaEventData["mcs.sdk4.mediacontenttype"] =
                    event.contentType ?: "NA"
                videoMediaEventData["mcs.sdk4.contenttype"] =
                    podcastAnalyticsModel?.contentType ?: "NA"
                // The event's own mediaInfo wins when it is non-empty. When it is empty or null,
                // one is built from the id, the whole-second duration and typeOfContent.
                if (event.mediaInfo?.isNotEmpty() == true) {
                    videoMediaEventData["mcs.sdk4.mediainfo"] =
                        event.mediaInfo
                } else {
                    videoMediaEventData["mcs.sdk4.mediainfo"] =
                        "today:${event.mediaId}:${mediaDurationInString?.toString()}:F:${event.typeOfContent}:NA:NA:NA:NA:NA:NA:NA:NA:NA"
                }
                videoMediaEventData["a.media.name"] = event.mediaName ?: "NA"
                videoMediaEventData["mcs.sdk4.mediaseriesname"] =
                    event.mediaSeriesName ?: "NA"
                videoMediaEventData["mcs.sdk4.mediatype"] =
                    event.mediaType ?: "NA"
                videoMediaEventData["mcs.sdk4.masrefid"] = "NA"
                videoMediaEventData["mcs.sdk4.mediaid"] = event.mediaId ?: "NA"
                videoMediaEventData["mcs.sdk4.videourl"] = event.mediaUrl ?: "NA"
                // This overwrites the custompagename set earlier in this branch, so the key ends
                // up with podcastAnalyticsModel's value or "NA".
                videoMediaEventData["mcs.sdk4.custompagename"] =
                    podcastAnalyticsModel?.customPageName ?: "NA"
                videoMediaEventData["mcs.sdk4.pageurlevar"] = podcastAnalyticsModel?.pageUrl
                    ?: "NA"
                // With no video list there is no matched video to fall back on, so non-section
                // media get no CMS keywords key.
                if (event.isFromSectionMedia) {
                    videoAnalyticsModel?.cmVideoKeywords?.let {
                        videoMediaEventData[ContextDataKey.CMS_KEYWORDS] = it
                    }
                }
            }
        }

        return videoMediaEventData
    }


    /**
     * Turns a duration text into seconds: "1:02:03" gives 3723.0, "4:05" gives 245.0, "12.5" gives
     * 12.5, and null gives 0.0. Hour and minute parts must be whole numbers ("1.5:00" throws). A
     * non-numeric or empty part throws NumberFormatException out to the caller.
     */
    private fun getDuration(duration: String?): Double {
        duration?.let {
            return if (duration.contains(":")) {
                val splitDur = duration.split(":")
                val size = splitDur.size
                // Three or more parts are read as hours, minutes and seconds. Parts beyond the
                // third are ignored, so "1:02:03:04" also gives 3723.0.
                if (size > 2) {
                    ((splitDur[0].toInt() * 3600) + (splitDur[1].toInt() * 60) +
                            splitDur[2].toDouble())
                } else {
                    ((splitDur[0].toInt() * 60) + (splitDur[1].toDouble()))
                }
            } else {
                // Without a colon the whole text is parsed, so a non-numeric value throws here
                // too.
                duration.toDouble()
            }
        }
        return 0.0
    }

    /**
     * Only builds the map; trackInboxEvent sends it.
     */
    private fun trackInboxDeleteEvent(
        event: InboxDeleteEvent,
        server: String?,
    ): MutableMap<String, String> {
        val actionName = event.action
        val analyticsDataMap = mutableMapOf<String, String>()
        analyticsDataMap["mcs.sdk4.deletemsgcount"] = event.count.toString()

        // When no server is given it defaults to "today Android", unlike the "NA" used for clicks.
        analyticsDataMap["mcs.sdk4.server"] = server ?: "today Android"
        analyticsDataMap["mcs.sdk4.actionname"] = actionName

        val deleteCountParameter = getDeleteCountParameter(event.deleteType)
        // One of four flag keys is set to "true" according to the delete type; for example,
        // MULTIPLE sets the multipledeletecount key.
        analyticsDataMap[deleteCountParameter] = "true"

        return analyticsDataMap
    }

    // Helper function to map InboxDeleteType to event parameter
    private fun getDeleteCountParameter(deleteType: InboxDeleteType): String {
        // The when is exhaustive over the enum, so adding an InboxDeleteType constant will not
        // compile until it is mapped here.
        return when (deleteType) {
            InboxDeleteType.DELETE_ALL -> "mcs.sdk4.clearallmsgcount"
            InboxDeleteType.SINGLE -> "mcs.sdk4.deletecount"
            InboxDeleteType.MULTIPLE -> "mcs.sdk4.multipledeletecount"
            InboxDeleteType.AUTOMATIC -> "mcs.sdk4.automaticdeletcount"
        }
    }

    /**
     * Only builds the map. The previous page name is reported as the custom page name.
     */
    private fun trackInboxClickEvent(
        server: String?,
        event: InboxClickEvent,
        previousPage: String,
    ): MutableMap<String, String> {
        val actionName = event.action
        val analyticsDataMap = mutableMapOf<String, String>()
        analyticsDataMap["mcs.sdk4.custompagename"] = previousPage
        analyticsDataMap["mcs.sdk4.server"] = server ?: "NA"
        analyticsDataMap["mcs.sdk4.clickedlinkcount"] = "true"
        analyticsDataMap["mcs.sdk4.actionname"] = actionName
        return analyticsDataMap
    }

    /**
     * The login status depends only on ssoId, while the login source also requires an unexpired
     * token. A token that has expired but still holds a profile therefore reports a logged-in user
     * with the login source "NA".
     */
    private fun getUserContextDataMap(
        type: String,
        ssoId: String?,
        mobileDeviceId: String?,
        mcMobileSSO: MobileSsoManager,
    ): Map<String, String> {
        val userData = mutableMapOf<String, String>()
        if (ssoId != null) {
            userData["mcs.sdk4.loginstatus"] = "true"
            userData["mcs.sdk4.uid"] = ssoId
        } else {
            userData["mcs.sdk4.loginstatus"] = "false"
            userData["mcs.sdk4.uid"] = "User not Logged-In"
        }
        // Callers pass a toString() result, so this is never null there and ssoid is always
        // written, as "null" when the me-id entry was missing.
        if (mobileDeviceId != null) {
            userData["mcs.sdk4.ssoid"] = mobileDeviceId
        }
        userData["mcs.sdk4.usertype"] = type
        val token = mcMobileSSO.token
        // Provider names are compared ignoring case; for example, "GOOGLE" becomes "Google". An
        // unknown provider, an expired token or no token gives "NA".
        if (token != null && !token.isExpired()) {
            val provider = token.identityProvider
            if (provider.equals("mediacorpidp", ignoreCase = true)) {
                userData["mcs.sdk4.loginsource"] = "Northwind"
            } else if (provider.equals("google", ignoreCase = true)) {
                userData["mcs.sdk4.loginsource"] = "Google"
            } else if (provider.equals("facebook", ignoreCase = true)) {
                userData["mcs.sdk4.loginsource"] = "FACEBOOK"
            } else if (provider.equals("apple", ignoreCase = true)) {
                userData["mcs.sdk4.loginsource"] = "Apple"
            } else {
                userData["mcs.sdk4.loginsource"] = "NA"
            }
        } else {
            userData["mcs.sdk4.loginsource"] = "NA"
        }
        // Always "New": nothing in this class tracks repeat visits.
        userData["mcs.sdk4.newrepeat"] = "New"

        return userData
    }

    /**
     * Each call starts a new lookup on an IO thread, with no caching between calls. The Play
     * services call blocks, so it is kept off the caller's thread. Any exception is logged and
     * turned into null, so await returns null instead of throwing for those failures.
     */
    private fun getAdvertisingIdAsync(): Deferred<String?> = CoroutineScope(Dispatchers.IO).async {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (exception: Exception) {
            AppLogger.error(exception)
            null
        }
    }

    /**
     * Article view context: mostly omniture fields with an "NA" fallback, plus the Article's id,
     * title and CIA widget titles. Article is null only when it is called from trackMinuteEvent.
     */
    private fun getArticleContextData(
        articleAnalyticsModelOmniture: ArticleAnalyticsResponse.Omniture,
        previousPageName: String,
        article: Article?,
    ): Map<String, String> {
        val articleContextDataMap = mutableMapOf<String, String>()
        articleContextDataMap["mcs.sdk4.doctype"] = articleAnalyticsModelOmniture.doctype ?: "NA"
        articleContextDataMap["mcs.sdk4.custompagename"] = articleAnalyticsModelOmniture.customPageName ?: "NA"
        articleContextDataMap["mcs.sdk4.previouspage"] = previousPageName
        articleContextDataMap["mcs.sdk4.sitelanguage"] = articleAnalyticsModelOmniture.siteLanguage ?: "NA"
        articleContextDataMap["mcs.sdk4.contenttype"] = articleAnalyticsModelOmniture.contentType ?: "NA"
        // A null article gives an empty string here, not "NA".
        articleContextDataMap["mcs.sdk4.contentid"] = article?.id ?: ""
        articleContextDataMap["mcs.sdk4.contenttitle"] = articleAnalyticsModelOmniture.contentName ?: article?.let {
            it.title
        } ?: "NA"
        articleContextDataMap["mcs.sdk4.pageurl"] = articleAnalyticsModelOmniture.pageUrl ?: "NA"
        // Null titles are skipped, and each remaining title is wrapped in tags and joined with ",
        // ". For example, "A", null, "B" gives "<cia>A</cia>, <cia>B</cia>". A null widget list
        // gives "NA"; an empty list gives "".
        val cias = article?.ciaWidgets?.mapNotNull { it.title }?.joinToString(
            transform = {
                return@joinToString "<cia>$it</cia>"
            })
            ?: "NA"
        articleContextDataMap[ContextDataKey.CIA] = cias
        articleContextDataMap[ContextDataKey.SITE_SECTION] = articleAnalyticsModelOmniture.siteSection ?: "NA"
        articleContextDataMap[ContextDataKey.CHANNEL] = articleAnalyticsModelOmniture.channel ?: "NA"
        articleContextDataMap["mcs.sdk4.hier1"] = articleAnalyticsModelOmniture.hier1 ?: "NA"
        articleContextDataMap["mcs.sdk4.server"] = articleAnalyticsModelOmniture.server ?: "NA"
        articleContextDataMap["s.visitorNamespace"] = articleAnalyticsModelOmniture.visitorNameSpace ?: "NA"
        articleContextDataMap["mcs.sdk4.division"] = articleAnalyticsModelOmniture.division ?: "NA"
        articleContextDataMap["mcs.sdk4.site"] = articleAnalyticsModelOmniture.site ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection"] = articleAnalyticsModelOmniture.subSection ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection2"] = articleAnalyticsModelOmniture.subSection2 ?: "NA"
        articleContextDataMap["mcs.sdk4.hourofday"] = articleAnalyticsModelOmniture.hourOfDay ?: "NA"
        articleContextDataMap["mcs.sdk4.dayofweek"] = articleAnalyticsModelOmniture.dayOfWeek ?: "NA"
        articleContextDataMap["mcs.sdk4.daytype"] = articleAnalyticsModelOmniture.dayType ?: "NA"
        articleContextDataMap["mcs.sdk4.cpv"] = articleAnalyticsModelOmniture.cpv ?: "NA"
        articleContextDataMap[ContextDataKey.CIA_KEYWORDS] = articleAnalyticsModelOmniture.ciaKeyword ?: "NA"
        articleContextDataMap[ContextDataKey.CMS_KEYWORDS] = articleAnalyticsModelOmniture.cmsKeywords ?: "NA"
        articleContextDataMap[ContextDataKey.SPONSOR_NAME] = articleAnalyticsModelOmniture.sponsorName ?: "NA"
        articleContextDataMap["mcs.sdk4.uuid"] = articleAnalyticsModelOmniture.uuid ?: "NA"
        articleContextDataMap["mcs.sdk4.pagesection"] = articleAnalyticsModelOmniture.section ?: "NA"
        articleContextDataMap["mcs.sdk4.contentsource"] = articleAnalyticsModelOmniture.contentSource ?: "NA"
        articleContextDataMap[ContextDataKey.AUTHOR_NAME] = articleAnalyticsModelOmniture.contentAuthorName ?: "NA"
        articleContextDataMap["mcs.sdk4.contentpublishdate"] = articleAnalyticsModelOmniture.contentPublishedDate ?: "NA"

        return articleContextDataMap
    }

    /**
     * Like the article context but with the id passed in, plus the property, page name,
     * subsection1 and thumbnail URL. It also includes text forms of the photo gallery, the
     * podcasts and the live blog, each "NA" when the field is not the expected subtype.
     */
    private fun getHoroscopeContextData(
        articleId: String,
        articleAnalyticsModelOmniture: ArticleAnalyticsResponse.Omniture,
        previousPageName: String,
    ): Map<String, String> {
        val articleContextDataMap = mutableMapOf<String, String>()
        articleContextDataMap["mcs.sdk4.property"] = articleAnalyticsModelOmniture.property ?: "NA"
        articleContextDataMap["mcs.sdk4.pagename"] = articleAnalyticsModelOmniture.pageName ?: "NA"
        articleContextDataMap["mcs.sdk4.custompagename"] = articleAnalyticsModelOmniture.customPageName ?: "NA"
        articleContextDataMap["mcs.sdk4.previouspage"] = previousPageName
        articleContextDataMap["mcs.sdk4.contentid"] = articleId
        articleContextDataMap["mcs.sdk4.sitelanguage"] = articleAnalyticsModelOmniture.siteLanguage ?: "NA"
        articleContextDataMap["mcs.sdk4.contenttype"] = articleAnalyticsModelOmniture.contentType ?: "NA"
        articleContextDataMap["mcs.sdk4.pageurl"] = articleAnalyticsModelOmniture.pageUrl ?: "NA"
        articleContextDataMap[ContextDataKey.SITE_SECTION] = articleAnalyticsModelOmniture.siteSection ?: "NA"
        articleContextDataMap[ContextDataKey.CHANNEL] = articleAnalyticsModelOmniture.channel ?: "NA"
        articleContextDataMap["mcs.sdk4.hier1"] = articleAnalyticsModelOmniture.hier1 ?: "NA"
        articleContextDataMap["mcs.sdk4.server"] = articleAnalyticsModelOmniture.server ?: "NA"
        articleContextDataMap["s.visitorNamespace"] = articleAnalyticsModelOmniture.visitorNameSpace ?: "NA"
        articleContextDataMap["mcs.sdk4.division"] = articleAnalyticsModelOmniture.division ?: "NA"
        articleContextDataMap["mcs.sdk4.site"] = articleAnalyticsModelOmniture.site ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection"] = articleAnalyticsModelOmniture.subSection ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection1"] = articleAnalyticsModelOmniture.subSection1 ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection2"] = articleAnalyticsModelOmniture.subSection2 ?: "NA"
        articleContextDataMap["mcs.sdk4.hourofday"] = articleAnalyticsModelOmniture.hourOfDay ?: "NA"
        articleContextDataMap["mcs.sdk4.dayofweek"] = articleAnalyticsModelOmniture.dayOfWeek ?: "NA"
        articleContextDataMap["mcs.sdk4.daytype"] = articleAnalyticsModelOmniture.dayType ?: "NA"
        articleContextDataMap["mcs.sdk4.cpv"] = articleAnalyticsModelOmniture.cpv ?: "NA"
        articleContextDataMap["mcs.sdk4.thumbnailurl"] = articleAnalyticsModelOmniture.thumbnailUrl ?: "NA"
        // Only a PhotoGalleryList is expanded; null or another subtype gives "NA".
        articleContextDataMap["mcs.sdk4.photo_gallery"] = when (val photoGallery = articleAnalyticsModelOmniture.photoGallery) {
            is AnalyticsPhotoGallery.PhotoGalleryList -> {
                getPhotoGallery(photoGallery)
            }

            else -> {
                "NA"
            }
        }
        articleContextDataMap["mcs.sdk4.podcasts"] = when (val podcast = articleAnalyticsModelOmniture.podcasts) {
            is AnalyticsPodcast.PodcastList -> {
                getPodcastList(podcast)
            }

            else -> {
                "NA"
            }
        }
        articleContextDataMap["mcs.sdk4.liveblog"] = when (val liveBlog = articleAnalyticsModelOmniture.liveBlog) {
            is AnalyticsLiveBlog.LiveBlogObject -> {
                getLiveBlog(liveBlog)
            }

            else -> {
                "NA"
            }
        }

        return articleContextDataMap
    }

    /**
     * Page context. The server defaults to "today Android", while cpv and the visitor namespace
     * are fixed values. Content fields are added only for a real content id, and media fields only
     * when the page has no URL.
     */
    private fun getPageContextData(
        podcastsDetailsAnalyticsModelOmniture: PageAnalyticsResponse.Omniture,
        previousPageName: String,
    ): MutableMap<String, String> {
        val podcastsDetailsMap = mutableMapOf<String, String>()
        podcastsDetailsMap["mcs.sdk4.server"] = podcastsDetailsAnalyticsModelOmniture.server
            ?: "today Android"
        podcastsDetailsMap["mcs.sdk4.custompagename"] = podcastsDetailsAnalyticsModelOmniture.customPageName ?: "NA"
        podcastsDetailsMap["mcs.sdk4.previouspage"] = previousPageName
        podcastsDetailsMap["mcs.sdk4.sitelanguage"] = podcastsDetailsAnalyticsModelOmniture.siteLanguage ?: "NA"
        podcastsDetailsMap["mcs.sdk4.contenttype"] = podcastsDetailsAnalyticsModelOmniture.contentType ?: "NA"
        podcastsDetailsMap[ContextDataKey.CHANNEL] = podcastsDetailsAnalyticsModelOmniture.channel ?: "NA"
        podcastsDetailsMap["mcs.sdk4.hier1"] = podcastsDetailsAnalyticsModelOmniture.hier1 ?: "NA"
        podcastsDetailsMap["mcs.sdk4.site"] = podcastsDetailsAnalyticsModelOmniture.site ?: "NA"
        podcastsDetailsMap[ContextDataKey.SITE_SECTION] = podcastsDetailsAnalyticsModelOmniture.siteSection ?: "NA"
        podcastsDetailsMap["mcs.sdk4.hourofday"] = podcastsDetailsAnalyticsModelOmniture.hourOfDay ?: "NA"
        podcastsDetailsMap["mcs.sdk4.dayofweek"] = podcastsDetailsAnalyticsModelOmniture.dayOfWeek ?: "NA"
        podcastsDetailsMap["mcs.sdk4.daytype"] = podcastsDetailsAnalyticsModelOmniture.dayType ?: "NA"
        podcastsDetailsMap["mcs.sdk4.cpv"] = "true"
        podcastsDetailsMap["s.visitorNamespace"] = "northwind"
        podcastsDetailsMap["mcs.sdk4.subsection"] = podcastsDetailsAnalyticsModelOmniture.subSection ?: "NA"
        podcastsDetailsMap["mcs.sdk4.subsection2"] = podcastsDetailsAnalyticsModelOmniture.subSection2 ?: "NA"
        podcastsDetailsMap["mcs.sdk4.subsection3"] = podcastsDetailsAnalyticsModelOmniture.subSection3 ?: "NA"
        podcastsDetailsMap["mcs.sdk4.pageurl"] = podcastsDetailsAnalyticsModelOmniture.pageUrl ?: "NA"
        podcastsDetailsMap[ContextDataKey.CIA_KEYWORDS] = podcastsDetailsAnalyticsModelOmniture.ciaKeywords ?: "NA"
        podcastsDetailsMap[ContextDataKey.CMS_KEYWORDS] = podcastsDetailsAnalyticsModelOmniture.cmsKeywords ?: "NA"
        // A null content id, or exactly "NA", skips all six content keys instead of writing them
        // as "NA".
        if (podcastsDetailsAnalyticsModelOmniture.contentId != null && podcastsDetailsAnalyticsModelOmniture.contentId != "NA") {
            podcastsDetailsMap["mcs.sdk4.contentid"] = podcastsDetailsAnalyticsModelOmniture.contentId ?: "NA"
            podcastsDetailsMap["mcs.sdk4.contenttitle"] = podcastsDetailsAnalyticsModelOmniture.contentName ?: "NA"
            podcastsDetailsMap["mcs.sdk4.contentname"] = podcastsDetailsAnalyticsModelOmniture.contentName ?: "NA"
            podcastsDetailsMap["mcs.sdk4.contentlength"] = podcastsDetailsAnalyticsModelOmniture.contentLength ?: "NA"
            podcastsDetailsMap["mcs.sdk4.contentpublishdate"] = podcastsDetailsAnalyticsModelOmniture.contentPublishDate ?: "NA"
            podcastsDetailsMap["mcs.sdk4.contentsource"] = podcastsDetailsAnalyticsModelOmniture.contentSource ?: "NA"
        }

        // With a page URL present these media keys are left out entirely, and the URL is already
        // under the pageurl key.
        if (podcastsDetailsAnalyticsModelOmniture.pageUrl == null) {
            podcastsDetailsMap["mcs.sdk4.mediaid"] = podcastsDetailsAnalyticsModelOmniture.mediaId ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediatitle"] = podcastsDetailsAnalyticsModelOmniture.mediaTitle ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediaurl"] = podcastsDetailsAnalyticsModelOmniture.mediaUrl ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediatype"] = podcastsDetailsAnalyticsModelOmniture.mediaType ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediapublishdate"] = podcastsDetailsAnalyticsModelOmniture.mediaPublishDate ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediacontenttype"] = podcastsDetailsAnalyticsModelOmniture.mediaContentType ?: "NA"
            podcastsDetailsMap["a.contenttypenew"] = podcastsDetailsAnalyticsModelOmniture.mediaContentType ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediacategory"] = podcastsDetailsAnalyticsModelOmniture.mediaCategory ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediaseriesname"] = podcastsDetailsAnalyticsModelOmniture.mediaSeriesName ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediareferenceid"] = podcastsDetailsAnalyticsModelOmniture.mediaReferenceId ?: "NA"
            podcastsDetailsMap["mcs.sdk4.masrefid"] = podcastsDetailsAnalyticsModelOmniture.massRefId ?: "NA"
            podcastsDetailsMap["mcs.sdk4.mediaplayer"] = podcastsDetailsAnalyticsModelOmniture.mediaPlayer ?: "NA"
            podcastsDetailsMap["a.media.playername"] = podcastsDetailsAnalyticsModelOmniture.mediaPlayer ?: "NA"
        }
        podcastsDetailsMap["mcs.sdk4.uuid"] = podcastsDetailsAnalyticsModelOmniture.uuid ?: "NA"
        podcastsDetailsMap["mcs.sdk4.division"] = podcastsDetailsAnalyticsModelOmniture.division ?: "NA"
        return podcastsDetailsMap
    }

    /**
     * Only a null lotameId is left out. Callers here pass toString() results, so the key is always
     * written.
     */
    private fun getAnalyticsToolsContextDataMap(lotameId: String?): Map<String, String> {
        val analyticsData = mutableMapOf<String, String>()
        lotameId?.let {
            analyticsData["mcs.sdk4.lotameid"] = lotameId
        }
        return analyticsData
    }

    /**
     * Every podcast writes the same key, so each entry replaces the one before it and the text
     * describes only the last podcast, in the form "{mcs.sdk4.podcast={mcs.sdk4.mediaid=...,
     * ...}}". A null or empty list gives "{}".
     */
    private fun getPodcastList(podcast: AnalyticsPodcast.PodcastList): String {
        val podCastListMap = mutableMapOf<String, String>()

        podcast.value?.forEach {
            val podCastItem = mutableMapOf<String, String>()
            podCastItem["mcs.sdk4.mediaid"] = it.mediaId ?: "NA"
            podCastItem["mcs.sdk4.mediatitle"] = it.mediaTitle ?: "NA"
            podCastItem["mcs.sdk4.mediaurl"] = it.mediaUrl ?: "NA"
            podCastItem["mcs.sdk4.mediatype"] = it.mediaType ?: "NA"
            podCastItem["mcs.sdk4.mediapublishdate"] = it.mediaPublishDate ?: "NA"
            podCastItem["mcs.sdk4.mediacontenttype"] = it.mediaContentType ?: "NA"
            podCastItem["a.contenttypenew"] = it.mediaContentType ?: "NA"
            podCastItem["mcs.sdk4.mediacategory"] = it.mediaCategory ?: "NA"
            podCastItem["mcs.sdk4.mediaseriesname"] = it.mediaSeriesName ?: "NA"
            podCastItem["mcs.sdk4.mediareferenceid"] = it.mediaReferenceId ?: "NA"
            podCastItem["mcs.sdk4.masrefid"] = it.massRefId ?: "NA"
            podCastItem["mcs.sdk4.mediaplayer"] = it.mediaPlayer ?: "NA"
            podCastItem["a.media.playername"] = it.mediaPlayer ?: "NA"
            podCastItem["mcs.sdk4.mediaduration"] = it.mediaDuration ?: "NA"
            podCastItem["a.media.duration"] = it.mediaDuration ?: "NA"
            podCastItem["mcs.sdk4.audiotype"] = it.audioType ?: "NA"
            podCastListMap["mcs.sdk4.podcast"] = podCastItem.toString()
        }
        return podCastListMap.toString()
    }

    /**
     * Same single-key behavior as getPodcastList: only the last photo remains, and a null or empty
     * list gives "{}".
     */
    private fun getPhotoGallery(photoGallery: AnalyticsPhotoGallery.PhotoGalleryList): String {
        val photoGalleryListMap = mutableMapOf<String, String>()
        photoGallery.value?.forEach {
            val photoGalleryItem = mutableMapOf<String, String>()
            photoGalleryItem["mcs.sdk4.mediaid"] = it.mediaId ?: "NA"
            photoGalleryItem["mcs.sdk4.mediatitle"] = it.mediaTitle ?: "NA"
            photoGalleryItem["mcs.sdk4.mediaurl"] = it.mediaUrl ?: "NA"
            photoGalleryItem["mcs.sdk4.mediatype"] = it.mediaType ?: "NA"
            photoGalleryItem["mcs.sdk4.mediapublishdate"] = it.mediaPublishDate ?: "NA"
            photoGalleryItem["mcs.sdk4.mediacontenttype"] = it.mediaContentType ?: "NA"
            photoGalleryItem["a.contenttypenew"] = it.mediaContentType ?: "NA"
            photoGalleryItem["mcs.sdk4.mediacategory"] = it.mediaCategory ?: "NA"
            photoGalleryItem["mcs.sdk4.mediaseriesname"] = it.mediaSeriesName ?: "NA"
            photoGalleryItem["mcs.sdk4.mediareferenceid"] = it.mediaReferenceId ?: "NA"
            photoGalleryItem["mcs.sdk4.masrefid"] = it.massRefId ?: "NA"
            photoGalleryItem["mcs.sdk4.mediaplayer"] = it.mediaPlayer ?: "NA"
            photoGalleryItem["a.media.playername"] = it.mediaPlayer ?: "NA"
            photoGalleryListMap["mcs.sdk4.photo_gallery_photo"] = photoGalleryItem.toString()
        }
        return photoGalleryListMap.toString()
    }

    /**
     * A single object, so there is no overwriting. A null value still yields a text with every
     * field set to "NA". Unlike the list helpers it also includes the media source.
     */
    private fun getLiveBlog(liveBlog: AnalyticsLiveBlog.LiveBlogObject): String {
        val liveBlogMap = mutableMapOf<String, String>()
        liveBlogMap["mcs.sdk4.mediaid"] = liveBlog.value?.mediaId ?: "NA"
        liveBlogMap["mcs.sdk4.mediatitle"] = liveBlog.value?.mediaTitle ?: "NA"
        liveBlogMap["mcs.sdk4.mediaurl"] = liveBlog.value?.mediaUrl ?: "NA"
        liveBlogMap["mcs.sdk4.mediatype"] = liveBlog.value?.mediaType ?: "NA"
        liveBlogMap["mcs.sdk4.mediapublishdate"] = liveBlog.value?.mediaPublishDate ?: "NA"
        liveBlogMap["mcs.sdk4.mediacontenttype"] = liveBlog.value?.mediaContentType ?: "NA"
        liveBlogMap["a.contenttypenew"] = liveBlog.value?.mediaContentType
            ?: "NA"
        liveBlogMap["mcs.sdk4.mediacategory"] = liveBlog.value?.mediaCategory ?: "NA"
        liveBlogMap["mcs.sdk4.mediaseriesname"] = liveBlog.value?.mediaSeriesName ?: "NA"
        liveBlogMap["mcs.sdk4.mediareferenceid"] = liveBlog.value?.mediaReferenceId ?: "NA"
        liveBlogMap["mcs.sdk4.masrefid"] = liveBlog.value?.massRefId ?: "NA"
        liveBlogMap["mcs.sdk4.mediaplayer"] = liveBlog.value?.mediaPlayer ?: "NA"
        liveBlogMap["a.media.playername"] = liveBlog.value?.mediaPlayer ?: "NA"
        liveBlogMap["mcs.sdk4.mediasource"] = liveBlog.value?.mediaSource ?: "NA"
        return liveBlogMap.toString()
    }

    /**
     * Same text form as getLiveBlog for a thumbnail, without the media source.
     */
    private fun getThumbnailPhoto(thumbnailPhoto: AnalyticsThumbnailPhoto.ThumbnailPhotoObject): String {
        val thumbnailMap = mutableMapOf<String, String>()
        thumbnailMap["mcs.sdk4.mediaid"] = thumbnailPhoto.value?.mediaId ?: "NA"
        thumbnailMap["mcs.sdk4.mediatitle"] = thumbnailPhoto.value?.mediaTitle ?: "NA"
        thumbnailMap["mcs.sdk4.mediaurl"] = thumbnailPhoto.value?.mediaUrl ?: "NA"
        thumbnailMap["mcs.sdk4.mediatype"] = thumbnailPhoto.value?.mediaType ?: "NA"
        thumbnailMap["mcs.sdk4.mediapublishdate"] = thumbnailPhoto.value?.mediaPublishDate
            ?: "NA"
        thumbnailMap["mcs.sdk4.mediacontenttype"] = thumbnailPhoto.value?.mediaContentType
            ?: "NA"
        thumbnailMap["a.contenttypenew"] = thumbnailPhoto.value?.mediaContentType
            ?: "NA"
        thumbnailMap["mcs.sdk4.mediacategory"] = thumbnailPhoto.value?.mediaCategory ?: "NA"
        thumbnailMap["mcs.sdk4.mediaseriesname"] = thumbnailPhoto.value?.mediaSeriesName
            ?: "NA"
        thumbnailMap["mcs.sdk4.mediareferenceid"] = thumbnailPhoto.value?.mediaReferenceId
            ?: "NA"
        thumbnailMap["mcs.sdk4.masrefid"] = thumbnailPhoto.value?.massRefId ?: "NA"
        thumbnailMap["mcs.sdk4.mediaplayer"] = thumbnailPhoto.value?.mediaPlayer ?: "NA"
        thumbnailMap["a.media.playername"] = thumbnailPhoto.value?.mediaPlayer ?: "NA"
        return thumbnailMap.toString()
    }

    /**
     * Mirrors getArticleContextData for a ProgramAnalytics, without doctype and uuid. The widget
     * list is read without a null check, so an empty list gives "" for CIA rather than "NA".
     */
    private fun getProgramContextData(
        articleAnalyticsModelOmniture: ArticleAnalyticsResponse.Omniture,
        previousPageName: String,
        analytics: ProgramAnalytics,
    ): Map<String, String> {
        val articleContextDataMap = mutableMapOf<String, String>()
        articleContextDataMap["mcs.sdk4.custompagename"] = articleAnalyticsModelOmniture.customPageName ?: "NA"
        articleContextDataMap["mcs.sdk4.previouspage"] = previousPageName
        articleContextDataMap["mcs.sdk4.sitelanguage"] = articleAnalyticsModelOmniture.siteLanguage ?: "NA"
        articleContextDataMap["mcs.sdk4.contenttype"] = articleAnalyticsModelOmniture.contentType ?: "NA"
        articleContextDataMap["mcs.sdk4.contentid"] = analytics.id
        articleContextDataMap["mcs.sdk4.contenttitle"] = articleAnalyticsModelOmniture.contentName ?: analytics.title ?: "NA"
        articleContextDataMap["mcs.sdk4.pageurl"] = articleAnalyticsModelOmniture.pageUrl ?: "NA"
        val cias = analytics.ciaWidgets.mapNotNull { it.title }.joinToString(
            transform = {
                return@joinToString "<cia>$it</cia>"
            })
        articleContextDataMap[ContextDataKey.CIA] = cias
        articleContextDataMap[ContextDataKey.SITE_SECTION] = articleAnalyticsModelOmniture.siteSection ?: "NA"
        articleContextDataMap[ContextDataKey.CHANNEL] = articleAnalyticsModelOmniture.channel ?: "NA"
        articleContextDataMap["mcs.sdk4.hier1"] = articleAnalyticsModelOmniture.hier1 ?: "NA"
        articleContextDataMap["mcs.sdk4.server"] = articleAnalyticsModelOmniture.server ?: "NA"
        articleContextDataMap["s.visitorNamespace"] = articleAnalyticsModelOmniture.visitorNameSpace ?: "NA"
        articleContextDataMap["mcs.sdk4.division"] = articleAnalyticsModelOmniture.division ?: "NA"
        articleContextDataMap["mcs.sdk4.site"] = articleAnalyticsModelOmniture.site ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection"] = articleAnalyticsModelOmniture.subSection ?: "NA"
        articleContextDataMap["mcs.sdk4.subsection2"] = articleAnalyticsModelOmniture.subSection2 ?: "NA"
        articleContextDataMap["mcs.sdk4.hourofday"] = articleAnalyticsModelOmniture.hourOfDay ?: "NA"
        articleContextDataMap["mcs.sdk4.dayofweek"] = articleAnalyticsModelOmniture.dayOfWeek ?: "NA"
        articleContextDataMap["mcs.sdk4.daytype"] = articleAnalyticsModelOmniture.dayType ?: "NA"
        articleContextDataMap["mcs.sdk4.cpv"] = articleAnalyticsModelOmniture.cpv ?: "NA"
        articleContextDataMap[ContextDataKey.CIA_KEYWORDS] = articleAnalyticsModelOmniture.ciaKeyword ?: "NA"
        articleContextDataMap[ContextDataKey.CMS_KEYWORDS] = articleAnalyticsModelOmniture.cmsKeywords ?: "NA"
        articleContextDataMap[ContextDataKey.SPONSOR_NAME] = articleAnalyticsModelOmniture.sponsorName ?: "NA"
        articleContextDataMap["mcs.sdk4.pagesection"] = articleAnalyticsModelOmniture.section ?: "NA"
        articleContextDataMap["mcs.sdk4.contentsource"] = articleAnalyticsModelOmniture.contentSource ?: "NA"
        articleContextDataMap[ContextDataKey.AUTHOR_NAME] = articleAnalyticsModelOmniture.contentAuthorName ?: "NA"
        articleContextDataMap["mcs.sdk4.contentpublishdate"] = articleAnalyticsModelOmniture.contentPublishedDate ?: "NA"

        return articleContextDataMap
    }

    private fun ttsPlayer(): String {
        // The fallback mediaplayer name used when the tts object gives none.
        return "today_online_TTSPlayer"
    }

    /**
     * Compares the UUID exactly and case-sensitively, so any other page or a null UUID adds
     * nothing.
     */
    private fun addInboxCount(getUuid: String?, map: MutableMap<String, String>, inboxCount: Int) {
        if (getUuid == "Today_inboxtab_uuid") {
            map["mcs.sdk4.numberofinboxmsg"] = inboxCount.toString()
        }
    }

    private fun addInboxIndicatorIfApplicable(map: MutableMap<String, String>) {
        // Reads the flag and then removes it on every call, whether or not it was set. The first
        // tracking call after the flag is set consumes it, even if that call ends up sending
        // nothing.
        if (sharedPreferences.getBoolean("is_from_inbox", false)) {
            map["mcs.sdk4.internalid"] = "Inbox | Today"
        }
        // apply() writes the removal asynchronously, but the in-memory preferences reflect it at
        // once for the next read.
        sharedPreferences.edit().remove("is_from_inbox").apply()
    }

    /**
     * Holds the session flag at class level, so a SessionStartEvent on one instance also sees a
     * session started through another instance. It then queues trackSessionEnd on its own
     * mediaTracker.
     */
    companion object {
        /**
         * Shared by all instances. It is written on the caller's thread.
         */
        var isSessionActive: Boolean = false
    }
}
