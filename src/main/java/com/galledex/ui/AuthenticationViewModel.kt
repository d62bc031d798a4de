/*
 * Exposes session state and single sign-on results to the UI, both backed by the authentication
 * repository. ssoAutoSignIn and refreshToken set eventCall, which lets the next accepted SSO event
 * through eventFlow. That event clears the flag, hides the loading indicator through
 * formValidation, and is mapped onto a smaller set of SSOResult statuses. While eventCall is
 * false, repository events are dropped.
 */
package com.galledex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.galledex.content.model.SSOResult
import com.galledex.model.Event
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.user.SessionState
import app.repository.AuthenticationRepository

class AuthenticationViewModel(private val authRepository: AuthenticationRepository) : ViewModel() {
    var isLogoutDone = false
    /**
     * Gates eventFlow: it is true only between a sign-in or refresh request and the first accepted
     * SSO event.
     */
    var eventCall = false

    val formValidation: MutableLiveData<Event<Validation<*>>> = MutableLiveData()
    val authState: LiveData<SessionState> = authRepository.sessionState().asLiveData()
    val eventFlow: LiveData<Event<SSOResult>> = authRepository.ssoEvents()
            .filter { SIGN_IN_ERRORS.contains(it.status) && eventCall }
            .map { event ->
                val status = event.status
                val data = event.message
                // Clearing the flag here means later events are filtered out until another request
                // sets it again.
                eventCall = false
                formValidation.postValue(Event(Validation.common(ValidationStatus.LOADING_HIDE)))
                // Statuses are collapsed: Expired becomes ErrorTokenRenew, and Unknown and Error
                // become UserDoesNotExists. Only SuccessAutoSignin and the else branch carry the
                // message forward.
                when (status) {
                    MCMobileSSOAuthStatus.SuccessAutoSignin -> Event(SSOResult(MCMobileSSOAuthStatus.SuccessAutoSignin, data))
                    MCMobileSSOAuthStatus.Expired,
                    MCMobileSSOAuthStatus.ErrorTokenRenew -> Event(SSOResult(MCMobileSSOAuthStatus.ErrorTokenRenew))
                    MCMobileSSOAuthStatus.ErrorSignin -> Event(SSOResult(MCMobileSSOAuthStatus.ErrorSignin))
                    MCMobileSSOAuthStatus.UserDoesNotExists,
                    MCMobileSSOAuthStatus.Unknown,
                    MCMobileSSOAuthStatus.Error -> Event(SSOResult(MCMobileSSOAuthStatus.UserDoesNotExists))
                    else -> Event(SSOResult(MCMobileSSOAuthStatus.Unknown, data))
                }
            }.asLiveData()

    fun refreshToken() {
        eventCall = true
        authRepository.refreshToken()
    }

    fun signOut() {
        isLogoutDone = true
        authRepository.signOut()
    }

    fun ssoAutoSignIn() {
        eventCall = true
        // Loading is shown before the request, and the matching hide is posted when eventFlow maps
        // the response.
        formValidation.postValue(Event(Validation.common(ValidationStatus.LOADING_SHOW)))
        authRepository.ssoAutoSignIn()
    }
    companion object {
        /**
         * Despite its name, this list also holds SuccessAutoSignin; it is the full set of statuses
         * that eventFlow accepts.
         */
        val SIGN_IN_ERRORS = listOf(
                MCMobileSSOAuthStatus.SuccessAutoSignin,
                MCMobileSSOAuthStatus.Expired,
                MCMobileSSOAuthStatus.ErrorSignin,
                MCMobileSSOAuthStatus.ErrorTokenRenew,
                MCMobileSSOAuthStatus.Error,
                MCMobileSSOAuthStatus.UserDoesNotExists,
                MCMobileSSOAuthStatus.Unknown
        )
    }
}
