package ttssupport

import android.content.pm.PackageManager
import com.galledex.TodayApplication

object TtsSupport {
    /** The BeyondWords player runs in a WebView, so the device must have one. */
    fun isAvailable(): Boolean =
        TodayApplication.sContext.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
}
