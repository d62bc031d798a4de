/*
 * Each list edge gets its own EdgeEffect that moves the RecyclerView itself: pulls add to
 * translationY and stop any running spring, release springs back only if the list is displaced,
 * and a fling into the edge starts the spring with part of the fling speed. No glow is drawn.
 */
package com.galledex.ui.custom_view

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * Replaces a vertical list's overscroll glow with a bounce: pulling past an end moves the whole
 * list with the finger (a fraction of the pull), and releasing or flinging into the end springs it
 * back into place.
 */
class BounceEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(recyclerView.context) {
            private var translationAnim: SpringAnimation? = null
            /**
             * Pulling at the bottom edge moves the list up (negative), at the top edge down.
             */
            private val sign = if (direction == DIRECTION_BOTTOM) -1 else 1

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                handlePull(deltaDistance)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                handlePull(deltaDistance)
            }

            private fun handlePull(deltaDistance: Float) {
                // Example: height 1000, deltaDistance 0.1 gives 1000 × 0.1 × 0.2 = 20 px, or −20
                // at the bottom. Cancelling lets the finger take over from a spring in motion.
                recyclerView.translationY += sign * recyclerView.height * deltaDistance * OVERSCROLL_TRANSLATION_MAGNITUDE
                translationAnim?.cancel()
            }

            override fun onRelease() {
                super.onRelease()
                // An undisplaced list has nothing to spring back from.
                if (recyclerView.translationY != 0f) {
                    translationAnim = createAnim().also { it.start() }
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                translationAnim?.cancel()
                // Example: velocity 4000 starts the spring at 2000 px/s, negated at the bottom
                // edge.
                translationAnim = createAnim()
                    .setStartVelocity(sign * velocity * FLING_TRANSLATION_MAGNITUDE)
                    .also { it.start() }
            }

            override fun draw(canvas: Canvas): Boolean = false

            /**
             * Finished whenever no spring exists or the last one has stopped.
             */
            override fun isFinished(): Boolean = translationAnim?.isRunning != true

            private fun createAnim() = SpringAnimation(recyclerView, SpringAnimation.TRANSLATION_Y)
                .setSpring(
                    SpringForce()
                        .setFinalPosition(0f)
                        .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                        .setStiffness(SpringForce.STIFFNESS_LOW)
                )
        }
    }

    companion object {
        private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 0.2f
        private const val FLING_TRANSLATION_MAGNITUDE = 0.5f
    }
}
