/*
 * Runs the email-and-password sign-in screen: signIn checks the form, limits attempts and passes
 * valid credentials to the authentication repository. Form errors, loading show and hide, and
 * network and limit states go out through formValidation as one-shot events. Sign-in failures come
 * from the repository's SSO event stream and are turned into SSOResult events on eventFlow. The
 * eventCall flag joins the two paths, because signIn raises it and eventFlow clears it.
 */
package com.galledex.ui.authentication.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import app.repository.AuthenticationRepository
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import com.galledex.model.Event
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import onboarding.prefs.OnboardingPrefs
import app.util4.isOffline
import app.util4.isShortLength
import app.util4.isValidEmail
import app.util4.normalizeMessage

class LogInViewModel(
    private val context: Context,
    private val authRepository: AuthenticationRepository,
    private val onBoardingRepository: OnboardingPrefs
) : ViewModel() {

    /**
     * Session state from the repository, collected only while this LiveData has active observers.
     */
    val authState = authRepository.sessionState().asLiveData()

    /**
     * Counts sign-in requests that passed validation; signIn resets it to 0 when the limit is hit.
     */
    var attampedCounter = 0
    /**
     * True from a signIn request until eventFlow handles the next matching failure.
     */
    var eventCall = false
    /**
     * Mutable source behind formValidation; every validation and loading state is posted here
     * wrapped in Event.
     */
    private val validationState = MutableLiveData<Event<Validation<*>>>()
    val formValidation: LiveData<Event<Validation<*>>>
        get() = validationState

    companion object {
        /**
         * Statuses that eventFlow treats as sign-in failures; any other status is filtered out.
         */
        private val SIGN_IN_ERRORS = listOf(
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error
        )
    }

    // Only sign-in failures that follow a request made from this screen are reported.
    val eventFlow = authRepository.ssoEvents()
        .filter { (status) -> (status in SIGN_IN_ERRORS) && eventCall }
        .map { (status, message) ->
            eventCall = false
            // Hides the loading indicator that signIn showed before sending the request.
            validationState.postValue(Event(Validation.common(ValidationStatus.LOADING_HIDE)))
            when (status) {
                MCMobileSSOAuthStatus.ErrorSignin -> {
                    var errorMessage = context.getString(R.string.sso_login_error_try_again_reset)
                    // A message that normalizes to "Deleted" matches case-insensitively, so the
                    // description becomes the literal "deleted" instead of the localized text.
                    if (message.normalizeMessage().equals("deleted", true))
                        errorMessage = "deleted"
                    Event(
                        SSOResult(
                            mCMobileSSOAuthStatus = MCMobileSSOAuthStatus.ErrorSignin,
                            title = context.getString(R.string.invalid_email_or_password),
                            description = errorMessage
                        )
                    )
                }

                else -> {
                    // ErrorWebView and Error both land here, reported as Unknown with the raw
                    // message as title.
                    Event(
                        SSOResult(
                            mCMobileSSOAuthStatus = MCMobileSSOAuthStatus.Unknown,
                            title = message
                        )
                    )
                }
            }
        }.asLiveData()

    fun signIn(username: String, password: String) {
        if (validateFields(username, password)) {
            // Post-increment compares the old value: with MAX_ATTAMPED 5, counts 0 to 4 send a
            // request, and the sixth valid call resets the counter and reports the limit.
            if (attampedCounter++ < MAX_ATTAMPED) {
                eventCall = true
                validationState.postValue(Event(Validation.common(ValidationStatus.LOADING_SHOW)))
                authRepository.signIn(username = username, password = password)
            } else {
                attampedCounter = 0
                validationState.postValue(Event(Validation.maxAttempted(ValidationStatus.MAX_ATTEMPTED)))
            }
        }
    }

    val isFromSSO
        get() = onBoardingRepository.isFromSso()

    /**
     * Email and password are checked independently, so one call can post both errors.
     */
    private fun validateFields(email: String, password: String): Boolean {
        var isFormValidated = true
        if (email.isEmpty()) {
            validationState.postValue(
                Event(
                    Validation.emptyEmail(
                        context.getString(R.string.error_field_required)
                    )
                )
            )
            isFormValidated = false
        } else if (!email.isValidEmail()) {
            validationState.postValue(
                Event(
                    Validation.invalidEmail(
                        context.getString(R.string.error_invalid_email)
                    )
                )
            )
            isFormValidated = false
        }

        if (password.isEmpty()) {
            validationState.postValue(
                Event(
                    Validation.emptyPassword(
                        context.getString(R.string.error_field_required)
                    )
                )
            )
            isFormValidated = false
        } else if (password.isShortLength()) {
            validationState.postValue(
                Event(
                    Validation.invalidPassword(
                        context.getString(R.string.error_invalid_password)
                    )
                )
            )
            isFormValidated = false
        }

        // Offline is checked only for an otherwise valid form, and it makes the result false so
        // signIn sends nothing.
        return if (isFormValidated && context.isOffline) {
            validationState.postValue(Event(Validation.common(ValidationStatus.NETWORK_ERROR)))
            false
        } else {
            isFormValidated
        }
    }
}
