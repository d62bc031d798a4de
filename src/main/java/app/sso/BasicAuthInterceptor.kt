package app.sso

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The interceptor that performs with Basic tokens
 *
 * @param user the user name for basic authentication
 * @param password the password for basic authentication
 */
class BasicAuthInterceptor(user: String, password: String) : Interceptor {

    /**
     * Encoded once at construction, so every request reuses the same header value.
     */
    private val authHeader: String = Credentials.basic(user, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest: Request = chain.request()
        // Applies to every request; header() replaces any existing User-Agent or Authorization
        // value rather than adding a second one.
        val newRequest: Request = originRequest.newBuilder()
            .header("User-Agent", "TDY-mobileapp-Android/5.3.6-145")
            .header("Authorization", authHeader).build()
        return chain.proceed(newRequest)
    }
}
