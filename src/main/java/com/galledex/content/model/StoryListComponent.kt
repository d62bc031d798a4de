/*
 * Turns a labelled list of stories into one NormalStory landing item per story, and compares
 * instances by content.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.NormalStory

open class StoryListComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    val stories: List<Story> = emptyList(),
    override val backgroundColor: Int
) : Component {

    override fun toLandingItems(
        totalComponents: Int,
        postSize: Int
    ): List<LandingItem> {
        // Only the first story gets false as the third argument, so three stories give false,
        // true, true; an empty list yields no items.
        return stories.mapIndexed { index, story ->
            NormalStory(story, totalComponents, index != 0)
        }
    }

    /**
     * Equality ignores originalId and backgroundColor, and the javaClass check stops a subclass
     * instance from equalling one of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoryListComponent

        if (id != other.id) return false
        if (label != other.label) return false
        if (labelDisplay != other.labelDisplay) return false
        if (stories != other.stories) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + labelDisplay.hashCode()
        result = 31 * result + stories.hashCode()
        return result
    }
}
