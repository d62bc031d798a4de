/*
 * Applies a resource of OutBrain entities to the home fragment: it maps each entity to a model at
 * the given text size, keeps the result as the fragment's outbrainItem, and can push it to the
 * second landing adapter behind a promoted-stories label.
 */
package com.galledex.ui.main.tab.home

import com.sg.mc.android.itoday.R
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.mapper.toOutBrain
import com.galledex.model.Resource
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LandingOutBrainItem

internal class OutBrainResourceHandler(
    private val fragment: HomeTopStoriesFragment,
    private val secondaryLandingItems: List<LandingItem>,
    private val textSize: TextSize,
) : (Resource<List<OutBrainEntity>?>) -> Unit {
    override fun invoke(resource: Resource<List<OutBrainEntity>?>) {
        // Null data leaves the fragment unchanged.
        resource.data?.let { entity ->
            fragment.outbrainItem =
                LandingOutBrainItem(
                    url = fragment.homeUrl,
                    outBrains = entity.map { outBrainEntity -> outBrainEntity.toOutBrain(textSize) },
                )
            // Requires a non-empty list whose last entry is not already an OutBrain item, so an
            // appended block is not added again.
            if (fragment.landingAdapter2.currentList.isNotEmpty() &&
                fragment.landingAdapter2.currentList.last() !is LandingOutBrainItem
            ) {
                fragment.submitList(
                    fragment.landingAdapter2,
                    secondaryLandingItems + HomeLabel(
                        fragment.getString(R.string.promoted_stories),
                        R.color.transparent,
                    ) + fragment.outbrainItem!!,
                )
            }
        }
    }
}
