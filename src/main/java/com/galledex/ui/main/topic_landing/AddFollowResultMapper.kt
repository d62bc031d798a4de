/*
 * Wraps a Boolean follow result in a new Event on every invocation.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Event

// ---------- Event mapper ----------
private object AddFollowResultMapper : ((Boolean) -> Event<Boolean>) {
    override fun invoke(v: Boolean): Event<Boolean> = Event(v)
}
