/*
 * Enumerates the kinds of story entries, from articles and videos to programs, topics, categories
 * and minutes.
 */
package com.galledex.content.model

enum class StoryType {
    ARTICLE, VIDEO, WATCH_PROGRAM, TOPIC_LANDING, CATEGORY, MINUTE
}
