package com.galledex.inbox.models

import com.galledex.inbox.entities.InboxItem

/**
 * A push message as the inbox lists it. sent is the time it was sent, in epoch seconds;
 * imageUrl holds the push's "url" extra, the link that a tap on the message opens.
 */
data class Inbox(
    val id: Int,
    val title: String?,
    val sent: Long,
    val altText: String?,
    val imageUrl: String?,
    val channelId: String?,
    val group: String?,
    val isRead: Boolean,
) {
    val timestamp: Long get() = sent
    val category: String? get() = group
    val link: String? get() = imageUrl
}

// created_datetime holds epoch seconds, the unit of the 30-day auto-delete cutoff.
fun Inbox.toEntity() = InboxItem(id, title, channelId, group, imageUrl, altText, imageUrl, isRead, sent)

fun InboxItem.toInbox() = Inbox(id, title, createdDatetime, description, imageUrl ?: url, tag, category, isReadStatus)
