package com.galledex.ui.dialog

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article
import com.galledex.content.model.Media
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 64: the full-screen gallery pages through an article's images and shares the article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryDialogTest {
    @Test
    fun showsTheImagesOneAPageAndSharesTheArticle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val images = (1..3).map { Article.HeroMedia.GalleryItem(1, "https://img.example/$it.jpg", "Caption $it", null, null, null, null, null) }
        val dialog = GalleryDialog(
            activity, images, 0, AnalyticsManager(), Media(title = "New MRT line"), "https://news.example/1001",
            activity, NavController(activity), onVideoClick = {},
        )

        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val page = dialog.findViewById<View>(R.id.rv_gallery).let { (it as androidx.recyclerview.widget.RecyclerView).getChildAt(0) }
        assertEquals("1 of 3", page.findViewById<TextView>(R.id.tv_page).text.toString())
        assertEquals("Caption 1", page.findViewById<TextView>(R.id.tv_caption).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_prev).visibility)

        dialog.findViewById<View>(R.id.iv_share).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("https://news.example/1001", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
