/*
 * Root application component: it merges the listed modules into one singleton graph, is built
 * through its factory with the application instance, and then fills that application's injected
 * fields.
 */
package com.galledex.di

import com.galledex.TodayApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import com.galledex.content.di.ContentDatabaseModule
import com.galledex.content.di.ContentModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ContentModule::class, ContentDatabaseModule::class, InterceptorModule::class, AlgoliaModule::class, AnalyticsModule::class])
interface AppComponent : AndroidInjector<TodayApplication> {
    /**
     * The application passed in becomes a TodayApplication binding, which AppModule then exposes
     * as Context.
     */
    @Component.Factory
    interface Factory {
        // With @BindsInstance, the application passed in will be available in the graph
        fun create(@BindsInstance application: TodayApplication):
                AppComponent
    }

    override fun inject(application: TodayApplication)
}
