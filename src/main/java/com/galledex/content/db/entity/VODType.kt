/*
 * Limits annotated Int values to the two listed constants; lint checks this, and SOURCE retention
 * keeps the annotation out of bytecode.
 */
package com.galledex.content.db.entity

import androidx.annotation.IntDef

@IntDef(flag = false, value = [VODType.VOD_LISTING, VODType.VOD_ALL_VIDEO])
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class VODType {
    companion object {
        const val VOD_LISTING = 1
        const val VOD_ALL_VIDEO = 2
    }
}
