/*
 * A source-only IntDef that lets lint check that an Int is one of four hero media kinds, with
 * UNSPECIFIED as zero.
 */
package com.galledex.content.model

import androidx.annotation.IntDef

@IntDef(HeroMediaType.UNSPECIFIED,
        HeroMediaType.IMAGE,
        HeroMediaType.VIDEO,
        HeroMediaType.GALLERY)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class HeroMediaType {

    companion object {
        const val UNSPECIFIED = 0
        const val IMAGE = 1
        const val VIDEO = 2
        const val GALLERY = 3
    }
}
