/*
 * Network form of a game archive link, turned into the UI model by toGameArchiveLink.
 */
package com.galledex.content.network.response

import com.galledex.ui.main.tab.games.GameArchiveLink

data class GameArchiveLinkResponse (
    val url : String?,
    val text : String?
) {
    /**
     * Both fields pass through unchanged, nulls included.
     */
    fun toGameArchiveLink(): GameArchiveLink {
        return GameArchiveLink(
            url = url,
            text = text
        )
    }
}
