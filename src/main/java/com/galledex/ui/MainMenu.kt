package com.galledex.ui

internal suspend fun HomeDataViewModel.mainMenu() {
    with(menuRepository) {
        // Every throwable is caught, so menu errors never cancel sibling fetches.
        try {
            fetchSecondaryMenuItems(menuId = 0)
        } catch (e: Throwable) {
            zn.a_2.a.c(e)
        }
    }
}
