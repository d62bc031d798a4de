/*
 * Two sort directions, each carrying its keyword text as label.
 */
package com.galledex.inbox

enum class OrderBy(val label: String) {
    DESC("DESC"),
    ASC("ASC")
}
