/*
 * TextView helpers that render server HTML, turning [at] and [dot] markers into @ and .
 * characters. Some also show or hide the view depending on whether there is text. The other view
 * types and the alias functions forward to these. Text size scaling keeps the first measured size
 * in a view tag.
 */
package app.util4

import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.ui.custom_view.SelectableHtmlTextView
import com.galledex.ui.custom_view.SelectableTextView

fun TextView.setHtmlText(htmlText: String?) {
    htmlText?.let {
        text = HtmlCompat.fromHtml(
            htmlText.replace(" [at] ", "@")
                .replace("[at]", "@")
                .replace(" [dot] ", ".")
                .replace("[dot]", ".")
                .replace("&amp;", "&")
                .replace("&#039;", "'"),
            0
        ).trim()
    }
}

fun SelectableTextView.setHtmlText(htmlText: String?) {
    (this as TextView).setHtmlText(htmlText)
}

fun SelectableHtmlTextView.setHtmlText(htmlText: String?) {
    (this as TextView).setHtmlText(htmlText)
}

fun TextView.setHtmlTextOrHide(htmlText: String?){
    htmlText?.let {
        text = HtmlCompat.fromHtml(
            htmlText.replace(" [at] ", "@")
                .replace("[at]", "@")
                .replace(" [dot] ", ".")
                .replace("[dot]", ".")
                .replace("&amp;", "&")
                .replace("&#039;", "'"),
            0
        ).trim()
    }
    // Visibility is decided from the raw input, so null or blank input hides the view with GONE,
    // which frees its space.
    visibility = if (htmlText.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * This variant does not convert &amp; or &#039;.
 */
fun TextView.setHtmlTextWithOptional(htmlText: String?, optionalString: String){
    htmlText?.let {
        text = HtmlCompat.fromHtml(
            htmlText.replace(" [at] ", "@")
                .replace("[at]", "@")
                .replace(" [dot] ", ".")
                .replace("[dot]", "."),
            0
        ).trim()
    }
    // INVISIBLE keeps the view's layout space. The view also hides when the input equals
    // optionalString.
    visibility = if (htmlText.isNullOrBlank() || htmlText == optionalString) View.INVISIBLE else View.VISIBLE
}

fun EditText.setSearchAction(action: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            action(text?.toString().orEmpty())
            true
        } else false
    }    }

fun TextView.setTextOrHide(text: String?) {
    // The text is set even when the view ends up hidden.
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun <T : TextView> T.setTextSizeScaled(textSize: TextSize) {
    // The first call stores the original size in a tag, so later calls scale from it instead of
    // compounding. For example, 16px with scale 1.25 stays 20px on every call.
    if (getTag(R.id.TAG_TEXT_SIZE) == null) {
        setTag(R.id.TAG_TEXT_SIZE, this.textSize)
    }
    val size = (getTag(R.id.TAG_TEXT_SIZE) as Float?) ?: this.textSize
    // TextView.textSize is in pixels, so the size is set in px to avoid applying the density
    // again.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size * textSize.scale)
}

/**
 * These aliases only forward to the functions above.
 */
fun TextView.bindHtml(htmlText: String?) = setHtmlText(htmlText)

fun TextView.setHtml(htmlText: String?) = setHtmlText(htmlText)

fun TextView.setTitleText(htmlText: String?) = setHtmlText(htmlText)

fun TextView.showHtmlText(htmlText: String?) = setHtmlTextOrHide(htmlText)

fun TextView.bindText(text: String?) = setTextOrHide(text)

fun TextView.setSelectableHtmlText(htmlText: String?) = setHtmlText(htmlText)
