/*
 * Turns the registration consent screen's input into a sign-up request and tracks its outcome.
 * registration() checks the date of birth and terms flag through validateForms(), which reports
 * each problem on the shared validationState LiveData. When the checks pass, it fills the SSOUser
 * object, sets eventCall and asks the authentication repository to register. SSO error events are
 * passed on through eventFlow only while eventCall is set. Separately, saveSelectedTopics() pushes
 * chosen topics into updateUserInfoFlow, whose latest value drives the user-info update exposed as
 * updateSubscriptionsStatus.
 */
package com.galledex.ui.authentication.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.SSOResult
import com.galledex.content.model.SSOUser
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import app.api.model.UserInfoResponse
import app.util4.buildPartnerTargeting
import app.repository.AuthenticationRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.regex.Pattern

class ConsentsViewModel constructor(
    private val authRepository: AuthenticationRepository,
    private val userInfoRepo: UserInfoRepository,
    private val trendingTopicsRepo: TrendingTopicsRepository
) : ViewModel() {

    /**
     * Gates eventFlow: only SSO errors arriving after registration() sets this to true become
     * events. The first matching error clears it, so later errors are dropped until the next
     * attempt.
     */
    var eventCall = false

    val authState = authRepository.sessionFlow().asLiveData()

    /**
     * The map lambda runs only when the LiveData is observed, after construction, so
     * validationState declared below is already set when it is used here. ErrorSignin, Unknown and
     * Error all collapse into one ErrorSignin result.
     */
    val eventFlow = authRepository.ssoEventFlow().filter {
        it.status in SIGN_IN_ERRORS && eventCall
    }.map {
        val status = it.status
        val message = it.message
        eventCall = false
        validationState.postValue(Event(Validation.common(ValidationStatus.LOADING_HIDE)))
        when (status) {
            MCMobileSSOAuthStatus.ErrorSignup ->
                Event(SSOResult(MCMobileSSOAuthStatus.ErrorSignup, message))
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.Unknown,
            MCMobileSSOAuthStatus.Error ->
                Event(SSOResult(MCMobileSSOAuthStatus.ErrorSignin, message))
            else -> Event(SSOResult(MCMobileSSOAuthStatus.Unknown, message))
        }
    }.asLiveData()

    /**
     * Holds validation and loading states, each wrapped in an Event.
     */
    private val validationState = MutableLiveData<Event<Validation<*>>>()

    /**
     * Observers
     */
    val formValidation: LiveData<Event<Validation<*>>> get() = validationState

    private val updateUserInfoFlow = MutableSharedFlow<UserInfoResponse>()

    /**
     * flatMapLatest cancels an update still in progress when a newer request is emitted, so each
     * request shows loading and then only its own result. The shared flow keeps no replay, so a
     * request emitted while this LiveData has no active observer is lost.
     */
    val updateSubscriptionsStatus =
        updateUserInfoFlow.flatMapLatest { userInfoResponse ->
            flow {
                emit(Resource.loading(null))
                emit(userInfoRepo.updateUserInfo(userInfoResponse))
            }
        }.asLiveData()

    private val selectedTopicsFlow = trendingTopicsRepo.getSelectedTopics()
    val selectedTopics = selectedTopicsFlow

    /**
     * Returns true only if the date is a real date giving an age between 5 and 85 and the terms
     * are accepted. Every failure posts its own validation state first.
     */
    private fun validateForms(day: Int, month: Int, year: Int, termsConditionChecked: Boolean): Boolean {

        // This does not return here, so the date checks still run and report their errors. The
        // final result is still false, because success returns termsConditionChecked. Set at once:
        // postValue keeps only the last value posted before the main thread runs.
        if (!termsConditionChecked) {
            validationState.setValue(Event(
                    Validation.common(
                            ValidationStatus.NOT_AGREE_TERM_CONDITION
                    )))
        }

        if (TodayApplication.isWifiConnected) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.NETWORK_ERROR
                    )))
            return false
        }

        // Zero in any field is read as not chosen, so the required-field message is shown instead
        // of the invalid-date one.
        if (day == 0 || month == 0 || year == 0) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_field_required)
                    )))
            return false
        }

        val dobDateEntered = "$day/$month/$year"
        // Accepts day 1 to 31 and month 1 to 12, each with an optional leading zero, and a year
        // from 1900 to 2099. For example, 5/3/2001 matches, while 5/13/2001 fails on the month.
        val ddMMyyyyDateFormat = "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)"

        if (!Pattern.compile(ddMMyyyyDateFormat).matcher(dobDateEntered).matches()) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_dob_invalid)
                    )))
            return false
        }

        // The pattern allows day 31 in any month, so February and the 30-day months are checked
        // here. For example, 29/2/2001 fails because 2001 % 4 is 1, while 29/2/2004 passes.
        if (month == 2 && day > 29 && year % 4 == 0) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_dob_invalid)
                    )))
            return false
        } else if (month == 2 && day > 28 && year % 4 != 0) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_dob_invalid)
                    )))
            return false
        }

        if ((month == 4 || month == 6 || month == 9 || month == 11) && day > 30) {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_dob_invalid)
                    )))
            return false
        }

        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so currentMonth is passed to Calendar.set below without
        // adjustment.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH]

        /**
         * Check to include min age as 5 years and max age as 85 years
         */
        val age = currentYear - year
        // The age from years alone is a coarse filter. For a current year Y, birth year Y-4 gives
        // 4 and fails here, while Y-5 passes on to the exact day comparison below.
        if (age in 5..85) {

            val enteredDateInCalendar = Calendar.getInstance()
            // The entered month is one-based, so it is reduced by one for Calendar. The time of
            // day stays the current time, the same as in the two bounds.
            enteredDateInCalendar[year, month - 1] = day

            val currentDateInCalendar = Calendar.getInstance()
            currentDateInCalendar[currentYear - 5, currentMonth] = currentDay

            val maxDateInCalendar = Calendar.getInstance()
            maxDateInCalendar[currentYear - 85, currentMonth] = currentDay

            // The date must be strictly before today minus 5 years and strictly after today minus
            // 85 years. Returning termsConditionChecked keeps the result false when only the terms
            // were left unchecked.
            if (enteredDateInCalendar != Calendar.getInstance() && !enteredDateInCalendar.after(Calendar.getInstance())
                    && enteredDateInCalendar.timeInMillis < currentDateInCalendar.timeInMillis && enteredDateInCalendar.timeInMillis > maxDateInCalendar.timeInMillis) {
                return termsConditionChecked
            } else {
                validationState.postValue(Event(
                        Validation.common(
                                ValidationStatus.INVALID_DOB,
                                TodayApplication.getString(R.string.error_dob_invalid)
                        )))
                return false
            }
        } else {
            validationState.postValue(Event(
                    Validation.common(
                            ValidationStatus.INVALID_DOB,
                            TodayApplication.getString(R.string.error_dob_invalid)
                    )))
            return false
        }
    }

    /**
     * Validation must pass before SSOUser is changed. A failed attempt therefore leaves its
     * earlier dob and optIn as they were.
     */
    fun registration(day: Int, month: Int, year: Int, personalisedAds: Boolean, thirdPartyAds: Boolean, termsConditionChecked: Boolean) {

        if (validateForms(day, month, year, termsConditionChecked)) {

            val enteredDateInCalendar = Calendar.getInstance()
            enteredDateInCalendar[year, month - 1] = day
            SSOUser.dob = enteredDateInCalendar.time
            /**
             * Logic for AdTargeting on Registration
             */
            SSOUser.optIn = this.buildPartnerTargeting(
                    personalisedAds, thirdPartyAds)
        } else {
            // Hides the loading indicator whenever validation fails; set at once, so the error
            // posted above is still delivered after it.
            validationState.setValue(Event(Validation.common(ValidationStatus.LOADING_HIDE)))
            return
        }
        // Set before register() so that an error arriving right away from this request is not
        // filtered out of eventFlow.
        eventCall = true
        validationState.postValue(Event(Validation.common(ValidationStatus.LOADING_SHOW)))
        authRepository.register(SSOUser)
    }

    fun saveSelectedTopics(selectedTopics: List<Topic>) {
        viewModelScope.launch {
            // Topics without a uuid are left out. Each kept topic is sent with its id and name and
            // the boolean flag false.
            val subscriptions = selectedTopics.filter { it.uuid != null }.map {
                UserInfoResponse.TodayRevamp.Subscriptions.Subscription(it.uuid, it.id, false, it.name)
            }

            val todayRevamp = UserInfoResponse.TodayRevamp(subscriptions = UserInfoResponse.TodayRevamp.Subscriptions(topics = subscriptions))

            val userInfoResponse = UserInfoResponse(todayRevamp = todayRevamp)

            updateUserInfoFlow.emit(userInfoResponse)
        }
    }

    companion object {
        /**
         * Any status outside this list never reaches the map in eventFlow.
         */
        private val SIGN_IN_ERRORS = mutableListOf(MCMobileSSOAuthStatus.ErrorSignup,
                MCMobileSSOAuthStatus.ErrorSignin, MCMobileSSOAuthStatus.Unknown, MCMobileSSOAuthStatus.Error)
    }
}

/**
 * Top-level and mutable, so it is one value for the whole process that any caller can reassign.
 */
var YEAR_RANGE = 119
