package com.galledex.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A one-off event (a navigation, an error message) is handed out once, however often it is observed. */
class EventTest {

    @Test
    fun handsTheContentOutOnceButLetsItBePeekedAtAnyTime() {
        val event = Event("open article 1")
        assertEquals("open article 1", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("open article 1", event.peekContent())
    }
}
