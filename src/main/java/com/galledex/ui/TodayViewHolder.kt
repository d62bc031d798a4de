/*
 * Base holder that lets subclasses list image views to free on recycling and applies a text size
 * to views through TextSizeHelper; the instance method just forwards to the companion version.
 */
package com.galledex.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galledex.settings.model.TextSize
import app.util4.TextSizeHelper

abstract class TodayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun imageViewsToRelease(): List<ImageView>? = null

    open var textSize: TextSize? = null

    fun setTextScaleSizeFor(textSize: TextSize?, vararg views: Any?) {
        Companion.setTextScaleSizeFor(textSize, *views)
    }

    companion object {
        fun setTextScaleSizeFor(textSize: TextSize?, vararg views: Any?) {
            // A null size leaves the views unchanged.
            textSize?.let {
                TextSizeHelper.applyTextSize(it, *views)
            }
        }
    }
}
