/*
 * Gson model for app update info: an Android version string and a message, both nullable.
 */
package com.galledex.content.model

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("android_version") val version: String?,
    @SerializedName("message") val message: String?
)
