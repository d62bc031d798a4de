/*
 * Wraps a Boolean result in a new Event, exactly as AddFollowResultMapper does.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Event

private object RemoveFollowResultMapper : ((Boolean) -> Event<Boolean>) {
    override fun invoke(v: Boolean): Event<Boolean> = Event(v)
}
