/*
 * Function object that wraps the Unit it receives in a new Event.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Event

private object ScrollToLiveBlog : (Unit) -> Event<Unit> {
  override fun invoke(value: Unit): Event<Unit> = Event(value)
}
