/*
 * Implements the show and hide animations as alpha fades on the view's property animator. Each
 * fade lasts fadeDuration milliseconds, 200 by default, and reports to the given listener.
 */
package com.galledex.ui.font.helper

import android.animation.Animator
import android.view.View
import com.galledex.ui.font.interfaces.FontViewAnimation

class FadeFontViewAnimation
/**
 * Instantiates a new Fade tooltip view animation.
 *
 * @param fadeDuration animation's duration
 */
constructor(private var fadeDuration: Long = 200) : FontViewAnimation {
    override fun animateEnter(view: View?, listener: Animator.AnimatorListener?) {
        // Alpha is reset to 0 first, so the enter fade always starts fully transparent. Exit fades
        // from whatever alpha the view has. A null view makes either call do nothing.
        view?.alpha = 0f
        view?.animate()?.alpha(1f)?.setDuration(fadeDuration)?.setListener(listener)
    }

    override fun animateExit(view: View?, listener: Animator.AnimatorListener?) {
        view?.animate()?.alpha(0f)?.setDuration(fadeDuration)?.setListener(listener)
    }
}
