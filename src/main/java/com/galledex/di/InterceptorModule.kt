/*
 * Provides the three qualified interceptor sets (core, account, settings) as empty sets, so
 * injection sites receive no interceptors from here.
 */
package com.galledex.di

import com.galledex.content.di.Core
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import javax.inject.Named

@Module
object InterceptorModule {

    /**
     * The qualifiers tell apart otherwise identical Set<Interceptor> bindings.
     */
    @Core
    @Provides
    fun providesContentInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()

    @Named("account")
    @Provides
    fun providesAccountInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()

    @Named("settings")
    @Provides
    fun providesSettingsInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()
}
