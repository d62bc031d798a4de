/*
 * Lists the tabs in pager order; each constant carries an icon selector drawable and a label
 * string, and its ordinal is the position MainPagerAdapter uses.
 */
package com.galledex.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sg.mc.android.itoday.R

enum class Page(
    @param:DrawableRes @field:DrawableRes val iconResId: Int,
    @param:StringRes @field:StringRes val textResId: Int
) {
    HOME(R.drawable.ic_home_selector, R.string.home),
    LATEST_NEWS(R.drawable.ic_watch_selector, R.string.latest_news),
    MINUTE(R.drawable.ic_discover_selector, R.string.minute),
    GAMES(R.drawable.ic_games_selector, R.string.games),
    MENU(R.drawable.ic_menu_selector, R.string.menu)
}
