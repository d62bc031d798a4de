/*
 * Four states that track a view through opening, opened, closing and closed.
 */
package com.galledex.ui.font.enums

enum class ViewStatus private constructor() {
    OPENING, OPENED, CLOSING, CLOSED
}
