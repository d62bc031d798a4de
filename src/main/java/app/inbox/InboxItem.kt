/*
 * Pairs an inbox message with a text size and carries a mutable selection flag, logging each
 * change to it.
 */
package app.inbox

import com.galledex.settings.model.TextSize
import com.galledex.inbox.models.Inbox
import app.logging.AppLogger

data class InboxItem(val inbox: Inbox, val textSize: TextSize) {
    var selected = false
        set(value) {
            AppLogger.log("Set selected: $value")
            field = value
        }


    /**
     * Compares only message and text size, so items that differ just in selection count as having
     * the same content.
     */
    fun hasSameContent(item: InboxItem): Boolean {
        return item.inbox == inbox &&
                item.textSize == textSize
    }

}
