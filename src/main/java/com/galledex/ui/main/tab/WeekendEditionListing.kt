/*
 * Groups several stories into one landing item drawn by displayWeekendEditionListing; only the
 * color is passed up, so the divider flag takes LandingItem's default.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class WeekendEditionListing(
	val story: List<Story>,
	override val backgroundColor: Int,
	val textColor: Int? = null,
	val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {
	override val type = R.layout.item_weekend_edition_listing
	override fun displayIn(viewHolder: LandingVH) = with(viewHolder) { displayWeekendEditionListing(this@WeekendEditionListing) }
	/**
	 * Any two listings match, whatever stories they hold.
	 */
	override fun sameAs(item: LandingItem) = item is WeekendEditionListing
}
