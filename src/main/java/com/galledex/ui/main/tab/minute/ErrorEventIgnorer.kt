/*
 * A shared handler that accepts error events and does nothing with them.
 */
package com.galledex.ui.main.tab.minute

import com.galledex.model.Event

internal object ErrorEventIgnorer: (Event<out Throwable>) -> Unit {
    override fun invoke(event: Event<out Throwable>) {
    }
}
