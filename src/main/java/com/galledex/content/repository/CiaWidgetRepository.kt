/*
 * Reports a widget click to the tracking service, logging failures instead of throwing them, so
 * callers need no error handling.
 */
package com.galledex.content.repository

import app.util4.logMessage
import app.util4.logWithCause
import com.galledex.content.network.TrackService

class CiaWidgetRepository(
    private val trackService: TrackService
) {

    suspend fun trackCiaWidgetClick(widgetCode: String) {
        try {
            val result = trackService.trackWidgetClicked(widgetCode)
            // An unsuccessful result is only logged, not retried.
            if (!result.success) logMessage("Exception : cia widget could not be un-success with $widgetCode")
        } catch (e: Exception) {
            logWithCause("Tracking Cia Widget click error with $widgetCode", e)
        }
    }

}
