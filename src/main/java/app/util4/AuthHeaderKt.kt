/*
 * Builds a bearer header value from the SSO manager's current login result. When there is no
 * result or no token, the value is just "Bearer ".
 */
package app.util4

import com.valnedor.mobilesso.MobileSsoManager
import com.valnedor.mobilesso.SocialLoginResult

fun MobileSsoManager.bearerToken(): String {
    val token: SocialLoginResult? = token
    val tokenValue: String? = token?.token
    return "Bearer " + tokenValue.orEmpty()
}

@JvmName("bearerTokenOf") fun bearerToken(sso: MobileSsoManager) = sso.bearerToken()
