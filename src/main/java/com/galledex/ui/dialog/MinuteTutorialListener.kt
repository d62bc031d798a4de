/*
 * Receives which button closed the Minute tutorial dialog.
 */
package com.galledex.ui.dialog

interface MinuteTutorialListener {
    fun onGotItClicked()
    fun onDismissClicked()
}
