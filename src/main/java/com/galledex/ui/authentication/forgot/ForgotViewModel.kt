/*
 * Runs the forgot-password request for an email address and turns the repository's sign-on results
 * into one-shot UI events. forgotPassword validates the input, sets eventCall and shows loading
 * before asking the repository to send the reset mail. eventFlow lets through only the three
 * forgot-password statuses while eventCall is set, clears it, hides loading and maps the status to
 * an Event. Validation failures and loading changes reach the UI through formValidation, which is
 * backed by validationState.
 */
package com.galledex.ui.authentication.forgot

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
import app.util4.isOffline
import app.util4.isValidEmail
import app.util4.parseAccountStatus

class ForgotViewModel(
    private val authRepository: AuthenticationRepository,
    private val context: Context
) : ViewModel() {
    /**
     * Set only after validation passes, and cleared by the first matching result, so results that
     * arrive with no pending request are dropped by the filter.
     */
    private var eventCall = false

    // Flow
    val eventFlow: LiveData<Event<SSOResult>> = authRepository.ssoResultFlow()
        .filter { SSOResult -> (SIGN_IN_ERRORS.contains(SSOResult.status) && eventCall) }
        .map { SSOResult ->
            val status = SSOResult.status
            val message = SSOResult.message
            // Clearing here lets only one result through per request.
            eventCall = false

            /*** Stop loading irrespective of success or/and failure ***/
            validationState.value = Event(Validation.common(ValidationStatus.LOADING_HIDE))

            val event = when (status) {
                MCMobileSSOAuthStatus.ForgetPasswordEmailSent -> Event(
                    SSOResult(
                        MCMobileSSOAuthStatus.ForgetPasswordEmailSent
                    )
                )
                // The error defaults to the localized missing-email text. When the account status
                // parsed from the message equals "deleted", ignoring case, that literal replaces
                // it, so the UI can tell the two cases apart.
                MCMobileSSOAuthStatus.ForgetPasswordError -> {
                    var error: String? = context.getString(R.string.email_does_not_exist)
                    if (parseAccountStatus(message).equals("deleted", true)) {
                        error = "deleted"
                    }
                    Event(
                        SSOResult(
                            MCMobileSSOAuthStatus.ForgetPasswordError,
                            error
                        )
                    )
                }
                MCMobileSSOAuthStatus.Unknown -> Event(
                    SSOResult(
                        MCMobileSSOAuthStatus.Unknown,
                        context.getString(R.string.sso_forgot_password_unknown_error)
                    )
                )
                else -> Event(SSOResult(MCMobileSSOAuthStatus.Unknown))
            }
            event
        }.asLiveData()

    /**
     * Declared after eventFlow but read inside its map; that body runs only once the LiveData is
     * observed, which is after construction.
     */
    private val validationState = MutableLiveData<Event<Validation<*>>>()

    fun forgotPassword(username: String) {
        if (validateFields(username)) {
            eventCall = true
            validationState.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
            // The LOADING_HIDE posted by eventFlow pairs with the show posted just above.
            authRepository.forgotPassword(username, "https://www.newsportal.example/profile/reset-password")
        }
    }

    /**
     * Checks emptiness, then email format, then connectivity, posting one validation event for the
     * first failure. For example, "" posts emptyEmail, "abc" posts invalidEmail, and a valid
     * address while offline posts NETWORK_ERROR.
     */
    private fun validateFields(email: String): Boolean {
        var valid: Boolean

        valid = if (email.isEmpty()) {
            validationState.value =
                Event(Validation.emptyEmail(context.getString(R.string.error_invalid_email)))
            false
        } else {
            if (email.isValidEmail()) {
                true
            } else {
                validationState.value =
                    Event(Validation.invalidEmail(context.getString(R.string.error_invalid_email)))
                false
            }
        }

        // Connectivity is tested only after the address passes, so an offline user with bad input
        // sees the format error.
        if (valid && context.isOffline()) {
            valid = false
            validationState.value = Event(Validation.common(ValidationStatus.NETWORK_ERROR))
        }

        return valid
    }

    /**
     * Read-only view of validationState for observers.
     */
    val formValidation: LiveData<Event<Validation<*>>>
        get() = validationState

    companion object {
        private val SIGN_IN_ERRORS = listOf(
            MCMobileSSOAuthStatus.ForgetPasswordEmailSent,
            MCMobileSSOAuthStatus.ForgetPasswordError,
            MCMobileSSOAuthStatus.Unknown
        )
    }
}
