/*
 * Wraps the boolean follow outcome in an Event, with no other change.
 */
package com.galledex.ui.main.video_details

import com.galledex.model.Event

internal fun addFollowResult(it: Boolean) = Event(it)
