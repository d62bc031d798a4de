/*
 * Runs the sign-in screen. It starts social sign-in through the authentication repository and
 * turns the repository's SSO event stream into one-shot results for the UI. It also handles
 * consent registration and saves the chosen topics as user-info subscriptions. Loading, network
 * and terms signals all go out through validationState, exposed as formValidation. The flag
 * eventCall links the two halves: signInSocial sets it, and the first error event that passes the
 * filter clears it.
 */
package com.galledex.ui.authentication.defaultsignin

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.SSOSocialMediaProvider
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.SSOResult
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import onboarding.prefs.OnboardingPrefs
import app.api.model.UserInfoResponse
import app.util4.AdTargeting
import app.util4.parseAccountStatus

class DefaultSignInViewModel(
    private val authRepository: AuthenticationRepository,
    private val onBoardingRepository: OnboardingPrefs,
    private val userInfoRepo: UserInfoRepository,
    private val trendingTopicsRepo: TrendingTopicsRepository
) : ViewModel() {

    /**
     * Written with .value, so it must be set from the main thread; eventFlow's map also relies on
     * asLiveData collecting on the main dispatcher.
     */
    private val validationState = MutableLiveData<Event<Validation<*>>>()

    /**
     * asLiveData collects the session flow only while the LiveData has active observers.
     */
    val authState = authRepository.sessionState().asLiveData()

    /**
     * Gates eventFlow: it is true from signInSocial until the first matching event is mapped, and
     * false on all other paths. It is public, so other code can also change it.
     */
    var eventCall = false

    // Only sign-in errors of a sign-in started from this screen are turned into results
    val eventFlow: LiveData<Event<SSOResult>> = authRepository.ssoEvents()
        .filter { SIGN_IN_ERRORS.contains(it.status) && eventCall }
        .map {
            val message = it.message
            // Clearing the flag here drops every later error event until the next signInSocial
            // call.
            eventCall = false
            // The spinner that signInSocial shows is hidden before the result is built, whatever
            // the outcome.
            validationState.value = Event(Validation.common(ValidationStatus.LOADING_HIDE))
            // A deleted account takes precedence over the status. For example, ErrorGoogle with a
            // message that parses to "Deleted" (the comparison ignores case) yields Error with
            // "deleted", not the provider message.
            return@map if (parseAccountStatus(message, true).equals(
                    "deleted",
                    true
                )
            ) {
                Event(SSOResult(MCMobileSSOAuthStatus.Error, "deleted"))
            } else {
                when (it.status) {
                    MCMobileSSOAuthStatus.ErrorFacebook,
                    MCMobileSSOAuthStatus.FaceBookLoginCancelled,
                    MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
                    MCMobileSSOAuthStatus.ErrorGoogle,
                    MCMobileSSOAuthStatus.ErrorApple -> {
                        // Every provider failure in this group is reported under the ErrorApple
                        // status with the same message, so observers see no difference between
                        // providers.
                        Event(
                            SSOResult(
                                MCMobileSSOAuthStatus.ErrorApple,
                                TodayApplication.getString(R.string.sso_signin_unsuccessful)
                            )
                        )
                    }
                    // Keeps its own status and carries two strings, a server-error text and a
                    // try-again hint.
                    MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions -> {
                        Event(
                            SSOResult(
                                MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions,
                                TodayApplication.getString(R.string.sso_experience_server_error),
                                TodayApplication.getString(R.string.sso_please_try_again_later)
                            )
                        )
                    }
                    // Generic failures are collapsed into Error and use the same two-string
                    // message as the missing-email case.
                    MCMobileSSOAuthStatus.Error,
                    MCMobileSSOAuthStatus.ErrorSignin,
                    MCMobileSSOAuthStatus.Unknown -> {
                        Event(
                            SSOResult(
                                MCMobileSSOAuthStatus.Error,
                                TodayApplication.getString(R.string.sso_experience_server_error),
                                TodayApplication.getString(R.string.sso_please_try_again_later)
                            )
                        )
                    }
                    MCMobileSSOAuthStatus.ConnectUserExists -> {
                        Event(SSOResult(MCMobileSSOAuthStatus.ConnectUserExists))
                    }
                    // Passed on with no message; the observer decides what to show.
                    MCMobileSSOAuthStatus.ConnectUserNotExists -> {
                        Event(SSOResult(MCMobileSSOAuthStatus.ConnectUserNotExists))
                    }
                    else -> Event(SSOResult(MCMobileSSOAuthStatus.Unknown, message))
                }
            }
        }
        .asLiveData()

    fun clearSelectedPreferences() {
        // Runs in viewModelScope, so the clear is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            trendingTopicsRepo.clearSelectedTopics()
        }
    }

    val formValidation: LiveData<Event<Validation<*>>>
        get() = validationState

    fun isFromSSO() = onBoardingRepository.isFromSso()

    fun setHasOnBoarded() {
        onBoardingRepository.setOnboardingDone()
    }

    fun setPrefSelected(selected: Boolean) {
        onBoardingRepository.setSelected(selected)
    }

    fun signInSocial(activity: Activity, ssoSocialMediaProvider: SSOSocialMediaProvider) {
        // The network check comes first; offline, nothing is sent and no loading state is shown.
        if (TodayApplication.isNetworkConnected) {
            // Set before the repository call so that an error emitted at once still passes the
            // eventFlow filter.
            eventCall = true
            validationState.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.signInSocial(activity, ssoSocialMediaProvider)
        } else {
            validationState.value = Event(Validation.common(ValidationStatus.NETWORK_ERROR))
        }
    }

    fun signOut() {
        authRepository.signOut()
    }

    fun socialConsentRegistration(
        partnerOptIn: Boolean,
        marketingOptIn: Boolean,
        termsAccepted: Boolean
    ) {
        // Registration is sent only after the terms are accepted; the partner and marketing flags
        // only shape the targeting built by AdTargeting.
        if (termsAccepted) {
            validationState.value = Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.registerSocialUser(AdTargeting.buildPartnerTargeting(this, partnerOptIn, marketingOptIn))
        } else {
            validationState.value = Event(Validation.common(ValidationStatus.NOT_AGREE_TERM_CONDITION))
        }
    }

    val selectedTrendingTopics = trendingTopicsRepo.getSelectedTopics().asLiveData()

    /**
     * Has no replay or buffer: emit returns at once and the value is lost when nothing is
     * collecting, i.e. while updateSubscriptionsStatus has no active observer.
     */
    private val updateUserInfoFlow = MutableSharedFlow<UserInfoResponse>()
    val updateSubscriptionsStatus: LiveData<Resource<Boolean>>  =
        updateUserInfoFlow.flatMapLatest {
            flow {
                emit(Resource.loading(null))
                emit(userInfoRepo.updateUserInfo(it))
            }
        }.asLiveData()
    fun saveSelectedTopics(selectedTopics: List<Topic>) {
        viewModelScope.launch {
            // Topics without a uuid are skipped; for example, three topics with one null uuid give
            // two subscriptions, all marked not deleted.
            val subscriptions = selectedTopics.filter { it.uuid != null }.map { topic ->
                UserInfoResponse.TodayRevamp.Subscriptions.Subscription(
                    uuid = topic.uuid,
                    entityId = topic.id,
                    isDeleted = false,
                    name = topic.name
                )
            }

            // Only the todayRevamp topics are filled in; the other fields keep their constructor
            // defaults.
            val userTopics = UserInfoResponse(
                todayRevamp = UserInfoResponse.TodayRevamp(
                    subscriptions = UserInfoResponse.TodayRevamp.Subscriptions(
                        topics = subscriptions
                    )
                )
            )

            updateUserInfoFlow.emit(userTopics)
        }
    }
    companion object {
        @JvmField
        val SIGN_IN_ERRORS = listOf(
            MCMobileSSOAuthStatus.ErrorFacebook,
            MCMobileSSOAuthStatus.FaceBookLoginCancelled,
            MCMobileSSOAuthStatus.ErrorFacebookNoEmailPermissions,
            MCMobileSSOAuthStatus.ErrorFacebookTokenExpired,
            MCMobileSSOAuthStatus.ErrorGoogle,
            MCMobileSSOAuthStatus.ErrorApple,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.ErrorWebView,
            MCMobileSSOAuthStatus.Error,
            MCMobileSSOAuthStatus.ConnectUserNotExists
        )
    }
}
