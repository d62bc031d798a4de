/*
 * Maps an ordinal back to its Page, giving null when out of range.
 */
@file:JvmName("PageKt")

package com.galledex.ui.main

internal fun findPageByOrdinal(ordinal: Int) = Page.values().firstOrNull { it.ordinal == ordinal }
