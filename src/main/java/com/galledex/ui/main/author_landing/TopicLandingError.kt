/*
 * Wraps a throwable in an Event through a function-typed singleton.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Event

private object TopicLandingError : (Throwable) -> Event<Throwable> {
    override fun invoke(throwable: Throwable): Event<Throwable> = Event(throwable)
}
