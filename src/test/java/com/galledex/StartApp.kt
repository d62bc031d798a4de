package com.galledex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app under Robolectric the way a device does. The launcher
 * intent is resolved from the manifest, the application (TodayApplication) and its activity are
 * created with it, and every API call goes to the stand-in servers (stubs/server). Once the main
 * screen has loaded it prints the destinations shown (root graph and the tab's own) and the texts
 * on screen, and saves the screen as target/start/main.png. Not part of `mvn test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOrderTodayApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : OnStandInServers() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        println("application: ${app.javaClass.name}; launcher activity: ${info.name}; servers: ${servers.baseUrl()}")
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get()
        val screen = waitForMainScreen(activity as FragmentActivity, timeoutMs = 60_000)
        println(screen.describe())
        val png = File(System.getProperty("project.dir", "."), "target/start/main.png")
        save(activity.window.decorView, png)
        println("screen saved: $png")
        println("requests answered by the stand-in servers:")
        servers.requests().forEach { println("  $it") }
    }

    /** What the screen shows: the destinations of the visible navigation hosts, and the texts. */
    class Screen(val destinations: List<String>, val texts: List<String>, val loaded: Boolean) {
        fun describe() = buildString {
            appendLine(if (loaded) "main screen loaded" else "main screen NOT loaded within the time limit")
            appendLine("destinations: " + destinations.joinToString(" > "))
            appendLine("texts on screen:")
            texts.forEach { appendLine("  $it") }
        }
    }

    companion object {
        /**
         * Runs the main looper (network answers arrive on other threads) until the root graph shows
         * mainFragment and the screen's texts have stopped changing, or until the time limit.
         */
        fun waitForMainScreen(activity: FragmentActivity, timeoutMs: Long): Screen {
            val end = System.currentTimeMillis() + timeoutMs
            var last: Screen? = null
            var stable = 0
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                val screen = read(activity, false)
                // A first start shows the notification onboarding; its button is tapped, as a user does.
                if (screen.destinations.firstOrNull() == "onBoardingNotificationFragment") {
                    activity.findViewById<View>(com.sg.mc.android.itoday.R.id.btn_setup_btn)?.performClick()
                }
                val onMain = screen.destinations.firstOrNull() == "mainFragment"
                stable = if (onMain && screen.texts.isNotEmpty() && screen.texts == last?.texts) stable + 1 else 0
                if (stable >= 10) return read(activity, true)
                last = screen
                Thread.sleep(100)
            }
            return read(activity, false)
        }

        fun read(activity: FragmentActivity, loaded: Boolean): Screen {
            val destinations = mutableListOf<String>()
            fun visit(fragments: List<Fragment>) {
                fragments.filter { it.isVisible && it.view?.isShown == true }.forEach { f ->
                    if (f is NavHostFragment) f.navController.currentDestination?.let { destinations += name(activity, it) }
                    visit(f.childFragmentManager.fragments)
                }
            }
            visit(activity.supportFragmentManager.fragments)
            val texts = mutableListOf<String>()
            collectTexts(activity.window.decorView, texts)
            return Screen(destinations, texts, loaded)
        }

        private fun name(activity: Activity, destination: NavDestination): String =
            runCatching { activity.resources.getResourceEntryName(destination.id) }.getOrDefault(destination.displayName)

        private fun collectTexts(view: View, out: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) {
                val r = android.graphics.Rect()
                if (view.getGlobalVisibleRect(r)) out += view.text.toString().replace('\n', ' ').trim()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
        }

        fun save(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
