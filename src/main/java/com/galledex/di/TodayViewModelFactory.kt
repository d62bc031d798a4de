/*
 * Builds ViewModels by finding the requested class in the Dagger-built map of Providers.
 */
package com.galledex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class TodayViewModelFactory @Inject constructor(
    private val map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An absent key throws; otherwise Provider.get() creates the instance, which is cast to T
        // unchecked.
        return (map[modelClass] ?: throw Exception("unknown class $modelClass")).get() as T
    }
}
