/*
 * Forwards article, story and page views plus engagement signals to the Chartbeat Tracker, which
 * each instance sets up in init with the account constants. Article and story views are skipped
 * entirely when the URL is null or empty. Only the URL path is sent, and authors and sections are
 * set after the view is tracked.
 */
package com.galledex.analytics.impl

import android.content.Context
import com.chartbeat.androidsdk.Tracker
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article
import com.galledex.content.model.Story
import app.util4.UrlUtils

/**
 * Tracker by ChartBeat.
 */
class ChartBeatTracker(private val context: Context) : AnalyticsManager() {

    init {
        Tracker.setupTracker(CHART_BEAT_ID, CHART_BEAT_DOMAIN, context)
    }

    override fun trackArticle(article: Article) {
        if (!article.url.isNullOrEmpty()) {
            Tracker.trackView(context, UrlUtils.getUrlPath(article.url), article.title)
            if (article.authors.isNotEmpty()) {
                // Authors with a null name are dropped; if every name is null, an empty list is
                // still sent.
                Tracker.setAuthors(article.authors.mapNotNull { it.name })
            }
            if (!article.category.isNullOrEmpty()) {
                Tracker.setSections(article.category)
            }
        }
    }

    override fun trackMinute(story: Story) {
        if (!story.url.isNullOrEmpty()) {
            Tracker.trackView(context, UrlUtils.getUrlPath(story.url), story.title)
            if (!story.category.isNullOrEmpty()) {
                Tracker.setSections(story.category)
            }
        }
    }

    override fun trackPageEvent(path: String, property: String) {
        Tracker.trackView(context, path, property)
    }

    /**
     * Each engagement hook runs the AnalyticsManager base behaviour first, then its Chartbeat
     * counterpart.
     */
    override fun trackUserInteraction() {
        super.trackUserInteraction()
        Tracker.userInteracted()
    }

    override fun trackUserTyped() {
        super.trackUserTyped()
        Tracker.userTyped()
    }

    override fun userLeftView() {
        super.userLeftView()
        Tracker.userLeftView("android_newsapp_left_view")
    }
}
