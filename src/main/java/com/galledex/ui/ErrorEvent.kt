package com.galledex.ui

import com.galledex.model.Event

/** Bao bọc 1 error dưới dạng [Event]. */
private fun errorEvent(error: Throwable): Event<Throwable> = Event(error)
