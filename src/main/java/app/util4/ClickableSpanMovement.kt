/*
 * Replaces TextView's arrow-key movement so that keys and touches step through, highlight and open
 * ClickableSpans in the visible text. moveOrSelectLink does the work: it finds the character range
 * on screen, collects the links in it, and then moves the selection to the previous or next link
 * or clicks the single selected link. The arrow-key and Enter handlers call it first and fall back
 * to the default movement when it returns false. A marker span set in onTakeFocus records backward
 * focus entry, so that stepping then starts from the end of the text.
 */
package app.util4

import android.content.Context
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

open class ClickableSpanMovement(
    val context: Context
) : ArrowKeyMovementMethod() {

    /**
     * The three codes select the branch taken in moveOrSelectLink.
     */
    val actionClick = 1
    val actionPrevious = 2
    val actionNext = 3

    // Present while focus came in backwards, so link navigation starts from the end of the text
    val focusMarker: Any = NoCopySpan.Concrete()

    override fun initialize(widget: TextView?, text: Spannable) {
        super.initialize(widget, text)
        // Clears any marker left from earlier focus handling when new text is attached.
        text.removeSpan(focusMarker)
    }

    override fun onTakeFocus(view: TextView?, text: Spannable, dir: Int) {
        super.onTakeFocus(view, text, dir)

        if (dir and View.FOCUS_BACKWARD != 0) {
            // A zero-width point span at 0 only records that focus came backwards;
            // moveOrSelectLink checks for it with getSpanStart.
            text.setSpan(focusMarker, 0, 0, Spannable.SPAN_POINT_POINT)
        } else {
            text.removeSpan(focusMarker)
        }
    }

    fun openSpan(clickable: ClickableSpan, widget: TextView) {
        if (clickable is URLSpan) {
            // URL spans open through Context.openUrl, so failures are ignored; other spans run
            // their own onClick.
            context.openUrl(clickable.url)
        } else {
            clickable.onClick(widget)
        }
    }

    fun moveOrSelectLink(type: Int, widget: TextView, buffer: Spannable): Boolean {
        val layout = widget.layout
        val padding = widget.totalPaddingTop + widget.totalPaddingBottom
        val areaTop = widget.scrollY
        // The visible band runs from the scroll offset down by the view height minus vertical
        // padding, and it is mapped to character offsets through whole lines.
        val areaBot = areaTop + (widget.height - padding)

        val lineTop = layout.getLineForVertical(areaTop)
        val lineBot = layout.getLineForVertical(areaBot)
        val areaTopLocation = layout.getLineStart(lineTop)
        val areaBotLocation = layout.getLineEnd(lineBot)

        val areaLinks = buffer.getSpans(areaTopLocation, areaBotLocation, ClickableSpan::class.java)

        var selectionStart = Selection.getSelectionStart(buffer)
        val selectionEnd = Selection.getSelectionEnd(buffer)

        var min = minOf(selectionStart, selectionEnd)
        var max = maxOf(selectionStart, selectionEnd)

        // No selection plus the backward-focus marker means a cursor at the end of the text, so
        // the previous step picks the last visible link.
        if (min < 0 && buffer.getSpanStart(focusMarker) >= 0) {
            selectionStart = buffer.length
            min = selectionStart
            max = selectionStart
        }

        // A selection below the visible text collapses to Int.MAX_VALUE and one above it collapses
        // to -1, so stepping chooses among the visible links only.
        if (min > areaBotLocation) {
            min = Int.MAX_VALUE
            max = Int.MAX_VALUE
        }

        if (max < areaTopLocation) {
            min = -1
            max = -1
        }

        var destination = -1
        when (type) {
            actionClick -> {
                // A click needs a non-empty selection that overlaps exactly one ClickableSpan.
                if (min == max) {
                    return false
                }

                val clickable = buffer.getSpans(min, max, ClickableSpan::class.java)
                if (clickable.size != 1) {
                    return false
                }

                openSpan(clickable[0], widget)
            }

            actionPrevious -> {
                var start = -1

                for (index in areaLinks.indices) {
                    val sp = areaLinks[index]
                    val end = buffer.getSpanEnd(sp)
                    // With links at [5,10] and [20,30] and [20,30] selected, only the end 10 is
                    // below 30, so the selection becomes (10, 5); a collapsed selection picks the
                    // link that ends last.
                    if ((end < max || min == max) && end > destination) {
                        destination = end
                        start = buffer.getSpanStart(sp)
                    }
                }

                if (start >= 0) {
                    // Start and end are passed reversed, which leaves the selection anchored at
                    // the link's end.
                    Selection.setSelection(buffer, destination, start)
                    return true
                }
            }

            actionNext -> {
                var start = Int.MAX_VALUE
                destination = Int.MAX_VALUE

                for (index in areaLinks.indices) {
                    val sp = areaLinks[index]
                    val spanStart = buffer.getSpanStart(sp)
                    // Picks the link with the smallest start after min; a collapsed selection
                    // accepts every visible link, so the first one wins.
                    if ((spanStart > min || min == max) && spanStart < start) {
                        destination = buffer.getSpanEnd(sp)
                        start = spanStart
                    }
                }

                if (destination < Int.MAX_VALUE) {
                    Selection.setSelection(buffer, start, destination)
                    return true
                }
            }
        }

        return false
    }

    override fun up(widget: TextView?, buffer: Spannable?): Boolean {
        // Up and left step to the previous link, down and right to the next, and the default
        // movement is used when no link is found.
        if (moveOrSelectLink(actionPrevious, widget!!, buffer!!)) {
            return true
        }

        return super.up(widget, buffer)
    }

    override fun down(widget: TextView?, buffer: Spannable?): Boolean {
        if (moveOrSelectLink(actionNext, widget!!, buffer!!)) {
            return true
        }

        return super.down(widget, buffer)
    }

    override fun left(widget: TextView?, buffer: Spannable?): Boolean {
        if (moveOrSelectLink(actionPrevious, widget!!, buffer!!)) {
            return true
        }

        return super.left(widget, buffer)
    }

    override fun right(widget: TextView?, buffer: Spannable?): Boolean {
        if (moveOrSelectLink(actionNext, widget!!, buffer!!)) {
            return true
        }

        return super.right(widget, buffer)
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        val action = event!!.action
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // The touch point is moved into layout coordinates by removing padding and adding
                // the scroll offset.
                x -= widget!!.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())

                val links = buffer!!.getSpans(offset, offset, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Touch down only highlights the first link under the finger; the
                            // matching touch up opens it, and both events are consumed.
                            Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                        }

                        MotionEvent.ACTION_UP -> {
                            openSpan(links[0], widget)
                        }
                    }

                    return true
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    override fun handleMovementKey(widget: TextView?, buffer: Spannable?, keyCode: Int, movementMetaState: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (KeyEvent.metaStateHasNoModifiers(movementMetaState)) {
                    // Only the first key-down without modifiers clicks; repeats and key-ups fall
                    // through to the default handling.
                    if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                        if (moveOrSelectLink(actionClick, widget!!, buffer!!)) {
                            return true
                        }
                    }
                }
            }
        }

        return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
    }
}
