/*
 * Reports whether an SDK config type is enabled: each call builds a fresh liveData that emits the
 * repository's answer once it is observed.
 */
package com.galledex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galledex.content.model.SDKConfigType
import com.galledex.content.repository.SDKConfigRepository

class SDKConfigViewModel(
    private val sdkConfigRepository: SDKConfigRepository
) : ViewModel() {
    fun getSDKConfig(sdkConfigType: SDKConfigType): LiveData<Boolean> = liveData {
        emit(sdkConfigRepository.isConfigEnable(sdkConfigType))
    }
}
