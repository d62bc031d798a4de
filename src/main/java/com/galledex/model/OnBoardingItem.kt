package com.galledex.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page. The notification choice starts on for devices before Android 13, which
 * grant notifications without asking.
 */
data class OnBoardingItem(
    @DrawableRes val image: Int,
    @StringRes val mainInfo: Int,
    @StringRes val subtext: Int,
    val isLegacyDevice: Boolean = false,
    var isNotificationOn: Boolean = isLegacyDevice
) {
    @get:StringRes
    val mainInfoRes: Int get() = mainInfo

    @get:StringRes
    val subInfoRes: Int get() = subtext
}
