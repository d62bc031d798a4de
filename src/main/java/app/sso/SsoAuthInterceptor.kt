/*
 * Swaps a marker header for SSO credentials: a request whose authorization_required header is true
 * loses that marker and gains a User-Agent and a bearer Authorization header, while every other
 * request is sent unchanged.
 */
package app.sso

import app.util4.bearerToken
import com.valnedor.mobilesso.MobileSsoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that adds the SSO authorization header to requests flagged as requiring authorization.
 */
class SsoAuthInterceptor(private val mcMobileSSO: MobileSsoManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originAuthHeader = originRequest.header("authorization_required")
        // A missing header reads as null, so only the exact value true triggers the swap.
        if (originAuthHeader == "true") {
            val newRequest = originRequest.newBuilder().removeHeader("authorization_required")
                .header("User-Agent", "TDY-mobileapp-Android/5.3.6-145")
                .addHeader("Authorization", mcMobileSSO.bearerToken())
                .build()
            return chain.proceed(newRequest)
        } else {
            return chain.proceed(originRequest)
        }
    }
}
