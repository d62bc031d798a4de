/*
 * Starts the real application class and launches the activity that the manifest marks as launcher.
 * The servers serve a copy of the project's stub data in which sdk_config.today_android.chartbeat
 * is set to "1". The test reads the private trackers list of the activity's analytics manager and
 * expects exactly one ChartBeatTracker. The servers start once for the class from a temporary
 * copy, so the edit never touches the files in stubs/data, and they stop after all tests; each
 * test ends the running app.
 */
package com.galledex.di

import android.content.Intent
import com.galledex.DeviceOrderTodayApplication
import com.galledex.RunningApp
import com.galledex.analytics.impl.AnalyticsManagerImpl
import com.galledex.analytics.impl.ChartBeatTracker
import com.galledex.ui.MainActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.io.File
import java.nio.file.Files

/**
 * Through the running app: the SDK switches that the stand-in config server serves (its data with the
 * Chartbeat switch turned on) decide which trackers the app's analytics manager starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOrderTodayApplication::class)
class AnalyticsModuleInTheAppTest {

    @After
    fun endTheApp() {
        RunningApp.end()
    }

    @Test
    fun theServedSwitchesDecideWhichTrackersStart() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before the launch, so the config is already stored when the activity and its
        // analytics manager are created.
        DeviceOrderTodayApplication.storeStandInSdkConfig(app)
        // The launcher intent must resolve to exactly one activity (single throws otherwise); its
        // component is then set explicitly, so the launch goes through the manifest's launcher
        // entry.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        launcher.setClassName(info.packageName, info.name)

        val activity = RunningApp.launch(MainActivity::class.java, launcher).get()

        // trackers is private, so it is read by reflection; renaming that field makes this line
        // throw NoSuchFieldException.
        val trackers = AnalyticsManagerImpl::class.java.getDeclaredField("trackers")
            .apply { isAccessible = true }.get(activity.analyticsManager) as List<*>
        // Comparing the list of classes also checks that no other tracker was started alongside
        // ChartBeat.
        assertEquals(listOf(ChartBeatTracker::class.java), trackers.map { it!!.javaClass })
    }

    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            val data = Files.createTempDirectory("stub-data").toFile()
            // project.dir falls back to the working directory when the property is unset.
            File(System.getProperty("project.dir", "."), "stubs/data").copyRecursively(data)
            val misc = File(data, "misc.json")
            // getAsJsonObject returns null when sdk_config or today_android is absent, so missing
            // keys make the next call throw rather than write the switch silently.
            val json = JsonParser.parseString(misc.readText()).asJsonObject
            json.getAsJsonObject("sdk_config").getAsJsonObject("today_android").addProperty("chartbeat", "1")
            misc.writeText(json.toString())
            servers = StubServers.start(data.toPath(), 0)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            servers.stop()
        }
    }
}
