/*
 * Runs the sign-in screen's logic on top of AuthenticationRepository. It turns the repository's
 * auth-state flow and SSO event flow into LiveData for the UI, keeping only the SSO events whose
 * status counts as a sign-in failure. Email/password sign-in is checked locally before it reaches
 * the repository. Facebook, Google and Apple sign-in pass the calling Fragment straight to the
 * repository.
 */
package com.galledex.ui.authentication.sign_in

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository.AuthenticationRepository
import app.user.SessionState
import app.util4.isMinLength8
import app.util4.isValidEmail
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.galledex.model.Event
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class SignInViewModel(private val authRepository: AuthenticationRepository) : ViewModel() {

    companion object {
        /**
         * Statuses treated as sign-in failures; an SSO event with any other status is dropped by
         * the errorEvent filter.
         */
        private val SIGN_IN_ERRORS = listOf(
            MCMobileSSOAuthStatus.ErrorFacebook,
            MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions,
            MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
            MCMobileSSOAuthStatus.ErrorGoogle,
            MCMobileSSOAuthStatus.ErrorApple,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error
        )
    }

    /**
     * asLiveData collects the repository flow only while this LiveData has an active observer.
     */
    val authState: LiveData<SessionState> = authRepository.authStateFlow()
        .asLiveData()

    // Only sign-in failures are surfaced, each as a one-shot message event
    val errorEvent: LiveData<Event<String?>> = authRepository
        .ssoEvents()
        .filter { SIGN_IN_ERRORS.contains(it.status) }
        .map { Event(it.message) }
        .asLiveData()

    /**
     * Each require throws IllegalArgumentException with its message, so the caller must catch it;
     * the repository is not called on bad input. Email is checked first, so if both values are
     * invalid the message is "Invalid email".
     */
    fun signIn(username: String, password: String) {

        require(username.isValidEmail()) {
            "Invalid email"
        }

        require(password.isMinLength8()) {
            "Invalid password"
        }

        authRepository.signIn(
            username = username,
            password = password
        )
    }

    /**
     * The fragment is passed through unchanged; the repository gets it as the UI host for the
     * provider's sign-in flow.
     */
    fun signInFacebook(fragment: Fragment) {
        authRepository.signInWithFacebook(fragment)
    }

    fun signInGoogle(fragment: Fragment) {
        authRepository.signInWithGoogle(fragment)
    }

    fun signInApple(fragment: Fragment) {
        authRepository.signInWithApple(fragment)
    }

}
