/*
 * Renders an advertisement row in the schedule list by binding the ad layout and passing the ad,
 * its label and the label-visibility flag to the ads view. ScheduleProgramVH.CREATORS uses
 * LAYOUT_ID as this holder's key, so create must inflate that same layout.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AdsViewBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

class VideoScheduleAdsVH(view: View) : ScheduleProgramVH(view) {

    private val binding = AdsViewBinding.bind(view)

    override fun displayAds(ad: Advertisement, label: String, labelDisplay: Boolean) {
        binding.adsView.displayAds(
            ad = ad,
            label = label,
            labelDisplay = labelDisplay
        )
    }

    companion object {
        val LAYOUT_ID = R.layout.item_ads

        fun create(parent: ViewGroup): ScheduleProgramVH {
            // attachToRoot is false because RecyclerView attaches the view itself; the parent is
            // passed only so the layout params resolve correctly.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return VideoScheduleAdsVH(view)
        }
    }
}
