/*
 * Checks the three fields of this sign-up step for emptiness and reports the outcome through one
 * LiveData of Event-wrapped Validation values. validateAllFields posts an error event for each
 * empty field, and validateFields adds a SUCCESS event only when none was empty.
 */
package com.galledex.ui.authentication.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.model.Event
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus

class InformationViewModel : ViewModel() {

    private val _validationState = MutableLiveData<Event<Validation<*>>>()
    val formValidation: LiveData<Event<Validation<*>>> get() = _validationState

    /**
     * The arguments go to validateAllFields in order, so the fragment's first name, last name and
     * gender text arrive as firstName, lastName and gender. When any of them is empty, nothing
     * beyond the error events is posted.
     */
    fun validateFields(username: String, password: String, confirmPassword: String) {
        val isAllFieldsValid = validateAllFields(username, password, confirmPassword)
        if (isAllFieldsValid) {
            _validationState.value =
                Event(
                    Validation.common(
                        ValidationStatus.SUCCESS
                    )
                )
        }
    }

    private fun validateAllFields(
        firstName: String,
        lastName: String,
        gender: String
    ): Boolean {
        // All three checks run without an early return, and setValue notifies active observers at
        // once, so with two empty fields the fragment receives two events and marks both. Only an
        // empty string fails, so a field holding only spaces counts as filled.
        var valid = true

        // validate firstName
        if (firstName.isEmpty()) {
            _validationState.value =
                Event(
                    Validation.common(
                        ValidationStatus.EMPTY_FIRST_NAME,
                        TodayApplication.getString(R.string.error_field_required)
                    )
                )
            valid = false
        }

        //validate lastName
        if (lastName.isEmpty()){
            _validationState.value =
                Event(
                    Validation.common(
                        ValidationStatus.EMPTY_LAST_NAME,
                        TodayApplication.getString(R.string.error_field_required)
                    )
                )
            valid = false
        }

        //validate gender
        if (gender.isEmpty()){
            _validationState.value =
                Event(
                    Validation.common(
                        ValidationStatus.EMPTY_GENDER,
                        TodayApplication.getString(R.string.error_field_required)
                    )
                )
            valid = false
        }

        return valid
    }

}
