/*
 * Background worker that wipes Glide's disk cache and then enqueues itself again, forming a
 * self-rescheduling chain. scheduleNextRun works out the delay to a 02:00 target and passes it to
 * schedule(context, delay). That method enqueues a one-time request under a fixed unique name with
 * REPLACE, so a new request supersedes any pending one and only one run stays queued.
 */
package com.galledex.work_manager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ClearCacheWorker(appContext: Context, workerParameters: WorkerParameters) :
    Worker(appContext, workerParameters) {

    override fun doWork(): Result {
        Glide.get(applicationContext).clearDiskCache()
        // Rescheduling here keeps the chain alive after each run.
        scheduleNextRun(applicationContext)

        return Result.success()
    }

    companion object {

        fun scheduleNextRun(appContext: Context) {
            val currentDate = Calendar.getInstance()
            val dueDate = Calendar.getInstance()

            dueDate.set(Calendar.HOUR_OF_DAY, 2)
            dueDate.set(Calendar.MINUTE, 0)
            dueDate.set(Calendar.SECOND, 0)

            // Once today's 02:00 has passed, the target moves 48 hours on: at 14:00 it becomes
            // 02:00 two days later, a 36-hour delay, while at 01:00 the delay is 1 hour.
            if (dueDate.before(currentDate)) {
                dueDate.add(Calendar.HOUR_OF_DAY, 48)
            }

            val delay = dueDate.timeInMillis - currentDate.timeInMillis

            schedule(appContext, delay)
        }

        /** The first run, at the next 02:00 (see [scheduleNextRun]). */
        fun schedule(context: Context) = scheduleNextRun(context)

        fun schedule(context: Context, delay: Long) {
            val request = OneTimeWorkRequest.Builder(ClearCacheWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("com.galledex.work_manager.ClearCacheWorkerTag")
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "com.galledex.work_manager.ClearCacheWorkerName",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
