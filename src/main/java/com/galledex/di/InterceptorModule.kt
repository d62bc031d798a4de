package com.galledex.di

import com.galledex.content.di.Core
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

@Module
object InterceptorModule {

    @Core
    @Provides
    fun providesContentInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()

    @Provides
    fun providesAccountInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()

    @Provides
    fun providesSettingsInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()
}
