/*
 * Runtime-retained Dagger qualifier; ContentModule uses it to pick the ads Retrofit.
 */
package com.galledex.content.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Ads
