package com.galledex.di

import com.galledex.TodayApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

/**
 * Root component. The activity injectors and everything below them hang off this graph.
 */
@Component
interface AppComponent : AndroidInjector<TodayApplication> {
    @Component.Factory
    interface Factory {
        // With @BindsInstance, the application passed in will be available in the graph
        fun create(@BindsInstance application: TodayApplication):
                AppComponent
    }

    /**
     * Fills the injected fields of the application instance passed to create.
     */
    override fun inject(application: TodayApplication)
}
