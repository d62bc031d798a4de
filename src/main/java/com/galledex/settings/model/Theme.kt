/*
 * Theme choices, each carrying a string resource id for its display label.
 */
package com.galledex.settings.model

import androidx.annotation.StringRes
import com.sg.mc.android.itoday.R

enum class Theme(@StringRes val labelResId: Int) {
    SYSTEM_DEFAULT(R.string.system_default),
    LIGHT(R.string.light),
    DARK(R.string.dark)
}
