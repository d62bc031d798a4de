/*
 * Gson-mapped config; a missing today_android key leaves todayAndroid null.
 */
package com.galledex.content.model

import com.google.gson.annotations.SerializedName

class SDKConfig(
    @SerializedName("today_android") val todayAndroid: TodayAndroid? = null
)
