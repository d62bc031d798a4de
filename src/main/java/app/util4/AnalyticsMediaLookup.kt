package app.util4

import com.google.gson.Gson
import com.galledex.content.model.analytics.AnalyticsMediaResponse
import com.galledex.content.model.analytics.AnalyticsVideo
import com.galledex.content.model.analytics.ArticleAnalyticsResponse
import com.galledex.content.model.analytics.PageAnalyticsResponse

/**
 * Finds the analytics entry of a video by its media id, for the comScore tracker. Looked in, in
 * this order: the embedded video's analytics JSON (anything that does not parse is skipped), the
 * article's video list, the latest page, then the page. Each find returns null when no entry
 * matches or the matching entry has no such value.
 */
object AnalyticsMediaLookup {
    fun findMediaTitle(embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?, latestArticle: ArticleAnalyticsResponse?, mediaId: Long): String? =
        find(embedJson, page, latestPage, latestArticle, mediaId, { it.mediaTitle }, { it.mediaTitle })

    fun findMediaDuration(embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?, latestArticle: ArticleAnalyticsResponse?, mediaId: Long): String? =
        find(embedJson, page, latestPage, latestArticle, mediaId, { it.mediaDuration }, { it.mediaDuration })

    fun findMediaId(embedJson: String?, page: PageAnalyticsResponse?, latestPage: PageAnalyticsResponse?, latestArticle: ArticleAnalyticsResponse?, mediaId: Long): String? =
        find(embedJson, page, latestPage, latestArticle, mediaId, { it.mediaId }, { it.mediaId })

    private fun find(
        embedJson: String?,
        page: PageAnalyticsResponse?,
        latestPage: PageAnalyticsResponse?,
        latestArticle: ArticleAnalyticsResponse?,
        mediaId: Long,
        ofMedia: (AnalyticsMediaResponse) -> String?,
        ofPage: (PageAnalyticsResponse.Omniture) -> String?,
    ): String? {
        val id = mediaId.toString()
        val embedded = try {
            Gson().fromJson(embedJson, AnalyticsMediaResponse::class.java)
        } catch (e: Exception) {
            null
        }
        val videos = (latestArticle?.omniture?.videos as? AnalyticsVideo.VideoList)?.value
        return embedded?.takeIf { it.mediaId == id }?.let(ofMedia)
            ?: videos?.find { it.mediaId == id }?.let(ofMedia)
            ?: latestPage?.omniture?.takeIf { it.mediaId == id }?.let(ofPage)
            ?: page?.omniture?.takeIf { it.mediaId == id }?.let(ofPage)
    }
}
