/*
 * Loads the user's reward totals and publishes them through meReward. Each fetchMeReward call
 * starts a coroutine in viewModelScope. It gets the access token first and then passes it to
 * fetchMeRewards, and the work is cancelled when the view model is cleared.
 */
package com.galledex.ui.main.settings.mereward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import com.galledex.account.repository.UserInfoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.api.model.UserMeRewards

class MeRewardViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    val meReward = MutableLiveData<UserMeRewards?>()

    fun fetchMeReward(): Job =
        viewModelScope.launch {
            val authToken = authenticationRepository.getAccessToken()

            // The value is set directly rather than posted, which works because viewModelScope
            // runs on the main thread. A null data is published too.
            meReward.value =
                userInfoRepository.fetchMeRewards(
                    "YOUR_ME_REWARDS_APP_ID",
                    "00000000-0000-0000-0000-000000000000",
                    authToken,
                ).data
        }
}
