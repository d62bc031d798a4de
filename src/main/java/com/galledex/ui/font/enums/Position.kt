/*
 * Lists four sides, LEFT, RIGHT, TOP and BOTTOM, as plain constants with no data.
 */
package com.galledex.ui.font.enums

enum class Position {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
