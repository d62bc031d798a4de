/*
 * Declares a source-only annotation that the compiler discards. Its companion holds the integer
 * codes for menu content types.
 */
package com.galledex.content.db.entity

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class MenuContentType {
    companion object {
        const val UNSPECIFIED = 0
        const val LANDING_PAGE = 1
        const val TOPIC_MENU = 2
        const val ARTICLE = 3
        const val AUTHOR = 4
        const val VIDEO = 5
        const val AUDIO = 6
        const val LISTEN = 9
        const val ALL_VOD = 11
        const val ALL_VIDEOS = 12
        const val ALL_PODCASTS = 13
        const val ALL_PODCAST_PROGRAMS = 14
        const val ALL_RADIO_PROGRAMS = 15
        const val EXTERNAL = 16
        const val MY_FEED = 17
        /**
         * OMNYSTUDIO_PROGRAMS is listed last but takes 10, between LISTEN (9) and ALL_VOD (11); no
         * constant here takes 7 or 8.
         */
        const val OMNYSTUDIO_PROGRAMS = 10
    }
}
