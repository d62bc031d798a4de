/*
 * Shared contract for media analytics events: thirteen nullable article and media properties that
 * MediaPlayEvent and MediaCloseEvent override, so code can read them without knowing which event
 * it holds.
 */
package com.galledex.content.model.analytics

interface MediaEvent {
    /**
     * currentPosition is the only property that is not a string.
     */
    val articleId: String?
    val mediaId: String?
    val mediaName: String?
    val mediaTitle: String?
    val mediaType: String?
    val mediaUrl: String?
    val currentPosition: Int?
    val mediaPublishDate: String?
    val mediaSeriesName: String?
    val articleTitle: String?
    val articlePublishDate: String?
    val ciaKeyWords: String?
    val mediaReferenceId: String?
}
