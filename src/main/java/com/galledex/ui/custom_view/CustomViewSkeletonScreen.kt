package com.galledex.ui.custom_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import io.supercharge.shimmerlayout.ShimmerLayout
import shimmer.SkeletonScreen
import shimmer.ViewReplacer
import com.sg.mc.android.itoday.R

/**
 * Like shimmer.ShimmerView, but the layout shown in place of the view is inflated first and
 * handed to the caller as [customView] (to fill in, e.g. an error page), then shown with
 * showCustomView. hide() puts the original view back.
 */
class CustomViewSkeletonScreen private constructor(
    private val actualView: View,
    @LayoutRes private val layout: Int,
    private val shimmer: Boolean
) : SkeletonScreen {

    private val viewReplacer = ViewReplacer(actualView)

    /** The inflated layout; null when the view has no parent to show it in. */
    val customView: View? = (actualView.parent as? ViewGroup)?.let { parent ->
        val inflater = LayoutInflater.from(actualView.context)
        if (shimmer) {
            (inflater.inflate(R.layout.layout_shimmer, parent, false) as ShimmerLayout).apply {
                addView(inflater.inflate(layout, this, false))
                startShimmerAnimation()
            }
        } else {
            inflater.inflate(layout, parent, false)
        }
    }

    fun showCustomView(view: View) {
        viewReplacer.replaceView(view)
    }

    override fun show() {
        customView?.let { showCustomView(it) }
    }

    override fun hide() {
        (viewReplacer.replacementView as? ShimmerLayout)?.stopShimmerAnimation()
        viewReplacer.restoreSourceView()
    }

    class Builder(private val view: View) {
        @LayoutRes
        private var layout: Int = 0
        private var shimmer: Boolean = true

        fun load(@LayoutRes layout: Int) = apply { this.layout = layout }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        /** Inflates the layout without showing it yet. */
        fun getCustomSkeletonView() = CustomViewSkeletonScreen(view, layout, shimmer)
    }
}
