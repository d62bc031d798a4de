/*
 * Source-only annotation whose companion holds theme codes: NONE 0, LIGHT 1, DARK 2.
 */
package com.galledex.content.db.entity

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class ComponentTheme {
    companion object {
        const val NONE = 0x00
        const val LIGHT = 0x01
        const val DARK = 0x02
    }
}
