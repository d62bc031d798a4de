/*
 * Makes TodayViewModelFactory the implementation injected wherever ViewModelProvider.Factory is
 * requested.
 */
package com.galledex.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun providesViewModelFactory(factory: TodayViewModelFactory): ViewModelProvider.Factory
}
