/*
 * Validates the registration email and password fields and, once they pass, asks
 * AuthenticationRepository whether the account already exists. It turns the repository's SSO
 * events into one-shot SSOResult events. isUserExist runs validateFields, which pushes an Event
 * for every failing field to validationState. On success it sets eventCall, shows the loading
 * state and starts the repository check. eventFlow passes an event on only while eventCall is set,
 * then clears the flag, hides the loading state and picks the result. A screen observes
 * formValidation for field errors and eventFlow for the existence answer.
 */
package com.galledex.ui.authentication.registration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import com.galledex.model.Event
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.repository.AuthenticationRepository
import app.util4.isValidEmail
import app.util4.isValidPassword
import app.util4.parseAccountStatus

class CredentialsViewModel(
    private val authRepository: AuthenticationRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Set only by isUserExist just before the repository check and cleared by the first matching
     * event in eventFlow. Events that arrive without a pending request, or repeats after the
     * first, are dropped.
     */
    var eventCall: Boolean = false

    val authState = authRepository.sessionState.asLiveData()

    /**
     * The map lambda runs only once this LiveData is observed, by which time validationState,
     * declared below, is already initialized.
     */
    val eventFlow = authRepository.ssoEvents
        .filter { it.status in SIGN_IN_ERRORS && eventCall }
        .map {

            val authStatus = it.status
            val message = it.message

            eventCall = false

            validationState.value = Event(Validation.common(ValidationStatus.LOADING_HIDE))

            when (authStatus) {
                MCMobileSSOAuthStatus.UserExists -> {
                    // A deleted account, compared ignoring case, yields the literal "deleted"
                    // instead of a localized string, so the screen can tell it apart from the
                    // ordinary already-exists message.
                    val errorMessage = message.let {
                        val status = parseAccountStatus(it, true)
                        if (status.equals("deleted", true)) "deleted" else context.getString(
                            R.string.email_already_exist
                        )
                    }
                    Event(SSOResult(MCMobileSSOAuthStatus.UserExists, errorMessage))
                }
                // All three are reported as UserDoesNotExists with no message, so a failed or
                // inconclusive check lets registration continue.
                MCMobileSSOAuthStatus.UserDoesNotExists, MCMobileSSOAuthStatus.Unknown, MCMobileSSOAuthStatus.Error -> {
                    Event(SSOResult(MCMobileSSOAuthStatus.UserDoesNotExists))
                }
                else -> {
                    Event(SSOResult(MCMobileSSOAuthStatus.Unknown, message))
                }
            }
        }.asLiveData()


    private val validationState = MutableLiveData<Event<Validation<*>>>()

    val formValidation: LiveData<Event<Validation<*>>>
        get() = this.validationState

    private fun validateFields(
        email: String,
        password: String,
        confirmPassword: String
    ): Boolean {

        var isValid = true
        // Each failing field sets its own Event in email, password, confirm order. setValue hands
        // each one to active observers at once, and isValid records whether any check failed.
        if (email.isEmpty()) {
            validationState.value =
                Event(Validation.emptyEmail(context.getString(R.string.error_field_required)))
            isValid = false
        } else if (isValidEmail(email).not()) {
            validationState.value =
                Event(Validation.invalidEmail(context.getString(R.string.error_invalid_email)))
            isValid = false
        }

        if (password.isEmpty()) {
            validationState.value =
                Event(Validation.emptyPassword(context.getString(R.string.error_field_required)))
            isValid = false
        } else if (!isValidPassword(password)) {
            validationState.value =
                Event(Validation.invalidPassword(context.getString(R.string.error_password_only_digits)))
            isValid = false
        }

        if (confirmPassword.isEmpty()) {
            validationState.value =
                Event(Validation.emptyConfirmPassword(context.getString(R.string.error_field_required)))
            isValid = false
        } else if (!isValidPassword(confirmPassword)) {
            // Check if password match confirm password
            if (isValid && confirmPassword != password) {
                // Reached when the confirmation fails isValidPassword. If email and password both
                // passed and the two differ, a mismatch is reported. For example, a valid password
                // with a different, invalid confirmation shows the mismatch message, while an
                // empty password with any invalid confirmation shows the format message.
                validationState.value =
                    Event(Validation.passwordNotMatch(context.getString(R.string.error_password_is_not_match)))
            } else {
                validationState.value =
                    Event(Validation.invalidConfirmPassword(context.getString(R.string.error_password_only_digits)))
            }
            isValid = false
        } else if (confirmPassword != password) {
            validationState.value =
                Event(Validation.passwordNotMatch(context.getString(R.string.error_password_is_not_match)))
            isValid = false
        }

        return isValid
    }

    fun isUserExist(username: String, password: String, confirmPassword: String) {
        // validateFields checks the email, password and confirm password fields
        if (validateFields(username, password, confirmPassword)) {
            // Set before the request so that the reply passes eventFlow's filter.
            eventCall = true
            validationState.value =
                Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.checkIfUserExists(username)
        }
    }

    companion object {
        /**
         * The statuses eventFlow reacts to; any other status from ssoEvents is ignored.
         */
        private val SIGN_IN_ERRORS = listOf(
            MCMobileSSOAuthStatus.UserDoesNotExists,
            MCMobileSSOAuthStatus.UserExists,
            MCMobileSSOAuthStatus.Unknown,
            MCMobileSSOAuthStatus.Error
        )
    }
}
