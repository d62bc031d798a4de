/*
 * Describes one level as a Parcelable so it can travel inside navigation arguments.
 */
package com.galledex.ui.main.tab.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameLevel(
    val gameIframe: String?,
    val gameLink: GameCta?,
    val gameArchiveIframe: String?,
    val gameLevelUuid: String?,
    val gameIcon: Int?,
) : Parcelable
