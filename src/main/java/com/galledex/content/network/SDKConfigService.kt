/*
 * Downloads the static SDK configuration file and parses it into SDKConfig.
 */
package com.galledex.content.network

import com.galledex.content.model.SDKConfig

import retrofit2.http.GET

interface SDKConfigService {
    @GET("static/sdk_config.json")
    suspend fun getSDKConfig(): SDKConfig
}
