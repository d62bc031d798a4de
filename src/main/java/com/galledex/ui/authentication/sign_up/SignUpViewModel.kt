/*
 * Exposes sign-up to the UI by mirroring the repository's session state and its sign-up SSO errors
 * as LiveData. signUp validates the credentials, then asks the repository to register a user with
 * blank names and fixed profile defaults. Bad input makes signUp throw right away; failures inside
 * the SSO flow come back later through errorEvent instead.
 */
package com.galledex.ui.authentication.sign_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository.AuthenticationRepository
import app.user.SessionState
import app.util4.isMinLength8
import app.util4.isValidEmail
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.galledex.model.Event
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant
import java.util.Date

class SignUpViewModel(private val authRepository: AuthenticationRepository) : ViewModel() {
    val authState: LiveData<SessionState> = authRepository.sessionState().asLiveData()
    val errorEvent: LiveData<Event<String?>>
    init {
        // Only events with ErrorSignup status pass through, and each one's message, possibly null,
        // is wrapped in an Event.
        errorEvent = authRepository.ssoEvents()
            .filter { it.status == MCMobileSSOAuthStatus.ErrorSignup }
            .map { Event(it.message) }
            .asLiveData()
    }

    fun signUp(username:String, password:String) {
        // require throws IllegalArgumentException with this message, so invalid input never
        // reaches the repository.
        require(username.isValidEmail()){"Invalid email"}
        require(password.isMinLength8()){"Invalid password"}
        // Every sign-up sends this same fixed date of birth, 1990-01-01 at 10:00 UTC, converted to
        // a java.util.Date.
        val defaultDate = Date(Instant.parse("1990-01-01T10:00:00.000Z").toEpochMilli())
        authRepository.signUp(
            firstName = "",
            lastName = "",
            emailID = username,
            password = password,
            gender = MCMobileSSOUserGender.PreferNotToSay,
            dateOfBirth = defaultDate,
            isSubscribedToDailyNews = false,
            landingPagePostAuth =""
        )
    }
}
