/*
 * Wraps a Boolean result in a new Event, usable as a function value.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Event

internal object VideoDetailsViewModelRemoveFollowResult : Function1<Boolean, Event<Boolean>> {
    override fun invoke(it: Boolean): Event<Boolean> = Event(it)
}
