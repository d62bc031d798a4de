package com.galledex.model

/**
 * Wraps data exposed through LiveData that stands for a one-off event: [getContentIfNotHandled]
 * hands the content out once, [peekContent] reads it without consuming it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
