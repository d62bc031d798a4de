/*
 * Implements every Tracker method as a no-op. Methods without a result have empty bodies, and the
 * suspend methods return an empty string or null. addTracker and deleteTracker store nothing, so
 * trackers passed to them are never called from here. Because the class is open, a subclass can
 * override only the events it needs and inherit the silent behaviour for the rest. Callers reading
 * the returned strings or PageAnalyticsResponse receive "" or null from this class and must handle
 * those values.
 */
package com.galledex.analytics

import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.domain.analytics.VideoEvent
import com.galledex.content.model.Article
import com.galledex.content.model.ProgramAnalytics
import com.galledex.content.model.Story
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import com.galledex.ui.main.tab.minute.model.analytics.MinuteClickEvent
import inboxevents.InboxEvent

/**
 * Tracker implementation that does not track any events.
 */
open class AnalyticsManager : Tracker {
    /**
     * Always the empty string here; it is open, so a subclass may override it with a real path.
     */
    open val previousPath: String
        get() = ""

    /**
     * The added tracker is not stored, so it receives no events through this instance, and
     * deleteTracker below has nothing to remove.
     */
    override fun addTracker(tracker: Tracker) {}

    override fun deleteTracker(tracker: Tracker) {}

    /**
     * The MutableMap arguments passed to this and the other event methods are left unchanged, so a
     * caller expecting entries to be added sees the map exactly as it passed it.
     */
    override fun trackArticleEvent(
        response: ArticleAnalyticsResponse?,
        article: Article,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    override fun trackTexToSpeechEvent(
        articleAnalyticsResponse: ArticleAnalyticsResponse?,
        mutableMap: MutableMap<String, Any>,
        mcMobileSSO: MobileSsoManager
    ) {
    }

    override fun trackInboxEvent(
        inboxEvent: InboxEvent,
        previousPageName: String,
        articleID: String?
    ) {
    }


    override fun trackMediaEvent(
        event: MediaEvent?,
        articleResponse: ArticleAnalyticsResponse?,
        minuteResponse: PageAnalyticsResponse?,
        ontResponse: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    override fun trackVideoAd(
        event: VideoEvent?,
        pageResponse: PageAnalyticsResponse?,
        videoPageAnalyticsResponse: PageAnalyticsResponse?,
        videoArticleAnalyticsResponse: ArticleAnalyticsResponse?,
        previousPage: String
    ) {
    }

    override fun trackVideoEvent(
        event: VideoEvent?,
        pageResponse: PageAnalyticsResponse?,
        videoPageAnalyticsResponse: PageAnalyticsResponse?,
        videoArticleAnalyticsResponse: ArticleAnalyticsResponse?,
        previousPage: String
    ) {
    }

    override fun trackMinuteEvent(
        pageAnalyticsResponse: ArticleAnalyticsResponse?,
        minuteAdobeData: MinuteAdobeData,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    override fun trackPageEvent(
        response: PageAnalyticsResponse?,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>,
        programStatus: Int?
    ) {
    }

    override fun trackAction(
        response: PageAnalyticsResponse?,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    /**
     * Returns an empty string whatever the article, source or flags are.
     */
    override suspend fun trackArticleScreen(
        story: Article,
        source: String?,
        isVideo: Boolean,
        isCMS: Boolean,
        programTitle: String? ,
        isPodcast: Boolean
    ): String {
        return ""
    }

    /**
     * Returns null even when keywords are given, so callers must treat null as the result for
     * every input.
     */
    override suspend fun collectCMSKeyWord(
        categoryKeyWord: String?,
        sourceKeywords: String?,
        generalKeyWord: String?
    ): String? {
        return null
    }

    override fun userLeftView() {
    }

    override fun trackArticle(article: Article) {
    }

    override fun trackMinuteActionEvent(minuteClickEvent: MinuteClickEvent) {
    }

    override fun trackMinute(story: Story) {
    }

    override fun trackActivityWentToBackground() {
    }

    override fun trackActivityWentToForeground() {
    }

    /**
     * The override declares no defaults, as Kotlin requires, yet callers may still omit
     * tabPosition and unstrippedPath because the defaults declared on Tracker.trackPage are
     * inherited.
     */
    override fun trackPage(
        path: String,
        property: String,
        pageType: String?,
        tabPosition: Int?,
        unstrippedPath: String?
    ) {
    }

    override fun trackAction(actionName: String?) {
    }

    override fun trackTexToSpeechEvent(actionName: String) {
    }

    override fun trackScreen(screenName: String) {
    }

    override fun trackArticle(article: Article, property: String) {
    }

    override fun trackArticleEvent(
        articleAnalyticsResponse: ArticleAnalyticsResponse?,
        programAnalytics: ProgramAnalytics,
        mcMobileSSO: MobileSsoManager,
        mutableMap: MutableMap<String, Any>
    ) {
    }

    override fun trackProgram(programAnalytics: ProgramAnalytics) {
    }

    override fun trackProgram(article: ProgramAnalytics, property: String) {
    }

    override fun trackMediaEvent(mediaEvent: MediaEvent) {
    }

    override fun trackVideoAd(event: VideoEvent?) {
    }

    override fun trackVideoEvent(event: VideoEvent?) {
    }

    override fun trackInboxEvent(inboxEvent: InboxEvent) {
    }

    /**
     * Returns an empty string for any MinuteAdobeData.
     */
    override suspend fun trackMinute(minuteAdobeData: MinuteAdobeData): String {
        return ""
    }

    override fun trackMinuteActionEvent(
        minuteClickEvent: MinuteClickEvent,
        articleAnalyticsResponse: ArticleAnalyticsResponse?,
        previousPageName: String
    ) {
    }

    override fun trackPageEvent(path: String, property: String) {
    }

    override fun trackUserTyped() {
    }

    override fun trackUserInteraction() {
    }

    override fun trackHoroscopePage(sign: Int, path: String) {

    }

    /**
     * Returns null for every path, livestreamID and gaID. The parameter names here differ from
     * Tracker's (channelId, mobileSSOUserStatus, tabName), and named arguments must use the names
     * declared on the static type at the call site.
     */
    override suspend fun trackLiveLanding(
        path: String?,
        livestreamID: Long,
        gaID: String?
    ): PageAnalyticsResponse? {
        return null
    }
}
