/*
 * Offers flexible Play Store in-app updates and limits how often the prompt appears.
 * checkForSoftUpdate() fetches update info, and startUpdateFlow() then launches the update dialog,
 * shows a "downloaded" snackbar or clears saved state. Result codes from the dialog are read by
 * handleActivityResult(), where a cancel records the time and raises a per-version skip count in
 * SharedPreferences. The registered install listener logs download progress and shows the same
 * snackbar once the download finishes; its action installs the update. Every entry point is gated
 * on Play Services availability, and all but handleActivityResult() also on the in-app-update SDK
 * flag.
 */
package com.galledex.playstore

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SDKConfigType
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.lang.ref.WeakReference
import app.util4.AndroidUtils2
import app.util4.SdkConfigHelper
import app.util4.isGooglePlayServicesAvailable
import app.util4.logWithCause
import app.util4.showToast
import app.logging.AppLogger

class InAppUpdateManager(
    private val context: Context,
    private val prefs: SharedPreferences
) {
    /**
     * Held weakly so the manager does not keep a view alive; checkForSoftUpdate() sets it before
     * the snackbar can need it.
     */
    private var anchorView: WeakReference<View>? = null
    /**
     * Created on first use, so nothing is built when the gating checks fail.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }

    /**
     * Kept as one field so unregisterInstallListener() removes the same instance that
     * registerInstallListener() added.
     */
    @Suppress("DEPRECATION")
    private val installListener = InstallStateUpdatedListener { state ->
        onInstallStateUpdated(state)
    }

    fun setAnchorView(view: View) {
        anchorView = WeakReference(view)
    }

    /**
     * The update info arrives asynchronously; only a success listener is attached, so
     * startUpdateFlow() runs only when the lookup succeeds.
     */
    fun checkForSoftUpdate(view: View, activityResult: ActivityResultLauncher<IntentSenderRequest>) {
        if (isGooglePlayServicesAvailable(context) && SdkConfigHelper.isSdkEnabled(context, SDKConfigType.IN_APP_UPDATE)) {
            setAnchorView(view)
            val task = appUpdateManager.appUpdateInfo
            task.addOnSuccessListener { info: AppUpdateInfo ->
                startUpdateFlow(info, activityResult)
            }
        }
    }

    fun handleActivityResult(resultCode: Int, data: Intent?) {
        // Only the Play Services check applies here; the SDK flag is not consulted.
        if (!isGooglePlayServicesAvailable(context)) {
            return
        }

        when (resultCode) {
            RESULT_OK -> {
                AppLogger.instance.logInfo("InAppUpdateManager : onActivityResult => RESULT_OK $data")
            }
            // A cancel counts as a skip. Saving the time starts the 14-day wait checked by
            // isReminderDue, and the count moves toward the limit of 2 in startUpdateFlow().
            RESULT_CANCELED -> {
                val now = Instant.now()
                saveShownTime(now)
                incrementVersionCount()
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                showToast(context, "App update failed!")
            }
            else -> {
                AppLogger.instance.logInfo("InAppUpdateManager : onActivityResult => Unknown result => $resultCode : $data")
            }
        }
    }

    fun registerInstallListener() {
        if (isGooglePlayServicesAvailable(context) && SdkConfigHelper.isSdkEnabled(context, SDKConfigType.IN_APP_UPDATE)) {
            appUpdateManager.registerListener(installListener)
        }
    }

    fun unregisterInstallListener() {
        if (isGooglePlayServicesAvailable(context) && SdkConfigHelper.isSdkEnabled(context, SDKConfigType.IN_APP_UPDATE)) {
            appUpdateManager.unregisterListener(installListener)
        }
    }

    /**
     * Returns Pair(versionCode, skipCount). Missing keys read as 0, so after clearStoredVersion()
     * the result is (0, 0).
     */
    private val storedVersionInfo: Pair<Int, Int>
        get() {
            val availableVersionCode = prefs.getInt(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE, 0)
            val skipCount = prefs.getInt(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE_COUNT, 0)
            return Pair(availableVersionCode, skipCount)
        }

    /**
     * Throws when no view was set or the view has been collected; its only caller wraps it in
     * runCatching.
     */
    private val requireAnchorView: View
        get() = anchorView?.get() ?: throw IllegalArgumentException("BaseView must be set properly in InAppUpdateManager!")

    /**
     * When no time was ever saved, the default 0 becomes the epoch instant, which makes
     * isReminderDue true.
     */
    private val lastShownTime: Instant?
        get() = try {
            Instant.ofEpochMilli(prefs.getLong(KEY_APP_UPDATE_SHOWN_TIME, 0L))
        } catch (e: Exception) {
            null
        }

    /**
     * Only the count changes; the stored version code is left as it is. For example, a count of 1
     * becomes 2.
     */
    private fun incrementVersionCount() {
        val (_, availableVersionCodeCount) = storedVersionInfo
        val count = availableVersionCodeCount
        prefs.edit()
            .putInt(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE_COUNT, count + 1)
            .apply()
    }

    /**
     * For example, a prompt cancelled 13 days ago gives false and 14 days or more gives true. No
     * saved time gives true.
     */
    private val isReminderDue: Boolean
        get() {
            val lastTime = lastShownTime ?: return true
            val duration = Duration.between(lastTime, Instant.now())
            return duration >= Duration.of(14, ChronoUnit.DAYS)
        }

    private fun startUpdateFlow(
        info: AppUpdateInfo,
        activityResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // All three conditions must hold. If the reminder is not due, control falls to the later
        // branches, so a downloaded update still shows the snackbar while a pending one does
        // nothing.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            && isReminderDue
        ) {
            // Check if this is a new version
            val (skippedVersionCode, skipCount) = storedVersionInfo
            // For example, if 41 is stored and 42 is offered, state is reset, 42 is saved with
            // count 0 and the dialog is shown. With 42 stored and a count of 2, nothing is shown;
            // a count of 0 or 1 still shows it.
            if (skippedVersionCode != info.availableVersionCode()) {
                clearStoredVersion()
                saveAvailableVersion(info.availableVersionCode())
            } else if (skipCount >= 2) {
                // User has skipped this version twice already
                return
            }

            // The dialog's outcome comes back through activityResult, and handleActivityResult()
            // is the method that interprets those result codes.
            appUpdateManager.startUpdateFlowForResult(
                info,
                activityResult,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
            )
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        } else if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            // Clear stored version if there's no pending update
            clearStoredVersion()
        }
    }

    /**
     * Called for every install state change while the listener is registered.
     */
    @Suppress("DEPRECATION")
    private fun onInstallStateUpdated(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> showUpdateDownloadedSnackbar()
            InstallStatus.FAILED -> {
                showToast(context, "Update failed with error code => ${state.installErrorCode()}")
            }
            InstallStatus.CANCELED -> {
                showToast(context, "Update is cancelled.")
            }
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                AppLogger.instance.logInfo(
                    "InstallStateUpdatedListener : Downloaded bytes = $bytesDownloaded , Total bytes = $totalBytesToDownload"
                )
            }
            else -> AppLogger.instance.logWarning("Unhandled install status => ${state.installStatus()}")
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // Any failure here, including a missing anchor view, is logged instead of thrown, and the
        // stored version is still cleared below.
        runCatching {
            val view = requireAnchorView
            val snackbar = Snackbar.make(
                view,
                view.resources.getString(R.string.update_download_success_message),
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(view.resources.getString(R.string.update_download_success_button)) {
                // Installs the downloaded update; in the flexible flow Play Core restarts the app
                // to finish.
                appUpdateManager.completeUpdate()
            }
            snackbar.setActionTextColor(
                AndroidUtils2.getThemeColor(
                    snackbar.context,
                    R.color.blue
                )
            )
            snackbar.show()
            snackbar.setGestureInsetBottomIgnored(false)
        }.onFailure {
            logWithCause("popupSnackBarForCompleteUpdate", Exception(it))
        }

        // Clear stored version once the update has been downloaded
        clearStoredVersion()
    }

    /**
     * startUpdateFlow() calls this right after clearStoredVersion(), so the stored code then reads
     * 0. For any nonzero code the keys are cleared again before the new code is written, and the
     * skip count stays at 0.
     */
    private fun saveAvailableVersion(versionCode: Int) {
        val (storedVersionCode, _) = storedVersionInfo
        if (storedVersionCode != versionCode) {
            // New version available, reset the skip count
            clearStoredVersion()
        }
        prefs.edit()
            .putInt(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE, versionCode)
            .apply()
    }

    private fun saveShownTime(time: Instant) {
        prefs.edit()
            .putLong(KEY_APP_UPDATE_SHOWN_TIME, time.toEpochMilli())
            .apply()
    }

    /**
     * The shown time is kept, so the 14-day wait still applies after the version data is cleared.
     */
    private fun clearStoredVersion() {
        prefs.edit().apply {
            remove(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE)
            remove(KEY_APP_UPDATE_AVAILABLE_VERSION_CODE_COUNT)
            apply()
        }
    }

    /**
     * SharedPreferences keys for the last prompt time, the version the skip count belongs to, and
     * that skip count.
     */
    companion object {
        private const val KEY_APP_UPDATE_SHOWN_TIME = "app_update_shown_time"
        private const val KEY_APP_UPDATE_AVAILABLE_VERSION_CODE = "app_update_available_version_code"
        private const val KEY_APP_UPDATE_AVAILABLE_VERSION_CODE_COUNT = "app_update_available_version_code_count"
    }
}
