/*
 * Parcelable game image data holding an id, a media image and a thumbnail.
 */
package com.galledex.ui.main.tab.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameImage(
    val id: String?,
    val mediaImage: String?,
    val thumbnail: String?,
) : Parcelable
