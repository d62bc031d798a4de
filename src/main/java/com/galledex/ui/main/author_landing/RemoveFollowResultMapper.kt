/*
 * Wraps a follow-removal result Boolean in an Event, keeping its value.
 */
package com.galledex.ui.main.author_landing

import com.galledex.model.Event

object RemoveFollowResultMapper : (Boolean) -> Event<Boolean> {
    override fun invoke(p1: Boolean): Event<Boolean> = Event(p1)
}
