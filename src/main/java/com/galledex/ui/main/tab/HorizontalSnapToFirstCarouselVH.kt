/*
 * Base holder for horizontal carousels. It shares a horizontal LinearLayoutManager and a
 * LinearSnapHelper with subclasses, and it scrolls to a position with the item set left of centre.
 */
package com.galledex.ui.main.tab

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.util4.AndroidUtils2

abstract class HorizontalSnapToFirstCarouselVH(view: View) : LandingVH(view) {
    abstract fun itemWidth(): Int
    private val screenWidth = AndroidUtils2.getScreenWidth()
    val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = LinearSnapHelper()

    fun snapScrollToPosition(position: Int) {
        // A third of the spare width goes on the left: with a screen of 1080 and an item of 800,
        // the offset is 93, which leaves 187 on the right.
        val padding = (screenWidth - itemWidth()) / 3
        layoutManager.scrollToPositionWithOffset(position, padding)
    }
}
