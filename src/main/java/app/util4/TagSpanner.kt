/*
 * Turns tagged runs in a SpannableStringBuilder into spans. Each openTag...endTag match gets the
 * span that createSpan makes from its inner text. Both tags are then deleted from the builder.
 */
package app.util4

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.regex.Pattern

abstract class TagSpanner(private val openTag: String, private val endTag: String) {
    abstract fun createSpan(text: String): Any?

    fun applySpans(sb: SpannableStringBuilder) {
        val regex =
            Pattern.compile(openTag + "(.+?)" + endTag)
        val matcher = regex.matcher(sb.toString())
        // The matcher scans the original text, so each later match sits further left by the tag
        // characters already deleted. This running total corrects its offsets.
        var totalMatchTagsLength = 0
        while (matcher.find()) {
            val groupStart = matcher.start() - totalMatchTagsLength
            val groupEnd = matcher.end() - totalMatchTagsLength
            if (groupStart >= 0) {
                val span = createSpan(
                    sb.subSequence(groupStart, groupEnd).toString()
                        .replace(openTag, "").replace(endTag, "")
                )
                sb.setSpan(span, groupStart, groupEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // The closing tag is deleted first so that groupStart stays valid. The inclusive
                // span then shrinks to the inner text: "a<b>x</b>c" becomes "axc", with the span
                // on "x".
                sb.delete(matcher.end() - endTag.length - totalMatchTagsLength, groupEnd)
                sb.delete(groupStart, matcher.start() + openTag.length - totalMatchTagsLength)
                totalMatchTagsLength += openTag.length + endTag.length
            }
        }
    }
}
