/*
 * Answers OkHttp authentication challenges by resuming the SSO session and blocking the calling
 * thread until a status listener reports back or ten seconds pass. On success the failed request
 * is rebuilt with a fresh bearer token in place of its old Authorization header; otherwise null
 * tells OkHttp to give up on the request.
 */
package app.sso

import app.util4.bearerToken
import com.valnedor.mobilesso.MobileSsoManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SsoAuthenticator(internal val mcMobileSSO: MobileSsoManager) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (awaitAuthentication()) {
            response.request.newBuilder().removeHeader("Authorization")
                .header("User-Agent", "TDY-mobileapp-Android/5.3.6-145")
                .addHeader("Authorization", mcMobileSSO.bearerToken())
                .build()
        } else {
            null
        }
    }

    /**
     * Waiting SSO trigger authentication and return result.
     */
    private fun awaitAuthentication(): Boolean {
        val authResult = Ref.BooleanRef()
        val latch = CountDownLatch(1)
        var listener: SsoAuthListener? = null
        try {
            listener = SsoAuthListener(authResult, this, latch)
            mcMobileSSO.addStatusListener(listener)
            mcMobileSSO.resumeSession()
            // A timeout or an exception leaves the ref at its default false, so the request is
            // abandoned.
            latch.await(AUTHENTICATION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            listener?.let { mcMobileSSO.removeStatusListener(it) }
        }
        return authResult.element
    }

    companion object {
        private const val AUTHENTICATION_TIMEOUT_IN_SECONDS = 10L
    }
}
