/*
 * Gives Adobe's MobileCore the test application and takes a plain Activity through its lifecycle
 * to the resumed state. It then checks that openUrl returns true and that the started intent is
 * recorded on that activity.
 */
package ralbedor

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.adobe.marketing.mobile.MobileCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A URL is opened with ACTION_VIEW from the activity in front. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalbeDorTest {

    @Test
    fun opensTheUrlFromTheCurrentActivity() {
        MobileCore.setApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(RalbeDor().openUrl("https://www.example.com/news/story-1"))

        // The intent is read from the activity's shadow, so if openUrl had started it from another
        // context this would be null and the next line would fail.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.example.com/news/story-1", intent.dataString)
    }
}
