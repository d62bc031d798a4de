/*
 * Lists three tutorial presentations: fullscreen dialog, reminder icon and snackbar.
 */
package com.galledex.ui.main.tab.minute

enum class MinuteTutorialType {
    TYPE_FULLSCREEN_DIALOG,
    TYPE_REMINDER_ICON,
    TYPE_SNACKBAR
}
