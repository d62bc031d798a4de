/*
 * Declares the injectors for the app's activities and its Airship receiver, and supplies the
 * application-level objects they share: context, SDK handles, preferences, a data store and a
 * coroutine scope for analytics.
 */
package com.galledex.di

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.braze.Braze
import com.valnedor.mobilesso.MobileSsoManager
import com.galledex.TodayApplication
import com.galledex.di.scope.ActivityScope
import com.galledex.notification.AirshipReceiver
import com.galledex.playstore.InAppUpdateManager
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.PlayVideoActivity
import com.galledex.ui.YouTubeFullscreenVideoActivity
import com.urbanairship.UAirship
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
abstract class AppModule {

    /**
     * Only MainActivity's subcomponent installs the activity, fragment and view model modules. The
     * fragment injectors, the view model map and the activity-scoped Clock therefore exist only
     * under MainActivity, while the other activities get subcomponents with no extra modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ActivityModule::class, FragmentModule::class, ViewModelModule::class])
    abstract fun mainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun playVideoActivity(): PlayVideoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun fullscreenVideoActivity(): FullscreenVideoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun youTubeFullscreenVideoActivity(): YouTubeFullscreenVideoActivity

    @ContributesAndroidInjector
    abstract fun airshipReceiver(): AirshipReceiver

    /**
     * Every Context in this graph is the application itself, never an activity.
     */
    @Binds
    abstract fun providesContext(application: TodayApplication): Context

    @Module
    companion object {
        @Provides
        fun providesUAirship(): UAirship = UAirship.shared()

        // Dedicated Analytics Coroutine Scope
        @Provides
        fun provideAnalyticsScope() =
            CoroutineScope(Dispatchers.IO + SupervisorJob())

        @Provides
        fun providesMCMobileSSO(): MobileSsoManager = MobileSsoManager.getInstance()

        /**
         * The value is read at injection time and is null when the key is absent; later writes to
         * the preference do not reach values already injected.
         */
        @Provides
        fun providesMeId(@App sharePref: SharedPreferences) =
            sharePref.getString("me-id", null)

        /**
         * Android returns the same SharedPreferences object for the same name within a process. So
         * although this provider is unscoped, all of its consumers, including providesMeId and
         * InAppUpdateManager, share one store.
         */
        @Provides
        @App
        fun providesSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app-pref", Context.MODE_PRIVATE)
        }

        @Provides
        fun providesAppboy(context: Context): Braze = Braze.getInstance(context)

        @Provides
        fun providesDataStore(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile("app-config") }
            )

        @Provides
        fun providesInAppUpdateManager(
            context: Context,
            @App sharePref: SharedPreferences,
        ) = InAppUpdateManager(context, sharePref)
    }
}
