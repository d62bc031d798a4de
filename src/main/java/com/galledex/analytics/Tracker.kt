/*
 * Defines the analytics contract the app reports through: page, article, minute, program, media,
 * video, inbox and text-to-speech events. Most events come as a short overload plus a fuller one
 * that takes analytics responses, the MobileSsoManager and a mutable map of extra action
 * properties. The suspend members return a String or PageAnalyticsResponse to the caller and can
 * only be called from a coroutine or another suspend function. The remaining members report user
 * interaction, leaving a view, and the activity moving to the foreground or background.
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

interface Tracker {
    /**
     * tabPosition and unstrippedPath default to null, so callers may pass only the first three
     * arguments; implementing classes inherit these defaults and cannot redeclare them.
     */
    fun trackPage(screenName: String, screenFullUrl: String, pageType: String?, tabPosition: Int? = null, unstrippedPath: String? = null)
    fun trackPageEvent(pageAnalyticsResponse: PageAnalyticsResponse?, mcMobileSSO: MobileSsoManager, actionArgs: MutableMap<String, Any>, programStatus: Int?)
    fun trackPageEvent(pageName: String, screenFullUrl: String)

    fun trackArticle(article: Article)
    fun trackArticle(article: Article, tabPosition: String)
    /**
     * The two trackArticleEvent overloads differ only in the second parameter, Article or
     * ProgramAnalytics, and that argument's static type selects the overload at compile time.
     */
    fun trackArticleEvent(articleAnalyticsResponse: ArticleAnalyticsResponse?, story: Article, mcMobileSSO: MobileSsoManager, actionArgs: MutableMap<String, Any>)
    fun trackArticleEvent(articleAnalyticsResponse: ArticleAnalyticsResponse?, story: ProgramAnalytics, mcMobileSSO: MobileSsoManager, actionArgs: MutableMap<String, Any>)

    fun trackMinute(story: Story)
    fun trackMinuteEvent(pageAnalyticsResponse: ArticleAnalyticsResponse?, minuteAdobeData: MinuteAdobeData, mcMobileSSO: MobileSsoManager, actionArgs: MutableMap<String, Any>)
    fun trackMinuteActionEvent(minuteClickEvent: MinuteClickEvent)
    fun trackMinuteActionEvent(minuteClickEvent: MinuteClickEvent, articleAnalyticsResponse: ArticleAnalyticsResponse?, tosMinuteTabType:String)

    fun trackAction(actionName: String?)
    fun trackAction(response: PageAnalyticsResponse?, trackingProperties: MutableMap<String, Any>)

    fun trackScreen(screenName: String)

    fun trackProgram(programAnalytics: ProgramAnalytics)
    fun trackProgram(article: ProgramAnalytics, tabPosition: String)

    /**
     * This is the only member with a default body, so an implementing class may leave this
     * overload out; the fuller trackMediaEvent overload has no body and must be implemented.
     */
    fun trackMediaEvent(mediaEvent: MediaEvent) {}
    fun trackMediaEvent(event: MediaEvent?, articleResponse: ArticleAnalyticsResponse?, minuteResponse: PageAnalyticsResponse?, ontResponse: PageAnalyticsResponse?, mcMobileSSO: MobileSsoManager, actionArgs: MutableMap<String, Any>)

    fun trackVideoAd(event: VideoEvent?)
    fun trackVideoAd(event: VideoEvent?, previousPage: PageAnalyticsResponse?, videoPageAnalyticsResponse: PageAnalyticsResponse?, videoArticleAnalyticsResponse: ArticleAnalyticsResponse?, videoSource: String)
    fun trackVideoEvent(event: VideoEvent?)
    fun trackVideoEvent(event: VideoEvent?, previousPage: PageAnalyticsResponse?, videoPageAnalyticsResponse: PageAnalyticsResponse?, videoArticleAnalyticsResponse: ArticleAnalyticsResponse?, videoSource: String)

    fun trackInboxEvent(inboxEvent: InboxEvent)
    fun trackInboxEvent(inboxEvent: InboxEvent, pageType: String, articleID: String?)

    fun trackTexToSpeechEvent(actionName: String)
    fun trackTexToSpeechEvent(articleAnalyticsResponse: ArticleAnalyticsResponse?, actionArgs: MutableMap<String, Any>, mcMobileSSO: MobileSsoManager)

    suspend fun trackMinute(minuteAdobeData: MinuteAdobeData): String
    suspend fun trackArticleScreen(story: Article, source: String?, isVideo: Boolean, isCMS: Boolean, programTitle:String? ,isPodcast: Boolean): String
    suspend fun trackLiveLanding(channelId: String?, mobileSSOUserStatus: Long, tabName: String?): PageAnalyticsResponse?
    suspend fun collectCMSKeyWord(categoryKeyWord: String?, sourceKeywords: String?, generalKeyWord: String?): String?

    fun trackUserInteraction()
    fun trackHoroscopePage(sign: Int, source: String)

    fun trackUserTyped()
    fun userLeftView()

    /**
     * Each takes another Tracker. What happens to it depends on the implementing class;
     * AnalyticsManager discards it.
     */
    fun addTracker(tracker: Tracker)
    fun deleteTracker(tracker: Tracker)
    fun trackActivityWentToForeground()
    fun trackActivityWentToBackground()
}
