/*
 * Runs the fragment's back handling only when the event's peeked Boolean is false.
 */
package com.galledex.ui.main

import com.galledex.model.Event

private class BackHandleLambda(private val fragment: MainFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        if (!event.peekContent()) {
            fragment.onBackHandle()
        }
    }
}
