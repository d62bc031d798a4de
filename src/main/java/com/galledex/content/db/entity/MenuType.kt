/*
 * Source-only annotation whose companion lists four integer menu kinds, numbered 0 through 3.
 */
package com.galledex.content.db.entity

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class MenuType {
    companion object {
        const val MAIN = 0
        const val SECONDARY = 1
        const val EDITION = 2
        const val MAIN_MOBILE = 3
    }
}
