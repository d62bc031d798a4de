package com.galledex.di.scope

/**
 * Scope annotation for objects that live as long as an activity.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
