/*
 * Gson wrapper for the app_updates object; appInfo stays null when that key is absent.
 */
package com.galledex.content.model

import com.google.gson.annotations.SerializedName

data class AppVersion(@SerializedName("app_updates") val appInfo: AppInfo? = null)
