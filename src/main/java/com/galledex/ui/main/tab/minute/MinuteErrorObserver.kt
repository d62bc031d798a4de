package com.galledex.ui.main.tab.minute

import androidx.lifecycle.Observer
import com.galledex.model.Event

/**
 * Takes the minute cards' error events. The status observer shows the error (the error card or an
 * in-list retry item), so the event is only consumed here.
 */
class MinuteErrorObserver : Observer<Event<Throwable>> {
    override fun onChanged(value: Event<Throwable>) {
        value.getContentIfNotHandled()
    }
}
