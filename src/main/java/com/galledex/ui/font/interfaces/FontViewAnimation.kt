package com.galledex.ui.font.interfaces

import android.animation.Animator
import android.view.View

/**
 * Animations used to show and hide a view.
 *
 */
interface FontViewAnimation {
    /**
     * The animation when the tooltip enters the screen.
     */
    fun animateEnter(tooltip: View?, listener: Animator.AnimatorListener?)

    /**
     * The animation when the tooltip exits.
     */
    fun animateExit(tooltip: View?, listener: Animator.AnimatorListener?)
}
