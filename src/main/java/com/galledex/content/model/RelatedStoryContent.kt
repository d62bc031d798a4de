/*
 * Content holding a section name and its list of lite stories.
 */
package com.galledex.content.model

data class RelatedStoryContent(val sectionName: String?, val stories: List<LiteStory>) : Content()
