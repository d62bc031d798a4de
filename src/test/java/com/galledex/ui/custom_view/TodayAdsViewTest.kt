package com.galledex.ui.custom_view

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import com.galledex.content.model.Advertisement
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
        context.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit()
            .putString("sdk_config", """{"googleads":"1"}""").commit()
        val view = TodayAdsView(context)
        val ad = Advertisement(
            null, "1", "today", "app", "home", "content", "na", "mobile_android", "1234", listOf(listOf(320.0, 50.0))
        )

        view.displayAds(ad, "Advertisement", true)
        assertEquals(View.VISIBLE, view.binding.itemAdContainer.visibility)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.binding.itemAdContainer.visibility)
        assertTrue(ad.isFailedToLoad)
    }
}
