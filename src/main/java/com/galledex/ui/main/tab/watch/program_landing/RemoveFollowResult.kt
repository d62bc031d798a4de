/*
 * Wraps a Boolean result in an Event, for use wherever a (Boolean) -> Event<Boolean> function is
 * expected.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.model.Event

internal object RemoveFollowResult : (Boolean) -> Event<Boolean> {
    override fun invoke(result: Boolean) = Event(result)
}
