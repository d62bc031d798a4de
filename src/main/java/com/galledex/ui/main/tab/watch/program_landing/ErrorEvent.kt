/*
 * Callable that wraps a Throwable in an Event via its constructor.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.model.Event

object ErrorEvent : (Throwable) -> Event<Throwable> by ::Event
