/*
 * Lists three alignment values, START, CENTER and END, carrying no extra data.
 */
package com.galledex.ui.font.enums

enum class Align private constructor() {
    START,
    CENTER,
    END
}
