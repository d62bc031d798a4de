/*
 * Drives AuthenticationRepository through a real MobileSsoManager, with StubServers started before
 * each test and stopped after it. Password sign-ins finish asynchronously, so idleUntil pumps the
 * main looper until sessionState changes. The other cases put a token into the manager directly
 * and feed statuses by hand through dispatchStatus. Each test then checks the resulting
 * sessionState, the access token or the event that ssoEvents emits.
 */
package app.repository

import android.os.Looper
import app.user.AuthSuccess
import app.user.SignedOut
import app.user.SsoEvent
import com.facebook.FacebookSdk
import com.valnedor.mobilesso.BaseApi
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
import com.valnedor.mobilesso.SocialLoginResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** The signed-in session follows what the Mobile SSO client reports, here from the stand-in SSO server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationRepositoryTest {

    private val sso = MobileSsoManager()
    private lateinit var repository: AuthenticationRepository
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = StubServers.start()
        // The manager gets the application context before BaseApi configures its environment from
        // it, and the repository is built last, on the configured manager.
        sso.context = RuntimeEnvironment.getApplication()
        BaseApi.configureEnvironment(sso.context)
        repository = AuthenticationRepository(sso)
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Checks the condition, then idles the main looper and sleeps 10 ms, and fails with "timed
     * out" after 10 s of real time. The sleep gives results from other threads time to post back
     * to the looper.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signInWithPasswordThenSignOut() {
        // A new repository starts as the SignedOut object itself, which is why the check is
        // assertSame.
        assertSame(SignedOut, repository.sessionState.value)

        repository.signIn("test.user@example.com", "Stub-Passw0rd")
        idleUntil { repository.sessionState.value is AuthSuccess }
        val session = repository.sessionState.value as AuthSuccess
        assertEquals("sso-0001", session.user.id)
        assertEquals("Test User", session.user.name)
        // The repository hands out the token with its Bearer prefix.
        assertEquals("Bearer stub-token-0001", repository.getAccessToken())

        // What MobileSsoManager.signOut does once the social providers have logged out.
        sso.clearSession()
        sso.dispatchStatus(MCMobileSSOAuthStatus.SessionEnded, null)
        assertSame(SignedOut, repository.sessionState.value)
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun aRefusedPasswordIsAnErrorEventAndNoSession() {
        // UNDISPATCHED runs the coroutine at once until it suspends in first(), so it is already
        // collecting ssoEvents before signIn can emit the error.
        val event = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { repository.ssoEvents().first() }

        repository.signIn("test.user@example.com", "wrong")
        idleUntil { event.isCompleted }
        // getCompleted may only be called once isCompleted is true, which idleUntil has waited
        // for.
        val error = event.getCompleted()
        assertEquals(MCMobileSSOAuthStatus.ErrorSignin, error.status)
        assertTrue(error.message!!.contains("Invalid username or password"))
        assertSame(SignedOut, repository.sessionState.value)
    }

    /**
     * Puts a social login result straight into the manager, with no sign-in request.
     */
    private fun receiveToken() {
        sso.token = SocialLoginResult.fromJson(
            JSONObject("""{"token":"t-1","expiry":"4102444800","profile":{"sso_id":"sso-1","first_name":"Ann"}}""")
        )
    }

    @Test
    fun aSocialSignInCountsOnlyForAKnownUser() {
        receiveToken()
        // With a token held, an unknown user's status leaves the session signed out.
        sso.dispatchStatus(MCMobileSSOAuthStatus.ConnectUserNotExists, null)
        assertSame(SignedOut, repository.sessionState.value)

        // The same token with a known user's status now gives AuthSuccess.
        sso.dispatchStatus(MCMobileSSOAuthStatus.ConnectUserExists, null)
        assertTrue(repository.sessionState.value is AuthSuccess)
    }

    /** Started with a lifetime (a duration in seconds), a session that a social sign-in stores outlives the next start. */
    @Test
    fun aSocialSignInUnderAGivenLifetimeOutlivesTheNextStart() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        // Each start is like a new launch: a new manager and repository, with the repository made
        // before initializeWithExpiry runs, so that the check right after sees what initialisation
        // restored.
        fun start(): Pair<MobileSsoManager, AuthenticationRepository> {
            val client = MobileSsoManager()
            val session = AuthenticationRepository(client)
            client.initializeWithExpiry(RuntimeEnvironment.getApplication(), "client", "secret", 43200)
            return client to session
        }
        // This sign-in, on the test's own manager, stores the session that the later starts
        // restore.
        repository.signIn("test.user@example.com", "Stub-Passw0rd")
        idleUntil { repository.sessionState.value is AuthSuccess }

        // The stored session is restored without renewal; then a Google sign-in of a known user stores it again.
        val (client, session) = start()
        assertTrue(session.sessionState.value is AuthSuccess)
        // Hands the restored token to the Google listener as if a Google sign-in had just produced
        // it.
        client.googleListener.onTokenCreated(client.token)

        // A further start, after that Google sign-in, still restores a session.
        assertTrue(start().second.sessionState.value is AuthSuccess)
    }

    @Test
    fun aFailedRenewalSignsOutOnlyWhenTheTokenIsGone() {
        receiveToken()
        sso.dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null)

        // A renewal error while the token is still held keeps the session.
        sso.dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, "Network error")
        assertTrue(repository.sessionState.value is AuthSuccess)

        sso.clearSession()
        // Once the session is cleared, the same status signs out, whatever the message says.
        sso.dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, "Error in parsing token object")
        assertSame(SignedOut, repository.sessionState.value)
    }
}
