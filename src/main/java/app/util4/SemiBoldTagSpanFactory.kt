/*
 * Turns each tagged stretch of text into a span that switches the paint to one semi-bold typeface,
 * loaded once when the factory is built and shared by every span it creates.
 */
package app.util4

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.sg.mc.android.itoday.R

/** Sets the text between [openTag] and [endTag] (search highlights, "<em>" and "</em>") in the semi-bold font. */
class SemiBoldTagSpanFactory(context: Context, openTag: String, endTag: String) : TagSpanner(openTag, endTag) {
    /**
     * The platform bold face is used when getFontCompat gives null, so a span always has a
     * typeface.
     */
    private val typeface: Typeface =
        FontUtils.getFontCompat(context, R.font.proxima_nova_semi_bold) ?: Typeface.DEFAULT_BOLD

    override fun createSpan(text: String): Any = TypefaceSpanCompat(typeface)

    private class TypefaceSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        // Setting the typeface while measuring as well keeps line widths computed with the
        // semi-bold glyphs, matching what is drawn.
        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
