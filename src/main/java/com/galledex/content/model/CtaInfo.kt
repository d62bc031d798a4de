/*
 * Turns the four raw view-more fields of a listing into at most one Cta, which the story listing
 * components use to decide whether to add a MoreButton.
 */
package com.galledex.content.model

data class CtaInfo(
    val viewMoreType: String?,
    val viewMoreId: String?,
    val viewMoreUrl: String?,
    val viewMoreTitle: String?,
) {
    /**
     * Recomputed on every read, and the first matching branch wins, so order matters: the
     * type-only cases ignore ID and URL, and the fixed watch address outranks every later type.
     */
    val cta: Cta?
        get() = when {
            "all_vod".equals(viewMoreType, ignoreCase = true) -> Cta.AllVod
            "all_videos".equals(viewMoreType, ignoreCase = true) -> Cta.AllVideos
            "meconnect_profile".equals(viewMoreType, ignoreCase = true) -> Cta.MyFeed
            "https://www.news-site.example/watch" == viewMoreUrl && !viewMoreId.isNullOrEmpty() -> {
                Cta.WatchLanding(viewMoreId)
            }
            "landing_page".equals(
                viewMoreType,
                ignoreCase = true,
            ) && !viewMoreId.isNullOrEmpty() -> Cta.LandingPage(viewMoreId)
            "topic".equals(
                viewMoreType,
                ignoreCase = true,
            ) && !viewMoreId.isNullOrEmpty() -> Cta.Topic(viewMoreId)
            "article".equals(
                viewMoreType,
                ignoreCase = true,
            ) && !viewMoreId.isNullOrEmpty() -> Cta.Article(viewMoreId)
            "author".equals(
                viewMoreType,
                ignoreCase = true,
            ) && !viewMoreId.isNullOrEmpty() -> Cta.Author(viewMoreId)
            "video".equals(
                viewMoreType,
                ignoreCase = true,
            ) && !viewMoreId.isNullOrEmpty() -> Cta.Video(viewMoreId)
            // Fallback for any type lacking a non-empty ID; e.g. type "topic", ID "" and some URL
            // gives Cta.Url, while with no URL the result is null.
            !viewMoreUrl.isNullOrEmpty() -> Cta.Url(viewMoreUrl)
            else -> null
        }
}
