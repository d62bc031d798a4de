/*
 * Slides the tab layout down by the offset clamped to 0..1 times tabHeight; offset 1.4 with height
 * 56 gives 56.
 */
package com.galledex.ui.main

import app.ui.binding.TabPagerBinding

private class TabTranslationLambda(private val binding: TabPagerBinding, private val tabHeight: Int) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        val y = when {
            offset > 1.0f -> 1.0f
            offset < 0.0f -> 0.0f
            else -> offset
        }
        binding.tabLayout.translationY = y * tabHeight
    }
}
