/*
 * Holds one recommendation's display data; textSize is mutable so it can be set later.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize

data class OutBrain(
    val title: String,
    val author: String,
    val imageUrl: String,
    val sourceName: String,
    val url: String?,
    val isPaid: Boolean,
    val isVideo: Boolean,
    var textSize: TextSize?
)
