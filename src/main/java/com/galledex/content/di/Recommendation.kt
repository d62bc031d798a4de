/*
 * Documented marker annotation with no members, kept at runtime for reflection.
 */
package com.galledex.content.di

import kotlin.annotation.AnnotationRetention.RUNTIME

@MustBeDocumented
@Retention(RUNTIME)
annotation class Recommendation
