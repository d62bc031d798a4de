/*
 * Source-only marker that lets lint restrict an Int to the four related article type codes.
 */
package com.galledex.content.db.entity

import androidx.annotation.IntDef

@IntDef(
    value = [RelatedArticleType.UNSPECIFIED, RelatedArticleType.ARTICLE, RelatedArticleType.AUDIO, RelatedArticleType.VIDEO])
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class RelatedArticleType {
    companion object {
        const val UNSPECIFIED = 0
        const val ARTICLE     = 1
        const val AUDIO       = 2
        const val VIDEO       = 3
    }
}
