/*
 * Runtime-retained Dagger qualifier that selects the Retrofit AnalyticsService is created from.
 */
package com.galledex.content.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsRetrofit
