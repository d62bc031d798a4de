/*
 * Builds ad views directly under Robolectric, after writing a googleads setting into the app-pref
 * shared preferences. One test follows TodayAdsView from display to load failure by idling the
 * main looper. The other binds an AdItem into a LandingAdsVH inflated from item_leader_ad and
 * checks the label view.
 */
package com.galledex.ui.custom_view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galledex.content.model.Advertisement
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.LandingAdsVH
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An ad slot shows while its ad loads and hides once the ad fails to load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayAdsViewTest {

    @Test
    fun aSlotWhoseAdFailsToLoadHides() {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the setting is stored before the view is built.
        context.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit()
            .putString("sdk_config", """{"googleads":"1"}""").commit()
        val view = TodayAdsView(context)
        val ad = Advertisement(
            null, "1", "today", "app", "home", "content", "na", "mobile_android", "1234", listOf(listOf(320.0, 50.0))
        )

        view.displayAds(ad, "Advertisement", true)
        assertEquals(View.VISIBLE, view.binding.itemAdContainer.visibility)

        // Only after the main looper runs its pending tasks does the container turn GONE and
        // isFailedToLoad become true.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.binding.itemAdContainer.visibility)
        assertTrue(ad.isFailedToLoad)
    }

    /** A landing's ad row whose component has no label shows its slot with the label hidden. */
    @Test
    fun anAdRowWithoutALabelHidesTheLabel() {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit()
            .putString("sdk_config", """{"googleads":"1"}""").commit()
        // The FrameLayout only supplies layout params, since attachToRoot is false.
        val row = LandingAdsVH(LayoutInflater.from(context).inflate(R.layout.item_leader_ad, FrameLayout(context), false))
        val ad = Advertisement(
            null, "1", "today", "app", "home", "content", "na", "mobile_android", "1234", listOf(listOf(320.0, 50.0))
        )

        AdItem(null, listOf(ad), labelDisplay = true, backgroundColor = 0).displayIn(row)
        // The label is INVISIBLE rather than GONE, so it keeps its layout space even though
        // labelDisplay is true.
        assertEquals(View.INVISIBLE, row.itemView.findViewById<View>(R.id.ad_title).visibility)
    }
}
