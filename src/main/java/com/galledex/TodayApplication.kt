/*
 * Sets up the process-wide application object. Dagger builds the component in applicationInjector,
 * and onCreate then runs AppInitializer, stores the application in a static context and
 * initialises the SSO client, Outbrain and the Adobe SDK, in that order, before scheduling a
 * cache-clearing worker. The Outbrain and Adobe steps run only when SdkConfigHelper reports them
 * enabled. The companion object's helpers all read that static context, so they work only after
 * onCreate has assigned it.
 */
package com.galledex

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import ads.OBManager
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.valnedor.mobilesso.MobileSsoManager
import com.outbrain.OBSDK.OutbrainException
import com.galledex.content.db.ContentDatabase
import com.galledex.content.model.SDKConfigType
import com.galledex.di.DaggerAppComponent
import com.galledex.ui.playback_service.MediaPlaybackProvider
import com.galledex.work_manager.ClearCacheWorker
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject
import startup.AppInitializer
import app.util4.AndroidUtils
import app.util4.SdkConfigHelper
import app.util4.logException

open class TodayApplication : DaggerApplication() {
    @Inject
    lateinit var mcMobileSSO: MobileSsoManager

    @Inject
    lateinit var mediaPlaybackProvider: MediaPlaybackProvider

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    fun initAdobeSdk() {
        if (SdkConfigHelper.isSdkEnabled(applicationContext, SDKConfigType.ADOBE)) {
            MobileCore.setApplication(this)

            // Enable debug logs
            MobileCore.setLogLevel(LoggingMode.DEBUG)

            // All seven registrations share one try, so an exception from any of them skips the
            // remaining registrations and MobileCore.start, and the exception goes to logException
            // instead of leaving onCreate.
            try {
                MobileServices.registerExtension()
                Analytics.registerExtension()
                UserProfile.registerExtension()
                Media.registerExtension()
                Identity.registerExtension()
                Lifecycle.registerExtension()
                Signal.registerExtension()

                // The start callback runs onAdobeEvent in the companion, which sets the app ID and
                // begins a lifecycle session with no extra context data.
                MobileCore.start { onAdobeEvent(it) }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    fun initMobileSso() {
        mcMobileSSO.initialize(
            this,
            "YOUR_MOBILE_SSO_APP_ID",
            "00000000-0000-0000-0000-000000000000"
        )
    }

    fun initOutbrain() {
        // Only OutbrainException is caught here; any other exception from the config check or from
        // registration propagates out of onCreate and stops the steps after it.
        try {
            if (SdkConfigHelper.isSdkEnabled(
                    applicationContext,
                    SDKConfigType.OUTBRAIN
                )
            ) { // flag to enable/disable this feature
                OBManager.register(
                    this,
                    "YOUR_OUTBRAIN_PARTNER_KEY"
                )
            }
        } catch (e: OutbrainException) {
            e.printStackTrace()
        }
    }

    fun initHookOne() {

    }

    fun initHookTwo() {

    }

    fun scheduleCacheClear() {
        ClearCacheWorker.schedule(this)
    }

    override fun onCreate() {
        // Must come first: DaggerApplication.onCreate performs the injection, so mcMobileSSO can
        // be used by initMobileSso only after this call.
        super.onCreate()
        AppInitializer.init(this)
        // Companion helpers such as getString, contentDatabase and isNetworkConnected read
        // sContext, and before this assignment they throw UninitializedPropertyAccessException
        // because the property is lateinit.
        sContext = this

        initHookOne()
        initMobileSso()
        initOutbrain()
        initAdobeSdk()
        initHookTwo()

        scheduleCacheClear()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context

        // Invoked by the callback registered with MobileCore in initAdobeSdk
        private fun onAdobeEvent(event: Any?) {
            MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
            MobileCore.lifecycleStart(null)
        }

        /**
         * Casts the application context, so it throws ClassCastException if the running
         * Application is not a TodayApplication or a subclass of it.
         */
        fun fromContext(context: Context): TodayApplication {
            return context.applicationContext as TodayApplication
        }

        /**
         * The getter keeps no instance of its own; each read calls ContentDatabase.build again
         * with the stored context.
         */
        val contentDatabase: ContentDatabase
            get() = ContentDatabase.build(sContext)

        fun getString(@StringRes resourceId: Int): String {
            return sContext.getString(resourceId)
        }

        val isNetworkConnected: Boolean
            get() = AndroidUtils.isNetworkConnected(sContext)

        val isWifiConnected: Boolean
            get() = AndroidUtils.isOffline(sContext)

        /** True once onCreate has run, which initialises the Mobile SSO client (My Feed waits for it). */
        fun isSsoInitialised(): Boolean = ::sContext.isInitialized
    }
}
