/*
 * Qualifier for telling one binding apart from others of the same type.
 */
package com.galledex.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DynamicTimeOutInterceptor
