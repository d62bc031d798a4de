/*
 * Defines a page section that turns itself into landing rows. The listen and watch layouts default
 * to the landing layout with a background of 0. The companion extensions convert a whole list of
 * sections and flatten the rows in list order.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem

interface Component {
    val id: String
    val originalId: String
    val label: String?
    val labelDisplay: Boolean
    val backgroundColor: Int

    fun toListenItems(position: Int): List<LandingItem> = toLandingItems(position, 0)

    fun toLandingItems(position: Int, backgroundColor: Int): List<LandingItem>

    /**
     * The default passes 0 instead of the given backgroundColor and does not use textSize;
     * implementers override it to use them.
     */
    fun toWatchItems(position: Int, backgroundColor: Int, textSize: TextSize = TextSize.DEFAULT): List<LandingItem> =
            toLandingItems(position, 0)

    companion object {

        fun List<Component>.toListenItems(): List<LandingItem> =
                map { it.toListenItems(it.backgroundColor) }.flatten()

        fun List<Component>.toWatchItems(position: Int, backgroundColor: Int, textSize: TextSize = TextSize.DEFAULT):
                List<LandingItem> =
                map { it.toWatchItems(position, backgroundColor, textSize) }.flatten()
    }
}
