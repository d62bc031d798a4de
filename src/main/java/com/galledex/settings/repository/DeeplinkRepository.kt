/*
 * Turns a deeplink path into a navigation type and id. It asks DeepLinkService to translate the
 * path, then matches the returned type string, ignoring case, against a fixed list of names in
 * order. A null path, an unmatched type or any thrown failure all end as UNKNOWN.
 */
package com.galledex.settings.repository

import com.galledex.settings.network.DeepLinkService
import com.galledex.ui.DeepLinkType

class DeeplinkRepository(private val deepLinkService: DeepLinkService) {

    suspend fun getDeeplinkMetaData(deeplinkPath: String?): Pair<DeepLinkType, String?> {
        return try {
            // A null path throws straight into the catch below, so the service is never called and
            // the result is (UNKNOWN, null).
            if(deeplinkPath == null) throw Exception()

            // If the service returns null, every equals check compares null with a non-null
            // literal and is false. Control then reaches the else branch, which yields (UNKNOWN,
            // null).
            val deeplinkMetaData = deepLinkService.translateDeeplinkPath(deeplinkPath)
            return when {
                (deeplinkMetaData?.type.equals("article", true)) -> {
                    Pair(DeepLinkType.ARTICLE, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("minute", true) && deeplinkMetaData?.isListing == true) -> {
                    Pair(DeepLinkType.MINUTE_LANDING, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("minute", true)) -> {
                    Pair(DeepLinkType.MINUTE, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("audio", true)) -> {
                    Pair(DeepLinkType.AUDIO, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("author", true)) -> {
                    Pair(DeepLinkType.AUTHOR, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("landing_page", true) && deeplinkMetaData?.isWatchProgram == true) -> {
                    Pair(DeepLinkType.WATCH_PROGRAM, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("landing_page", true)) -> {
                    Pair(DeepLinkType.LANDING_PAGE, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("omnystudio_programs", true)) -> {
                    Pair(DeepLinkType.OMNYSTUDIO_PROGRAMS, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("topic", true)) -> {
                    Pair(DeepLinkType.TOPIC, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("video", true)) -> {
                    Pair(DeepLinkType.VIDEO, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("all_vod", true)) -> {
                    Pair(DeepLinkType.ALL_VOD, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("all_videos", true)) -> {
                    Pair(DeepLinkType.ALL_VIDEO, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("all_podcasts", true)) -> {
                    Pair(DeepLinkType.ALL_PODCAST, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("all_podcast_programs", true)) -> {
                    Pair(DeepLinkType.ALL_PODCAST_PROGRAM, deeplinkMetaData?.id)
                }
                (deeplinkMetaData?.type.equals("all_radio_programs", true)) -> {
                    Pair(DeepLinkType.ALL_RADIO_PROGRAM, deeplinkMetaData?.id)
                }
                else -> {
                    Pair(DeepLinkType.UNKNOWN, deeplinkMetaData?.id)
                }
            }
        } catch (e: Throwable) {
            // Any failure while retrieving or mapping the metadata yields an unknown link
            Pair(DeepLinkType.UNKNOWN, null)
        }
    }
}
