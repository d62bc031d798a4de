/*
 * A parcelable section menu entry that shows the toolbar and is not marked as from home by
 * default.
 */
package com.galledex.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionMenu(
    val id: String,
    val title: String,
    val showToolBar: Boolean = true,
    val isFromHome: Boolean = false
) : Parcelable
