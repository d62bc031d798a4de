/*
 * Enumerates four tooltip identifiers that code can switch on or store by name.
 */
package com.galledex.model

enum class TOOLTIP {
    MINUTE_TOOLTIP,
    GAMES_TOOLTIP,
    MENU_TOOLTIP,
    INBOX_TOOLTIP
}
