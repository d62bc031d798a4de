/*
 * Four selected and badge combinations of the menu tab, each pairing a drawable with a label; all
 * share the menu string, so only the icon changes.
 */
package com.galledex.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sg.mc.android.itoday.R

enum class MenuStates(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int
) {
    SELECTED(R.drawable.ic_menu_selected,R.string.menu),
    SELECTED_WITH_BADGE(R.drawable.ic_menu_dot_selected,R.string.menu),
    UN_SELECTED_WITH_BADGE(R.drawable.ic_menu_dot_unselected,R.string.menu),
    UNSELECTED(R.drawable.ic_menu_unselected,R.string.menu)
}
