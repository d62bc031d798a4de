/*
 * Qualifier that tells the application's own bindings, such as its SharedPreferences, apart from
 * unqualified bindings of the same type.
 */
package com.galledex.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class App
