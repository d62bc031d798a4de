/*
 * Attachment variant of Content; only fileUrl is non-nullable.
 */
package com.galledex.content.model

data class AttachmentContent(val title: String?, val fileUrl: String, val thumbnailUrl: String?): Content()
