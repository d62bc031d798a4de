/*
 * Builds the analytics manager from its core dependencies, then attaches a tracker for each SDK
 * that the config repository reports as enabled.
 */
package com.galledex.di

import android.content.Context
import android.content.SharedPreferences

import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.analytics.AnalyticsManager
import com.galledex.analytics.AnalyticsRepository
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl
import com.galledex.analytics.impl.AnalyticsManagerImpl
import com.galledex.analytics.impl.ChartBeatTracker
import com.galledex.analytics.impl.ComScoreTracker
import com.galledex.analytics.impl.GFK2Tracker
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl
import com.galledex.content.model.SDKConfigType
import com.galledex.content.repository.SDKConfigRepository
import dagger.Module
import dagger.Provides

@Module
object AnalyticsModule {

    /**
     * Unscoped, so every injection creates a new AnalyticsManagerImpl and new GFK, ComScore and
     * ChartBeat tracker objects, and reads the config flags at that moment rather than once for
     * the app.
     */
    @JvmStatic
    @Provides
    fun provideAnalyticsManager(
        context: Context,
        analyticsRepository: AnalyticsRepository,
        adobeRepository: AdobeRepositoryImpl,
        lotameRepository: LotameRepositoryImpl,
        mcMobileSSO: MobileSsoManager,
        @App sharedPreferences: SharedPreferences,
        sdkConfigRepository: SDKConfigRepository,
    ): AnalyticsManager {
        return AnalyticsManagerImpl(
            context = context,
            analyticsRepository = analyticsRepository,
            mcMobileSSO = mcMobileSSO,
            sharedPreferences = sharedPreferences,
            lotameRepository = lotameRepository,
        ).apply {
            // Trackers are added in this fixed order, one for each enabled flag. With only
            // COMSCORE and ADOBE enabled, the manager gets ComScoreTracker and then
            // adobeRepository; with none enabled, it gets no tracker here. lotameRepository goes
            // to the constructor whatever its flag, and becomes a tracker only when that flag is
            // on.
            if (sdkConfigRepository.isConfigEnable(SDKConfigType.GFK))
                addTracker(GFK2Tracker(context))

            if (sdkConfigRepository.isConfigEnable(SDKConfigType.COMSCORE))
                addTracker(ComScoreTracker(context))

            if (sdkConfigRepository.isConfigEnable(SDKConfigType.CHARTBEAT))
                addTracker(ChartBeatTracker(context))

            if (sdkConfigRepository.isConfigEnable(SDKConfigType.LOTAME))
                addTracker(lotameRepository)

            if (sdkConfigRepository.isConfigEnable(SDKConfigType.ADOBE))
                addTracker(adobeRepository)
        }
    }
}
