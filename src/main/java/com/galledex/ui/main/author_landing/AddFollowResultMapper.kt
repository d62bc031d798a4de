/*
 * Wraps a follow-add result Boolean in an Event, keeping its value.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Event

object AddFollowResultMapper : (Boolean) -> Event<Boolean> {
    override fun invoke(p1: Boolean): Event<Boolean> {
        return Event(p1)
    }
}
