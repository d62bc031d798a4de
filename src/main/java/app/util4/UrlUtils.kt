/*
 * Extracts parts of URL strings, maps a media URL's extension to a Brightcove DeliveryType, and
 * tests strings for non-blank text, with UrlUtils forwarding to each helper.
 */
package app.util4

import android.webkit.MimeTypeMap
import com.brightcove.player.model.DeliveryType
import java.net.URI
import java.net.URL

fun getPathWithQuery(url: String?): String {
    if (url == null) {
        return ""
    }

    var result: String? = url
    try {
        val uri = URI(url)
        val path = uri.path ?: ""
        val query = uri.query?.takeIf { it.isNotBlank() } ?: ""
        result = if (query.isNotEmpty()) "$path?$query" else path
    } catch (e: Exception) {
        // When parsing fails, the input is returned unchanged because result still holds it.
        logException(e)
    }
    return result!!
}

fun getUrlPath(urlString: String?): String {
    if (urlString == null) {
        return ""
    }

    return try {
        val url = URL(urlString)
        url.path
    } catch (e: Exception) {
        logException(e)
        // A string that java.net.URL rejects is returned whole.
        urlString
    }
}

fun String.getDeliveryType(): DeliveryType {
    val suffix = MimeTypeMap.getFileExtensionFromUrl(this)!!
    // The extension is matched by containment in the order listed, and anything unmatched becomes
    // UNKNOWN.
    return when {
        suffix.contains("mp4") -> DeliveryType.MP4
        suffix.contains("m3u8") -> DeliveryType.HLS
        suffix.contains("flv") -> DeliveryType.FLV
        suffix.contains("wvm") -> DeliveryType.WVM
        suffix.contains("mpd") -> DeliveryType.DASH
        else -> DeliveryType.UNKNOWN
    }
}

fun String?.hasNonBlankText(): Boolean =
    !this.isNullOrBlank()

/** The functions of this file as callers reach them: UrlUtils.x(...). */
object UrlUtils {
    fun getPathWithQuery(url: String?) = app.util4.getPathWithQuery(url)
    fun getUrlPath(urlString: String?) = app.util4.getUrlPath(urlString)
    fun getDeliveryType(url: String) = url.getDeliveryType()
    fun hasNonBlankText(text: String?) = text.hasNonBlankText()
}
