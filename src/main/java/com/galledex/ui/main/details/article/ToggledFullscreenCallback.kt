/*
 * Single-method callback reporting whether fullscreen mode was entered or left.
 */
package com.galledex.ui.main.details.article

fun interface ToggledFullscreenCallback {
    fun toggledFullscreen(fullscreen: Boolean)
}
