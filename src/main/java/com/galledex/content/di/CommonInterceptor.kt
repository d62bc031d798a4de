/*
 * Runtime-retained Dagger qualifier for the interceptor that sets shared request headers.
 */
package com.galledex.content.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonInterceptor
