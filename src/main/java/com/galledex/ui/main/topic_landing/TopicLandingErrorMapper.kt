/*
 * Wraps each throwable in a new Event, with no filtering or translation of the error.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Event

object TopicLandingErrorMapper : (Throwable) -> Event<Throwable> {

    override fun invoke(throwable: Throwable): Event<Throwable> {
        return Event(throwable)
    }
}
