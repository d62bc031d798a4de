/*
 * Base holder for horizontal carousels. It shares a horizontal LinearLayoutManager and a
 * LinearSnapHelper with subclasses, and it scrolls a position so that the item sits in the middle
 * of the screen.
 */
package com.galledex.ui.main.tab

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.util4.AndroidUtils2

abstract class HorizontalSnapToCenterCarouselVH(view: View) : LandingVH(view) {
    abstract fun itemWidth(): Int
    private val screenWidth = AndroidUtils2.getScreenWidth()
    val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = LinearSnapHelper()

    fun snapScrollToPosition(position: Int) {
        // Equal space on both sides centres the item: with a screen of 1080 and an item of 800,
        // the padding is 140, so the item runs from 140 to 940.
        val padding = (screenWidth - itemWidth()) / 2
        layoutManager.scrollToPositionWithOffset(position, padding)
    }
}
