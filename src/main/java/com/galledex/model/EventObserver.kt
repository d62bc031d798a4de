package com.galledex.model

import androidx.lifecycle.Observer

/**
 * An [Observer] to be used for the [Event.getContentIfNotHandled] content retrieval if it hasn't been handled yet
 *
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * The callback runs only when getContentIfNotHandled returns non-null content.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
