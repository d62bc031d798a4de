/*
 * Closed set of destinations a view-more button can lead to; the object cases carry no data, and
 * each data-class case carries the single ID or address it opens.
 */
package com.galledex.content.model

sealed class Cta {
    data class Article(val articleId: String) : Cta()
    data class Topic(val topicId: String) : Cta()
    data class AllJournalistListing(val journalistId: String) : Cta()
    object AllVideos : Cta()
    object AllVod : Cta()
    data class LandingPage(val landingId: String) : Cta()
    object MyFeed : Cta()
    data class Url(val url: String) : Cta()
    data class Author(val authorId: String) : Cta()
    data class Video(val videoId: String) : Cta()
    data class WatchLanding(val watchLandingId: String) : Cta()
}
