package com.galledex.di.scope

import javax.inject.Scope

/**
 * Scope annotation for objects that live as long as an activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
