package com.galledex.di.scope

/**
 * Scope annotation for objects that live as long as a fragment.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
