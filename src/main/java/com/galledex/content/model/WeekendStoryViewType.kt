/*
 * Weekend story display kinds, each with a fixed integer value from 0 to 4.
 */
package com.galledex.content.model

enum class WeekendStoryViewType(val value: Int) {
    HERO_STORY(0),
    IMAGE_STORY(1),
    QUOTE_STORY(2),
    STORY(3),
    THUMBNAIL_STORY(4),
}
