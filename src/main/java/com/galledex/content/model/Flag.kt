/*
 * Restricts Int values marked with this annotation to the listed constants, which lint checks.
 * Because retention is source only, the annotation is gone at runtime. UNSPECIFIED is -1, and the
 * rest run from 0 to 9.
 */
package com.galledex.content.model

import androidx.annotation.IntDef

@IntDef(
    Flag.UNSPECIFIED,
    Flag.LIVE,
    Flag.BREAKING,
    Flag.EXCLUSIVE,
    Flag.DEVELOPING,
    Flag.ADVERTORIAL,
    Flag.SPONSORED,
    Flag.MINUTE,
    Flag.DEFAULT,
    Flag.BRAND_STUDIO,
    Flag.LEARNING_MINDS
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class Flag {
    companion object {
        const val UNSPECIFIED = -1
        const val LIVE = 0
        const val BREAKING = 1
        const val EXCLUSIVE = 2
        const val DEVELOPING = 3
        const val ADVERTORIAL = 4
        const val SPONSORED = 5
        const val MINUTE = 6
        const val DEFAULT = 7
        const val BRAND_STUDIO = 8
        const val LEARNING_MINDS = 9
    }
}
