package com.galledex.ui.custom_view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0F
            }

            position <= 0 -> { // [-1,0]
                // Fades as the page moves left. For example, at position -0.5 alpha is 0.5 and
                // scale is 0.75 + 0.25 * 0.5 = 0.875.
                view.alpha = 1 + position
                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }

            // The page moving in from the right keeps full size. These values undo what the branch
            // above may have left on this view.
            position <= 1 -> { // (0,1]
                view.alpha = 1F

                view.translationX = 0F

                // Scale the page back to normal size instead of zooming out
                view.scaleX = 1F
                view.scaleY = 1F

            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0F
            }
        }
    }
}

private const val MIN_SCALE = 0.75f
