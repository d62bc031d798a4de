/*
 * Turns a component holding stories into the rows a landing screen shows. It builds one grid item
 * holding every story. A label is put before the grid when labelDisplay is set, and a more button
 * after it when a call to action exists.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ListingFourStoriesFourPics
import com.galledex.ui.main.tab.MoreButton

class ListingFourStoriesFourPicsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    private val ctaInfo: CtaInfo
) : Component {

    /**
     * With stories present, labelDisplay true and a cta set, the result is label, grid, button:
     * three items sharing one position, while offset is not read here.
     */
    override fun toLandingItems(position: Int, offset: Int): List<LandingItem> {
        return if (stories.isNotEmpty()) {
            mutableListOf<LandingItem>().apply {
                add(ListingFourStoriesFourPics(stories, position, labelDisplay = labelDisplay))
                if (isNotEmpty()) {
                    // Inserted at index 0 so the label sits above the grid added before it.
                    if (labelDisplay) add(0, HomeLabel(label, position))
                    ctaInfo.cta?.let {
                        add(
                            MoreButton(
                                this@ListingFourStoriesFourPicsComponent,
                                it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position
                            )
                        )
                    }
                }
            }
        } else {
            // No stories yields no rows at all, so neither label nor button appears.
            emptyList()
        }
    }
}
