/*
 * Fetches prebid settings from the network. When the response carries an Android config, it stores
 * that config as JSON under the prebid_config preference key, and clearPrebidStoredData removes
 * that key.
 */
package com.galledex.content.repository

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.galledex.content.di.Core
import com.galledex.content.network.PreBidService
import com.galledex.di.App
import com.galledex.model.Resource
import com.galledex.settings.network.response.PrebidDataResponse

class PreBidRepository(
    private val preBidService: PreBidService,
    @Core val gson: Gson,
    @App private val sharedPreferences: SharedPreferences
) {

    suspend fun fetchPreBid(): Resource<PrebidDataResponse> {
        return try {
            val preBidResponse = preBidService.getPrebid()
            try {
                val prebidConfigMap = preBidResponse.tdy.android
                // A null Android config writes nothing, so any previously stored config stays and
                // success is still returned.
                if (prebidConfigMap != null) {
                    val data = gson.toJson(prebidConfigMap)
                    sharedPreferences.edit().putString("prebid_config", data).apply()
                }
            } catch (exception: Exception) {
                // A failure while serializing or storing turns an otherwise successful fetch into
                // an error.
                return Resource.error(exception, null)
            }
            Resource.success(preBidResponse)
        } catch (exception: Exception) {
            return Resource.error(exception, null)
        }
    }

    fun clearPrebidStoredData() {
        sharedPreferences.edit {
            remove("prebid_config")
        }
    }
}
