/*
 * Source-only marker that lets lint restrict an Int to the two related story codes, 0 and 1.
 */
package com.galledex.content.db.entity

import androidx.annotation.IntDef

@IntDef(value = [RelatedStoryType.READ_ALSO, RelatedStoryType.RELATED_ARTICLE])
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class RelatedStoryType {
    companion object {
        const val READ_ALSO        = 0
        const val RELATED_ARTICLE  = 1
    }
}
