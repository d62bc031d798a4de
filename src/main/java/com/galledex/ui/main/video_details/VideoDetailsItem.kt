/*
 * Defines the base for rows in the video details list: each subtype gives a layout-based type,
 * draws itself into a VideoDetailsVH, and answers identity and content comparisons.
 */
package com.galledex.ui.main.video_details

import com.galledex.settings.model.TextSize

sealed class VideoDetailsItem(
    baseBackgroundColor: Int,
    open val showDivider: Boolean = false
) {
    abstract val type: Int
    open val backgroundColor = baseBackgroundColor
    open var textSize: TextSize? = null
    abstract fun displayIn(viewHolder: VideoDetailsVH)

    abstract fun sameAs(item: VideoDetailsItem): Boolean

    open fun sameContent(newItem: VideoDetailsItem): Boolean {
        // Subtypes declare textSize in the class body rather than the constructor, so data-class
        // equality ignores it and it is compared separately here.
        return if (this == newItem && textSize == newItem.textSize) {
            return true
        } else false
    }

    /**
     * The shared display step runs before the subtype's own display.
     */
    fun bind(viewHolder: VideoDetailsVH, textSize: TextSize?) {
        this.textSize = textSize
        viewHolder.textSize = this.textSize
        viewHolder.displayVideoDetails(this)
        displayIn(viewHolder)
    }
}
