package com.galledex.ui.custom_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util4.setHtmlText
import app.util4.setTextSizeScaled
import com.galledex.settings.model.TextSize

/**
 * The TL;DR text of a minute card. It shows at most [COLLAPSED_LINES] lines, cut with an
 * ellipsis ("cast" text), until setFullText() opens it; setCastText() closes it again. After each
 * new text is laid out, the see-more listener hears whether the text was cut (true) or fits
 * (false).
 */
class MinuteCardTextView : AppCompatTextView {

    private var seeMoreVisibleListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setSeeMoreVisibleListener(listener: (Boolean) -> Unit) {
        seeMoreVisibleListener = listener
    }

    /** Sets the (HTML) text in [textSize], collapsed, and reports whether it was cut. */
    fun setMinuteCustomText(text: String, textSize: TextSize) {
        setTextSizeScaled(textSize)
        maxLines = Int.MAX_VALUE
        ellipsize = null
        setHtmlText(text)
        post {
            val isCut = lineCount > COLLAPSED_LINES
            setCastText()
            seeMoreVisibleListener?.invoke(isCut)
        }
    }

    fun setFullText() {
        ellipsize = null
        maxLines = Int.MAX_VALUE
    }

    fun setCastText() {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 4
    }
}
