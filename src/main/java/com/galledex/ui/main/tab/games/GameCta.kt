/*
 * Parcelable call-to-action with a nullable URL and label text.
 */
package com.galledex.ui.main.tab.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameCta(
    val url: String?,
    val text: String?,
) : Parcelable
