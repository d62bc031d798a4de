/*
 * Pairs an SSO authentication status with an optional message.
 */
package app.user

import com.valnedor.mobilesso.MCMobileSSOAuthStatus

data class SsoEvent(val status: MCMobileSSOAuthStatus, val message: String?)
