/*
 * Shared helpers for slicing lists and for choosing view-more titles.
 */
@file:JvmName("ComponentKt")

package com.galledex.content.model

import kotlin.math.min

// Returns an empty list when the range is out of bounds.
internal fun <T> List<T>.subListOrEmpty(fromIndex: Int, toIndex: Int): List<T> {
    return try {
        // toIndex is clamped to size: on three items, (1, 10) gives items 1 and 2, while (5, 10)
        // throws and gives an empty list.
        return this.subList(fromIndex, min(toIndex, this.size))
    } catch (e: Exception) {
        emptyList()
    }
}

fun viewMoreTitleFallback(title: String?, label: String?): String {
    val fallback = "More from $label"
    // A null or blank title, such as "  ", falls back to the label-based text.
    return if (title == null || title.isBlank()) fallback else title
}

@JvmName("viewMoreTitleFallbackOf")
fun String?.viewMoreTitleFallback(label: String?): String = viewMoreTitleFallback(this, label)
