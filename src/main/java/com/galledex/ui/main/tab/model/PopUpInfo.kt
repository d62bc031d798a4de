/*
 * Holds nullable id, share URL and name plus bookmark flags; showBookmark defaults to true.
 */
package com.galledex.ui.main.tab.model

data class PopUpInfo(
    val uuid: String?,
    val shareUrl: String?,
    val name: String?,
    val bookmarked: Boolean,
    val showBookmark: Boolean = true
)
