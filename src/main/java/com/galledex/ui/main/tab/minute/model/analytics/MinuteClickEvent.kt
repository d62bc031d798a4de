/*
 * Declares the single property, action, that every implementing click event must expose.
 */
package com.galledex.ui.main.tab.minute.model.analytics

interface MinuteClickEvent {
    val action: String
}
