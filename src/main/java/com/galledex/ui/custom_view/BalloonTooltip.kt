/*
 * Builds and shows Balloon tooltips from one inflated tooltip layout, and keeps flags on a
 * singleton that record whether a bottom-menu tooltip is scheduled, owed or on screen. Every
 * public show method goes through create, which sets up the Balloon builder, wires the close icon
 * and sets the text; each caller then picks its own placement. showBottomMenuTooltipDelay starts a
 * CountDownTimer and watches the lifecycle for a pause; if a pause comes first, the show is held
 * until the next call to that method. showBottomMenuTooltip and showToolbarTooltip call reset, so
 * the flags start over after each of those tooltips is placed.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.sg.mc.android.itoday.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonCenterAlign
import com.skydoves.balloon.OnBalloonClickListener
import app.ui.binding.TooltipBinding
import app.util4.AndroidUtils
import com.skydoves.balloon.OnBalloonDismissListener

object BalloonTooltip {
    /**
     * Set when a delayed bottom-menu show is scheduled; while true, further calls to
     * showBottomMenuTooltipDelay start no new timer. Only reset clears it.
     */
    private var showingTooltip = false
    /**
     * Set when the delay timer finished after the lifecycle owner paused, so a show is still owed;
     * reset clears it. It is internal, so other code in the module can also write it.
     */
    internal var waitingToShowTooltip = false
    /**
     * True while a bottom-menu tooltip counts as shown. showBottomMenuTooltip sets it; reset, the
     * close icon or the setter clear it, but other ways of dismissing the balloon leave it
     * unchanged.
     */
    private var isBottomToolTipShowing = false

    /**
     * Builds a Balloon but does not show it; its content is a freshly inflated TooltipBinding. A
     * null autoDismiss counts as false, and a null animation or listener leaves the builder's own
     * setting in place.
     */
    private fun create(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        message: String = "",
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        orientation: ArrowOrientation = ArrowOrientation.BOTTOM,
        rules: ArrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR,
        marginLeft: Int = 0,
        marginTop: Int = 0,
        marginRight: Int = 0,
        marginBottom: Int = 0,
        arrowPosition: Float = 0.5f,
        dismissOnTouchOutside: Boolean = true,
        showSwipeAnimation: Boolean = false,
        animation: BalloonAnimation? = BalloonAnimation.ELASTIC,
        onBalloonClickListener: OnBalloonClickListener? = null,
        onBalloonDismissListener: OnBalloonDismissListener? = null,
        autoDismiss: Boolean? = true,
        gravity: Int? = null
    ): Balloon {
        val tooltipBinding = TooltipBinding.inflate(LayoutInflater.from(context))
        val balloon = Balloon.Builder(context)
            .setWidth(width)
            .setHeight(height)
            .setArrowSize(Int.MIN_VALUE)
            .setLayout(tooltipBinding.root)
            .setArrowPositionRules(rules)
            .setArrowPosition(arrowPosition)
            .setArrowOrientation(orientation)
            .setMarginLeft(marginLeft)
            .setMarginBottom(marginBottom)
            .setMarginTop(marginTop)
            .setMarginRight(marginRight)
            .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))
            .setBackgroundDrawableResource(R.drawable.bg_tooltip_border_corner)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_background))
            .setDismissWhenTouchOutside(dismissOnTouchOutside)
            .setLifecycleOwner(lifecycleOwner)
            .setFocusable(false)
            .setDismissWhenClicked(autoDismiss == true)
            .setDismissWhenShowAgain(true)
            .also {
                // The optional settings go inside also so that a null value skips its setter
                // instead of passing null to the builder.
                animation?.let { anim ->
                    it.setBalloonAnimation(anim)
                }

                onBalloonDismissListener?.let { listener ->
                    it.setOnBalloonDismissListener(listener)
                }

                onBalloonClickListener?.let { listener ->
                    it.setOnBalloonClickListener(listener)
                }
            }
            .build()

        // Only here does ivLeft get the Glide-loaded swipe animation and become visible; otherwise
        // it keeps the visibility from the layout.
        if (showSwipeAnimation) {
            Glide.with(context)
                .load(R.drawable.article_swipe_anim)
                .into(tooltipBinding.ivLeft)
            tooltipBinding.ivLeft.visibility = View.VISIBLE
        }

        gravity?.let {
            tooltipBinding.container.gravity = it
        }

        // The close icon clears the bottom-tooltip flag before it dismisses, so
        // isBottomToolTipShowing returns false afterwards.
        tooltipBinding.ivClose.setOnClickListener {
            isBottomToolTipShowing = false
            balloon.dismiss()
        }
        tooltipBinding.tvText.text = message
        return balloon
    }

    /**
     * Returns showingTooltip, not waitingToShowTooltip: it is true from the moment a delayed show
     * is scheduled until reset runs.
     */
    fun isWaitingToShowTooltip() = showingTooltip

    /**
     * Clears all three flags, which lets the next delayed request start a timer again.
     */
    fun reset() {
        showingTooltip = false
        waitingToShowTooltip = false
        isBottomToolTipShowing = false
    }

    fun setBottomToolTipShowing(isBottomToolTipShowing: Boolean) {
        this.isBottomToolTipShowing = isBottomToolTipShowing
    }

    fun isBottomToolTipShowing() = isBottomToolTipShowing

    fun showBottomMenuTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        anchor: View,
        message: String,
        onBalloonClickListener: OnBalloonClickListener?
    ): Balloon {
        val balloon = create(
            context,
            lifecycleOwner,
            message = message,
            marginLeft = -24,
            marginTop = 16,
            marginRight = 14,
            marginBottom = -10,
            onBalloonClickListener = onBalloonClickListener
        )

        balloon.showAlignBottom(anchor)
        // The order matters: reset runs before the flag is set, because reset would otherwise wipe
        // the flag straight away.
        reset()
        isBottomToolTipShowing = true
        return balloon
    }

    /**
     * Shows the bottom-menu tooltip after delayMillis unless the lifecycle owner paused first. For
     * example, delayMillis = 3000 shows it about three seconds later, and the 1000 ms ticks do
     * nothing. After a pause, onFinish only sets waitingToShowTooltip; the next call finds both
     * flags set and shows the tooltip at once instead of starting another timer.
     */
    fun showBottomMenuTooltipDelay(
        context: Context,
        lifecycle: LifecycleOwner?,
        anchor: View,
        message: String,
        onBalloonClickListener: OnBalloonClickListener? = null,
        delayMillis: Long,
        onTooltipShown: (Balloon) -> Unit,
        onTimerCreated: ((CountDownTimer) -> Unit)? = null
    ) {
        // A show is already scheduled or owed. Only an owed one is shown now, and in both cases no
        // second timer is created.
        if (showingTooltip) {
            if (waitingToShowTooltip) {
                onTooltipShown.invoke(
                    showBottomMenuTooltip(
                        context,
                        lifecycle,
                        anchor,
                        message,
                        onBalloonClickListener
                    )
                )
                isBottomToolTipShowing = true
            }
            return
        }

        // This is set before the timer starts, so repeated calls during the delay take the early
        // return above.
        showingTooltip = true

        // Set when the owner pauses before the timer ends; the tooltip is then deferred.
        var onPaused = false
        val timer = object : CountDownTimer(delayMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // The owner paused before the delay ran out, so this only records that a show is
                // owed instead of showing it.
                if (onPaused) {
                    waitingToShowTooltip = true
                    return
                }

                // showBottomMenuTooltip calls reset, so showingTooltip is cleared here and a later
                // call may schedule again.
                onTooltipShown.invoke(
                    showBottomMenuTooltip(
                        context,
                        lifecycle,
                        anchor,
                        message,
                        onBalloonClickListener
                    )
                )

                setBottomToolTipShowing(true)
            }
        }

        // The caller receives the timer before it starts.
        onTimerCreated?.invoke(timer)
        timer.start()

        // The observer is added after timer.start(), and it shares the local onPaused with the
        // timer. With a null owner no observer is added, so onPaused stays false and the tooltip
        // shows when the timer ends.
        lifecycle?.lifecycle?.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                onPaused = true
            }
        })
    }

    /**
     * Shows the swipe hint with its Glide animation; it stays open when the user touches outside
     * and is dismissed after 5,000 ms. Unlike the bottom-menu and toolbar paths, it leaves the
     * flags untouched.
     */
    fun showSwipeArticleTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        anchor: View,
        useSimpleAnchor: Boolean = false
    ): Balloon {
        val balloon = create(
            context = context,
            lifecycleOwner = lifecycleOwner,
            message = context.getString(R.string.tooltip_swipe_article),
            rules = ArrowPositionRules.ALIGN_BALLOON,
            marginTop = 16,
            marginRight = 16,
            marginBottom = -12,
            dismissOnTouchOutside = false,
            showSwipeAnimation = true,
            gravity = Gravity.CENTER_VERTICAL
        )

        // useSimpleAnchor places the balloon plainly below the anchor; otherwise it is centred on
        // the anchor and aligned to its bottom.
        if (useSimpleAnchor) {
            balloon.showAlignBottom(anchor)
        } else {
            balloon.showAtCenter(anchor, 0, 0, BalloonCenterAlign.BOTTOM)
        }
        balloon.dismissWithDelay(5_000)
        return balloon
    }

    /**
     * Builds and places a toolbar tooltip through showToolbarTooltip and hands the Balloon to
     * onTooltipShown. autoDismiss defaults to true here and is always passed on, so the private
     * default of false is never used from this path.
     */
    fun showToolBarTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        anchor: View,
        onBalloonClickListener: OnBalloonClickListener? = null,
        onTooltipShown: (Balloon) -> Unit,
        message: String,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        arrowPosition: Float,
        marginRight: Int,
        onBalloonDismissListener: OnBalloonDismissListener? = null,
        autoDismiss: Boolean? = true,
        animation: BalloonAnimation? = null
    ) {
        onTooltipShown.invoke(
            showToolbarTooltip(
                context,
                lifecycleOwner,
                anchor,
                onBalloonClickListener,
                message,
                width,
                height,
                arrowPosition,
                marginRight,
                onBalloonDismissListener,
                autoDismiss,
                animation
            )
        )
    }

    private fun showToolbarTooltip(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        view: View,
        onBalloonClickListener: OnBalloonClickListener? = null,
        message: String,
        width: Int,
        height: Int,
        arrowPosition: Float,
        marginRight: Int,
        onBalloonDismissListener: OnBalloonDismissListener? = null,
        autoDismiss: Boolean? = false,
        animation: BalloonAnimation?
    ): Balloon {
        // On tablets the tooltip drops down under view with its arrow on top and fixed margins, so
        // the arrowPosition, marginRight and height arguments are not used. On other devices it
        // sits to the left of view with its arrow at the end and uses those arguments.
        val balloon = if (AndroidUtils.isTablet(context)) {
            create(
                context = context,
                lifecycleOwner = lifecycleOwner,
                message = message,
                width = width,
                orientation = ArrowOrientation.TOP,
                marginLeft = -10,
                marginTop = 16,
                marginRight = 20,
                animation = animation,
                onBalloonClickListener = onBalloonClickListener,
                onBalloonDismissListener = onBalloonDismissListener,
                autoDismiss = autoDismiss
            ).apply {
                showAsDropDown(view)
            }
        } else {
            create(
                context = context,
                lifecycleOwner = lifecycleOwner,
                message = message,
                width = width,
                height = height,
                orientation = ArrowOrientation.END,
                rules = ArrowPositionRules.ALIGN_BALLOON,
                marginRight = marginRight,
                arrowPosition = arrowPosition,
                animation = animation,
                onBalloonClickListener = onBalloonClickListener,
                onBalloonDismissListener = onBalloonDismissListener,
                autoDismiss = autoDismiss
            ).apply {
                showAlignLeft(
                    view
                )
            }
        }
        // Clears every flag, including isBottomToolTipShowing, once the toolbar tooltip is placed.
        reset()
        return balloon
    }
}
