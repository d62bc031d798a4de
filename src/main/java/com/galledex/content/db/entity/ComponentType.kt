/*
 * Source-only annotation whose companion defines the integer component type codes, plus two fixed
 * lists that group some of those codes. The annotation is dropped at compile time, while the const
 * values are inlined into callers.
 */
package com.galledex.content.db.entity

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class ComponentType {
    companion object {
        /**
         * Codes run from 0x00 to 0x42 but not densely: 0x1a–0x1c, 0x25, 0x2c–0x33 and 0x37 are not
         * assigned here.
         */
        const val UNSPECIFIED = 0x00
        const val TOP_STORIES_PRIMARY = 0x01
        const val TOP_STORIES_PRIMARY_SECTION = 0x02
        const val TOP_STORIES_SECONDARY = 0x03
        const val TOP_STORIES_SECONDARY_SECTION = 0x04
        const val INTERACTIVE = 0x05
        const val LATEST_NEWS = 0x06
        const val CIA_WIDGET = 0x07
        const val SPOTLIGHT = 0x08
        const val FEATURED_LIST = 0x09
        const val INFINITE_LIST = 0x0a
        const val EDITOR_PICK = 0x0b
        const val TAXONOMY = 0x0c
        const val EXTERNAL_CONTENT = 0x0d
        const val NUMBERED_CAROUSEL_DISCOVER = 0x0e
        const val WATCH_CIA_WIDGET = 0x0f
        const val HERO_VIDEO = 0x10
        const val TITLE = 0x11
        const val BRIEF = 0x12
        const val CAROUSEL_LISTING = 0x13
        const val DIRECTION_CAROUSEL = 0x14
        const val DYNAMIC_LISTING_FEATURED_CAROUSEL = 0x15
        const val NUMBERED_CAROUSEL = 0x16
        const val SCHEDULE_PROGRAM = 0x17
        const val FEATURE_LISTING_CIA_WIDGET = 0x18
        const val VIDEO_CAROUSEL_LISTING = 0x19
        const val RECOMMENDED_FOR_YOU_DISCOVER = 0x1d
        const val RECOMMENDED_FOR_YOU_LOAD_MORE = 0x1e
        const val SURPRISE_ME = 0x1f
        const val HERO_RADIO = 0x20
        const val RADIO_SCHEDULE = 0x24
        const val PROGRAM_PLAYLIST = 0x26
        const val FEATURED_LIST_ADS = 0x27
        const val STORY_LISTING = 0x28
        const val LATEST_EPISODE = 0x29
        /**
         * From here on, declaration order stops following value order (PROGRAMME 0x2b comes before
         * URL 0x2a, and ADS 0x23 comes after 0x42), so check the whole list for a clash before
         * adding a code.
         */
        const val PROGRAMME = 0x2b
        const val URL = 0x2a
        const val JOURNALIST_CAROUSEL = 0x3b
        const val SUBSCRIPTION = 0x3c
        const val JOURNALIST_LISTING_NON_CAROUSEL = 0x3d
        const val LARGE_TITLES_2S_2P = 0x3e
        const val TWO_COLUMN_FIXED_LISTING = 0x40
        const val FOUR_COLUMN_FIXED_LISTING = 0x41
        const val WEEKEND_EDITION = 0x42
        const val ADS = 0x23
        const val CONTENT_LISTING_2_COLUMN = 0x22
        const val TAXONOMY_LISTING_FEATURE_CAROUSEL = 0x21
        const val UUID = 0x3a
        const val HERO_IMAGE = 0x34
        const val TAXONOMY_DEFAULT_LISTING = 0x36
        const val LEFT_DIRECTION_CAROUSEL = 0x38
        const val DEFAULT_LISTING = 0x35
        const val LISTING_4S_4P = 0x3f
        const val WEBVIEW = 0x39

        /**
         * Built when the class is initialised as a List, so membership is a linear contains check;
         * for example, NUMBERED_CAROUSEL 0x16 is in it, but CAROUSEL_LISTING 0x13 is not.
         */
        val CIA_WIDGET_TYPES = listOf(
            CIA_WIDGET,
            WATCH_CIA_WIDGET,
            NUMBERED_CAROUSEL_DISCOVER,
            NUMBERED_CAROUSEL,
            FEATURE_LISTING_CIA_WIDGET,
            RECOMMENDED_FOR_YOU_DISCOVER,
            RECOMMENDED_FOR_YOU_LOAD_MORE,
            SURPRISE_ME
        )

        /**
         * It holds six codes, none of which also appears in CIA_WIDGET_TYPES.
         */
        val GENERAL_INFO = listOf(
            TITLE,
            WEBVIEW,
            BRIEF,
            URL,
            PROGRAMME,
            HERO_IMAGE
        )
    }
}
