/*
 * Nullable authentication response fields, plus the shared DELETED marker string.
 */
package com.galledex.ui.authentication

const val DELETED = "deleted"

data class AuthResult(
    val errorMessage: String?,
    val accountStatus: String?,
    val status: String?,
    val account_status: String?,
    val error: String?
)
