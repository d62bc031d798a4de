/*
 * Wraps the android key as a string-to-string map, which is null when the key is absent.
 */
package com.galledex.settings.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tdy(
    @Expose
    @SerializedName("android")
    val android: Map<String, String>?
)
