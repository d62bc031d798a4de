package inboxevents

import com.galledex.inbox.models.analytics.InboxDeleteType

/**
 * An inbox event for analytics: the action name sent with it and the number of messages it
 * concerns. A plain InboxEvent (the inbox being opened) is sent by its action name alone; clicks
 * and deletes add their own context data.
 */
open class InboxEvent(
    val action: String = INBOX_OPEN_ACTION,
    val count: Int = 0,
)

/**
 * A click on an inbox message.
 */
class InboxClickEvent(
    action: String = INBOX_CLICK_ACTION,
    count: Int = 1,
) : InboxEvent(action, count)

/**
 * Messages deleted from the inbox; the delete type picks the flag sent with the count.
 */
class InboxDeleteEvent(
    val deleteType: InboxDeleteType,
    action: String = deleteType.label,
    count: Int,
) : InboxEvent(action, count)

const val INBOX_OPEN_ACTION = "Today_Inbox"
const val INBOX_CLICK_ACTION = "Today_Inbox Click"
