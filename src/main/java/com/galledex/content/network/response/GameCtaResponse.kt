/*
 * Network form of a game call-to-action link, mapped into the UI's GameCta.
 */
package com.galledex.content.network.response

import com.galledex.ui.main.tab.games.GameCta

data class GameCtaResponse (
    val url: String?,
    val text: String?
) {
    /**
     * Copies url and text as they are; either may be null.
     */
    fun toGameCta(): GameCta {
        return GameCta(
            url = url,
            text = text
        )
    }
}
