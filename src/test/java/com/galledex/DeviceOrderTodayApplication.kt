package com.galledex

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.service.media.MediaBrowserService
import com.galledex.ui.playback_service.MediaPlaybackService
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URL

/**
 * TodayApplication started in a device's order: the manifest's content providers (androidx.startup
 * with WorkManager, the Facebook SDK's init provider) are created before Application.onCreate.
 * Robolectric 4.18 creates them later or not at all, so tests that start the app name this class in
 * `@Config(application = ...)`. The device is online (Wi-Fi with internet), as the app's network
 * checks read it, and it has a WebView, as the text-to-speech player's check reads. Binding to the
 * app's MediaPlaybackService (MainActivity's media browser) reaches the service itself, as on a
 * device; Robolectric would answer with no binder.
 */
class DeviceOrderTodayApplication : TodayApplication() {
    override fun onCreate() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        forgetWorkManager()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
        val browse = Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(ComponentName(this, MediaPlaybackService::class.java))
        val service = Robolectric.buildService(MediaPlaybackService::class.java, browse).create().get()
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(browse, browse.component, service.onBind(browse))
    }

    companion object {
        /**
         * WorkManager and androidx.startup keep their instances in statics that outlive a test class in
         * Robolectric's shared sandbox; a new start initialises them again, as a new process does.
         */
        fun forgetWorkManager() {
            listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * Stores the stand-in server's SDK switches the way SDKConfigRepository stores them (a device
         * on which the splash has fetched them once). They turn the third-party SDKs off; with the
         * first start's defaults, comScore would load its native code, which a JVM cannot run.
         */
        fun storeStandInSdkConfig(context: Context) {
            val config = JSONObject(URL(System.getProperty("stub.hosts") + "/static/sdk_config.json").readText())
            context.getSharedPreferences("app-pref", Context.MODE_PRIVATE).edit()
                .putString("sdk_config", config.getJSONObject("today_android").toString()).commit()
        }
    }
}
