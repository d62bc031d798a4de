/*
 * Reports one SSO status change back to a waiting thread: it records whether the status is
 * Authenticated, unregisters itself and releases the latch that awaitAuthentication blocks on.
 */
package app.sso

import com.valnedor.mobilesso.AuthStatusListener
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class SsoAuthListener(
    private val ref: Ref.BooleanRef,
    private val authenticator: SsoAuthenticator, private val latch: CountDownLatch
) : AuthStatusListener {
    override fun onAuthStatus(authStatus: MCMobileSSOAuthStatus, message: String) {
        ref.element = authStatus == MCMobileSSOAuthStatus.Authenticated
        authenticator.mcMobileSSO.removeStatusListener(this)
        latch.countDown()
    }
}
