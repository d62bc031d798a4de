/*
 * Video autoplay choices, each carrying a string resource id for its display label.
 */
package com.galledex.settings.model

import androidx.annotation.StringRes
import com.sg.mc.android.itoday.R

enum class VideoAutoPlay(@StringRes val labelResId: Int) {
    NEVER(R.string.never),
    WIFI_ONLY(R.string.wifi_only),
    ALWAYS(R.string.always)
}
