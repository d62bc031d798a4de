/*
 * Base class for list rows: each subtype supplies a layout id as type, identity through sameAs and
 * its own display call. bind stores the text size first, so displayIn sees the new value.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.settings.model.TextSize

sealed class TopicLandingItem {
    abstract val type: Int
    open var textSize: TextSize? = null

    fun bind(viewHolder: TopicLandingVH, size: TextSize? = null) {
        textSize = size
        viewHolder.textSize = textSize
        displayIn(viewHolder)
    }

    abstract fun displayIn(viewHolder: TopicLandingVH)

    abstract fun sameAs(item: TopicLandingItem): Boolean
}
