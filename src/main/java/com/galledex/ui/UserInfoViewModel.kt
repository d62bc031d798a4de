/*
 * Exposes the result of getMeIdAwait as a LiveData that suspends until the value arrives and emits
 * it once when observed.
 */
package com.galledex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galledex.analytics.AnalyticsRepository

class UserInfoViewModel(
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    fun getMeId(): LiveData<String> = liveData {
        emit(analyticsRepository.getMeIdAwait())
    }
}
