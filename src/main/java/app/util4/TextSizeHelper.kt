package app.util4

import android.view.ViewGroup
import android.widget.TextView
import com.galledex.settings.model.TextSize

/**
 * The reader's text size setting applied to views, and its stored form: the sizes are stored as
 * 1 (X_SMALL) to 5 (X_LARGE), 3 being DEFAULT.
 */
object TextSizeHelper {

    /**
     * Scales each text view from its original size (setTextSizeScaled); a view group passes the
     * size on to every text view inside it. Anything else is left alone.
     */
    fun applyTextSize(textSize: TextSize, vararg views: Any?) {
        views.forEach { view ->
            when (view) {
                is TextView -> view.setTextSizeScaled(textSize)
                is ViewGroup -> for (i in 0 until view.childCount) applyTextSize(textSize, view.getChildAt(i))
            }
        }
    }

    fun toInt(textSize: TextSize): Int = textSize.ordinal + 1

    /** Values outside 1..5 give DEFAULT. */
    fun toTextSize(value: Int): TextSize = TextSize.values().getOrNull(value - 1) ?: TextSize.DEFAULT
}

fun applyTextSizeTo(textSize: TextSize, vararg views: Any?) = TextSizeHelper.applyTextSize(textSize, *views)
