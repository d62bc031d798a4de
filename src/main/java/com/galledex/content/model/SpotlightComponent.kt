/*
 * Wraps spotlight data as a Component whose landing output is always one SpotlightItem, built from
 * itself and the component total; postSize is ignored.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.SpotlightItem

class SpotlightComponent(
    override val id: String,
    override val originalId: String,
    override val backgroundColor: Int,
    val imageUrl: String?,
    val landingPageType: Int?,
    val ctaInfo: CtaInfo
) : Component {
    /**
     * A spotlight never carries a heading, so its label is fixed to null and hidden.
     */
    override val label: String? = null
    override val labelDisplay: Boolean = false

    override fun toLandingItems(
        totalComponents: Int,
        postSize: Int
    ): List<LandingItem> = listOf(SpotlightItem(this, totalComponents))
}
