/*
 * Extension helpers that measure the system bars in pixels, used as padding for the fullscreen
 * video view.
 */
@file:JvmName("CustomWebChromeClientKt")

package com.galledex.ui.main.details.article

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

internal fun Context.getNavigationBarHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // From API 30, only the bottom navigation-bar inset of the current window is read, so a bar on
    // the side gives 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        return windowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
    } else {
        val hasMenuKey: Boolean =
            ViewConfiguration.get(this).hasPermanentMenuKey()
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Before API 30, the platform dimension is used, and a device with a permanent menu key is
        // treated as having no bar, giving 0.
        return if (resourceId > 0 && !hasMenuKey) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}

internal fun Activity.getStatusBarHeight(): Int {
    val rectangle = Rect()
    val window: Window = window
    // The top edge of the window's visible display frame stands in for the status bar height.
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}
