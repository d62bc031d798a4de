/*
 * One live event entry; every field except id may be null.
 */
package com.galledex.content.model

data class LiveEvent(val id: String, val title: String?, val time: String?, val url: String?, val content: String?)
