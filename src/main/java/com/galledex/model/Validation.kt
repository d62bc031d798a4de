/*
 * Pairs a ValidationStatus with an optional message of any type T; most factories fix the status
 * themselves, while common and maxAttempted take it from the caller.
 */
package com.galledex.model

data class Validation<out T>(
    val status: ValidationStatus,
    val message: T?
) {
    /**
     * Leaves message null, which is what the one-argument factories return.
     */
    constructor(status: ValidationStatus) : this(status, null)

    companion object {
        // The status is cast to ValidationStatus at run time, so passing any other value throws
        // ClassCastException even though T accepts it.
        fun <T> common(status: T): Validation<T> {
            return Validation(status as ValidationStatus)
        }

        // Both arguments share T, so the message must have the same type as the status.
        fun <T> common(status: T, message: T?): Validation<T> {
            return Validation(status as ValidationStatus, message)
        }

        fun <T> emptyEmail(message: T?): Validation<T> {
            return Validation(ValidationStatus.EMPTY_EMAIL, message)
        }

        fun <T> invalidEmail(message: T?): Validation<T> {
            return Validation(ValidationStatus.INVALID_EMAIL, message)
        }

        fun <T> emptyPassword(message: T?): Validation<T> {
            return Validation(ValidationStatus.EMPTY_PASSWORD, message)
        }

        fun <T> invalidPassword(message: T?): Validation<T> {
            return Validation(ValidationStatus.INVALID_PASSWORD, message)
        }

        fun <T> emptyConfirmPassword(message: T?): Validation<T> {
            return Validation(ValidationStatus.EMPTY_CONFIRM_PASSWORD, message)
        }

        fun <T> invalidConfirmPassword(message: T?): Validation<T> {
            return Validation(ValidationStatus.INVALID_CONFIRM_PASSWORD, message)
        }

        fun <T> passwordNotMatch(message: T?): Validation<T> {
            return Validation(ValidationStatus.PASSWORD_NOT_MATCH, message)
        }

        // Unlike the other named factories this fixes no status: it casts whatever is passed,
        // exactly as common(status) does, and leaves message null.
        fun <T> maxAttempted(status: T): Validation<T> {
            return Validation(status as ValidationStatus)
        }
    }
}
