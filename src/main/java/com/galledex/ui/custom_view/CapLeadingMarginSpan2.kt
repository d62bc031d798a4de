/*
 * Indents the first lines of a paragraph by a fixed margin and draws nothing in that margin, which
 * leaves blank room beside those lines. The layout passes first = true for the first lines lines;
 * with lines = 3 and margin = 40, those three lines get 40 px and every later line gets 0.
 */
package com.galledex.ui.custom_view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class CapLeadingMarginSpan2(
    private val lines: Int,
    private val margin: Int
) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) margin else 0
    }

    override fun getLeadingMarginLineCount(): Int {
        return lines
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // Do nothing
    }
}
