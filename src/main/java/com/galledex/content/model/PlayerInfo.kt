/*
 * Bundles a video's ids, account, labels, URL, duration and publish date as a Parcelable;
 * publishedDate defaults to 0.
 */
package com.galledex.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerInfo(
    val mediaId: Int,
    val brightcoveId: String,
    val brightcoveAccount: String,
    val category: String,
    val title: String,
    val player: String,
    val videoUrl: String,
    val duration: Int,
    val publishedDate: Long? = 0
) : Parcelable
