/*
 * Four display states of the my-feed item, combining selected or unselected with or without a
 * badge. Each state picks its own icon drawable, while all four share one text resource.
 */
package com.galledex.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sg.mc.android.itoday.R

enum class MyFeedStates(@DrawableRes val iconResId: Int, @StringRes val textResId: Int) {
    SELECTED(R.drawable.ic_my_feed_active, R.string.my_feed),
    SELECTED_WITH_BADGE(R.drawable.ic_my_feed_selected_with_dot, R.string.my_feed),
    UN_SELECTED_WITH_BADGE(R.drawable.ic_my_feed_unselected_with_dot, R.string.my_feed),
    UNSELECTED(R.drawable.ic_my_feed_unselected, R.string.my_feed)
}
