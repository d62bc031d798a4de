/*
 * Fetches the SDK configuration from the network and caches its todayAndroid section as JSON in
 * shared preferences under "sdk_config". isConfigEnable then checks that cache through
 * SdkConfigHelper, using the same Gson instance. A failed fetch writes nothing, so the previous
 * cached value stays in place.
 */
package com.galledex.content.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.galledex.content.di.Core
import com.galledex.content.model.SDKConfig
import com.galledex.content.model.SDKConfigType
import com.galledex.content.network.SDKConfigService
import com.galledex.di.App
import com.galledex.model.Resource
import app.util4.SdkConfigHelper
import app.util4.logDebug

class SDKConfigRepository(
  private val landingService: SDKConfigService,
  @Core val gson: Gson,
  @App private val sharedPreferences: SharedPreferences,
) {

  suspend fun fetchSDKConfig(): Resource<SDKConfig> {
    return try {
      val sdkConfig = landingService.getSDKConfig()

      // When the response has no todayAndroid section, the cache is left unchanged but success is
      // still returned.
      if (sdkConfig.todayAndroid != null) {
        val configData = sdkConfig.todayAndroid
        logDebug("SDKConfig data : $configData")

        val configString = if (gson !is Gson) gson.toJson(configData) else gson.toJson(configData)
        sharedPreferences.edit().putString("sdk_config", configString).apply()
      }

      Resource.success(sdkConfig)
    } catch (e: Exception) {
      Resource.error(e, null)
    }
  }

  fun isConfigEnable(sdkConfigType: SDKConfigType) = SdkConfigHelper.isSdkEnabledInPrefs(sharedPreferences, sdkConfigType, gson)
}
