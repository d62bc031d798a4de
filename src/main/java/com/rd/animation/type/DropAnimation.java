/*
 * Builds and scrubs a drop effect from int values. Width changes over the whole duration, while
 * height and radius move in the first half and run back to their start values in the second.
 * animate rebuilds the AnimatorSet only when one of its five inputs differs from the stored copy.
 * Each child reports through updateValue, which writes into the one shared DropAnimationValue and
 * passes it to the listener. progress sets each child's play time by hand from a fraction of
 * animationDuration.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.data.type.DropAnimationValue;

import com.rd.animation.controller.ValueController;

public class DropAnimation extends BaseAnimation<AnimatorSet> {

    /**
     * One instance is reused for every update, so the listener gets this same object each time.
     */
    public DropAnimationValue values;

    public int widthFrom;
    public int widthTo;

    public int heightFrom;
    public int heightTo;

    public int radius;

    public enum AnimationType {
        Width, Height, Radius
    }

    public DropAnimation(ValueController.UpdateListener listener) {
        super(listener);
        values = new DropAnimationValue();
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    /**
     * Builds one child that counts from start to end and sends every frame to updateValue; the
     * type picks the field that is written.
     */
    public final ValueAnimator createAnimator(int start, int end, long duration, final AnimationType type) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateValue(animation, type);
            }
        });

        return valueAnimator;
    }

    /**
     * Sets the animation duration.
     *
     * @param duration duration of animation.
     */
    public DropAnimation setDuration(long duration) {
        super.duration(duration);
        return this;
    }

    /**
     * Returns false only when all five arguments match the stored fields, including a first call
     * with all zeros; animate then keeps the current animator.
     */
    public final boolean hasChanged(int widthFrom, int witdhTo, int heightFrom, int heightTo, int radius) {
        if (this.widthFrom != widthFrom) {
            return true;
        }

        if (this.widthTo != witdhTo) {
            return true;
        }

        if (this.heightFrom != heightFrom) {
            return true;
        }

        if (this.heightTo != heightTo) {
            return true;
        }

        if (this.radius != radius) {
            return true;
        }

        return false;
    }

    public final void updateValue(ValueAnimator valueAnimator, AnimationType type) {
        // ofInt in createAnimator makes the animated value an Integer, so this cast unboxes it.
        int value = (int) valueAnimator.getAnimatedValue();

        switch (type) {
            case Width:
                values.setWidth(value);
                break;
            case Height:
                values.setHeight(value);
                break;
            case Radius:
                values.setRadius(value);
                break;
        }

        if (listener != null) {
            listener.onValueUpdated(values);
        }
    }

    @Override
    public DropAnimation progress(float progress) {
        if (animator != null) {
            // Example: with an animationDuration of 400, a progress of 0.75 gives 300.
            long playTime = (long) (progress * animationDuration);

            boolean runningAnimation = false;
            for (Animator animator : this.animator.getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                long valueAnimatorDuration = valueAnimator.getDuration();

                long playTimeToConsider = playTime;
                // Once a full-length child has been seen, later children are shifted back by their
                // own duration. With an animationDuration of 400 and a playTime of 300, a child of
                // 200 is set to 100.
                if (runningAnimation) {
                    playTimeToConsider -= valueAnimatorDuration;
                }
                // For example, a playTime of 100 and a second-half child of 200 give -100, so that
                // child is not touched and keeps its last play time.
                if (playTimeToConsider < 0)
                    continue; // skip if playtime for adjustment is negative
                // Pins a child at its end once playTime passes its length: a first-half child of
                // 200 gets 200 for any playTime from 200 to 400.
                playTimeToConsider = Math.min(playTimeToConsider, valueAnimatorDuration);

                if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                    valueAnimator.setCurrentPlayTime(playTimeToConsider);
                }

                // animators after the first full-length one are offset by their own duration
                if (!runningAnimation && valueAnimatorDuration >= animationDuration) {
                    runningAnimation = true;
                }
            }
        }

        return this;
    }

    public DropAnimation animate(int widthFrom, int widthTo, int heightFrom, int heightTo, int radius) {
        // The fields change only inside this branch, so they always describe the animator
        // currently held.
        if (hasChanged(widthFrom, widthTo, heightFrom, heightTo, radius)) {
            animator = createAnimator();

            this.widthFrom = widthFrom;
            this.widthTo = widthTo;
            this.heightFrom = heightFrom;
            this.heightTo = heightTo;
            this.radius = radius;

            // The division result is truncated: a radius of 10 or of 9 both give 6.
            int radiusTo = (int) (radius / 1.5);

            ValueAnimator widthAnimator = createAnimator(widthFrom, widthTo, animationDuration, AnimationType.Width);

            // Integer division, so an odd animationDuration loses a millisecond. For example, 301
            // gives 150.
            long durationHalf = animationDuration / 2;

            ValueAnimator heightAnimator1 = createAnimator(heightFrom, heightTo, durationHalf, AnimationType.Height);
            ValueAnimator radiusAnimator1 = createAnimator(radius, radiusTo, durationHalf, AnimationType.Radius);

            ValueAnimator heightAnimator2 = createAnimator(heightTo, heightFrom, durationHalf, AnimationType.Height);
            ValueAnimator radiusAnimator2 = createAnimator(radiusTo, radius, durationHalf, AnimationType.Radius);

            // Both first halves start with width, and both second halves start when
            // heightAnimator1 ends, because each before is relative to the animation passed to
            // play. With 400, width runs from 0 to 400, the first halves from 0 to 200 and the
            // second halves from 200 to 400.
            animator.play(heightAnimator1).with(radiusAnimator1).with(widthAnimator).before(heightAnimator2).before(radiusAnimator2);
        }

        return this;
    }
}
