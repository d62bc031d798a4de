/*
 * Holds one menu entry: a label, an optional drawable icon (null means none) and its click
 * listener.
 */
package com.galledex.ui.custom_view.youtube.customui.menu

import android.view.View
import androidx.annotation.DrawableRes

data class MenuItem @JvmOverloads constructor(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClickListener: View.OnClickListener
)
