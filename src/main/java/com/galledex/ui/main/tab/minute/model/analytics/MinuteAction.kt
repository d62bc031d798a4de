/*
 * Carries one action string as a concrete MinuteClickEvent, compared by value.
 */
package com.galledex.ui.main.tab.minute.model.analytics

data class MinuteAction(
    override val action: String
) : MinuteClickEvent
