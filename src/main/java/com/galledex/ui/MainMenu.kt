/*
 * Fetches secondary menu items for landing page type 0, logging any failure instead of rethrowing
 * it.
 */
package com.galledex.ui

internal suspend fun HomeDataViewModel.mainMenu() {
    with(menuRepository) {
        try {
            fetchSecondaryMenuItems(landingPageType = 0)
        } catch (e: Throwable) {
            app.logging.AppLogger.logError(e)
        }
    }
}
