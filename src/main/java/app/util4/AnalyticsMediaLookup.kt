package app.util4

import com.google.gson.Gson
import com.galledex.content.model.analytics.AnalyticsMediaResponse
import com.galledex.content.model.analytics.AnalyticsVideo
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse

/**
 * Finds the analytics entry of the video being played, by its media id, in this order: the
 * analytics JSON of the last video embed detected in an article, the article's video list, the
 * current page, the previous page. The first entry whose media id matches wins; null when none
 * does.
 */
object AnalyticsMediaLookup {

    fun findMediaTitle(
        embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?,
        latestArticle: ArticleAnalyticsResponse?, mediaId: Long
    ): String? = find(embedJson, page, latestPage, latestArticle, mediaId) { it.mediaTitle }

    fun findMediaDuration(
        embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?,
        latestArticle: ArticleAnalyticsResponse?, mediaId: Long
    ): String? = find(embedJson, page, latestPage, latestArticle, mediaId) { it.mediaDuration }

    fun findMediaId(
        embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?,
        latestArticle: ArticleAnalyticsResponse?, mediaId: Long
    ): String? = find(embedJson, page, latestPage, latestArticle, mediaId) { it.mediaId }

    private fun find(
        embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?,
        latestArticle: ArticleAnalyticsResponse?, mediaId: Long, field: (MediaFields) -> String?
    ): String? {
        val id = mediaId.toString()
        val candidates = sequence {
            parseEmbed(embedJson)?.let { yield(MediaFields.of(it)) }
            (latestArticle?.omniture?.videos as? AnalyticsVideo.VideoList)?.value?.forEach { yield(MediaFields.of(it)) }
            page?.omniture?.let { yield(MediaFields(it.mediaTitle, it.mediaDuration, it.mediaId)) }
            latestPage?.omniture?.let { yield(MediaFields(it.mediaTitle, it.mediaDuration, it.mediaId)) }
        }
        return candidates.firstOrNull { it.mediaId == id }?.let(field)
    }

    private fun parseEmbed(json: String?): AnalyticsMediaResponse? = try {
        if (json.isNullOrBlank()) null else Gson().fromJson(json, AnalyticsMediaResponse::class.java)
    } catch (e: Exception) {
        null
    }

    private class MediaFields(val mediaTitle: String?, val mediaDuration: String?, val mediaId: String?) {
        companion object {
            fun of(media: AnalyticsMediaResponse) = MediaFields(media.mediaTitle, media.mediaDuration, media.mediaId)
        }
    }
}
