package com.galledex.work_manager

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.galledex.DeviceOrderTodayApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The cache-clearing work on the real WorkManager: a run empties Glide's disk cache and queues the next run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClearCacheWorkerTest {

    @Test
    fun aRunClearsTheImageCacheAndQueuesTheNextRun() {
        val context = RuntimeEnvironment.getApplication()
        // Glide is a process-wide singleton: one made by an earlier test keeps that test's cache folder.
        Glide.tearDown()
        // The default process named, so that WorkManager runs work in this (the test's) process.
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setExecutor(Executors.newSingleThreadExecutor()).build()
        DeviceOrderTodayApplication.forgetWorkManager()
        WorkManager.initialize(context, configuration)
        val cached = File(File(context.cacheDir, "image_manager_disk_cache").apply { mkdirs() }, "image.0")
        cached.writeText("pixels")

        ClearCacheWorker.schedule(context, 0)

        val workManager = WorkManager.getInstance(context)
        val end = System.currentTimeMillis() + 10_000
        fun next() = workManager.getWorkInfosForUniqueWork("com.galledex.work_manager.ClearCacheWorkerName").get()
            .singleOrNull { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 }
        while (next() == null) {
            check(System.currentTimeMillis() < end) { "the worker did not queue its next run" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(cached.exists())
        // The next run is due at 02:00, at most two days away.
        assertTrue(next()!!.initialDelayMillis <= TimeUnit.HOURS.toMillis(48))
        assertEquals(setOf("com.galledex.work_manager.ClearCacheWorkerTag", ClearCacheWorker::class.java.name), next()!!.tags)
    }
}
