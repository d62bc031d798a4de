package app.repository

import org.robolectric.RuntimeEnvironment
import app.user.AuthSuccess
import app.user.SignedOut
import app.user.SsoEvent
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
import com.valnedor.mobilesso.SocialLoginResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in session follows what the Mobile SSO client reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationRepositoryTest {

    private val sso = MobileSsoManager()
    private lateinit var repository: AuthenticationRepository

    @Before
    fun setUp() {
        sso.context = RuntimeEnvironment.getApplication()
        repository = AuthenticationRepository(sso)
    }

    private fun receiveToken() {
        sso.token = SocialLoginResult.fromJson(
            JSONObject(
                """{"token":"t-1","expiry":"4102444800","identity_provider":"email",
                   "profile":{"sso_id":"sso-1","first_name":"Ann","last_name":"Lee","username":"ann@example.com"}}"""
            )
        )
    }

    @Test
    fun signInThenSignOut() {
        assertSame(SignedOut, repository.sessionState.value)

        receiveToken()
        sso.dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null)
        val session = repository.sessionState.value as AuthSuccess
        assertEquals("sso-1", session.user.id)
        assertEquals("Ann Lee", session.user.name)
        assertEquals("Lee", session.user.lastName)
        assertEquals("Bearer t-1", repository.getAccessToken())

        sso.clearSession()
        sso.dispatchStatus(MCMobileSSOAuthStatus.SessionEnded, null)
        assertSame(SignedOut, repository.sessionState.value)
    }

    @Test
    fun aSocialSignInCountsOnlyForAKnownUser() {
        receiveToken()
        sso.dispatchStatus(MCMobileSSOAuthStatus.ConnectUserNotExists, null)
        assertSame(SignedOut, repository.sessionState.value)

        sso.dispatchStatus(MCMobileSSOAuthStatus.ConnectUserExists, null)
        assertTrue(repository.sessionState.value is AuthSuccess)
    }

    @Test
    fun aFailedRenewalSignsOutOnlyWhenTheTokenIsGone() {
        receiveToken()
        sso.dispatchStatus(MCMobileSSOAuthStatus.Authenticated, null)

        sso.dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, "Network error")
        assertTrue(repository.sessionState.value is AuthSuccess)

        sso.clearSession()
        sso.dispatchStatus(MCMobileSSOAuthStatus.ErrorTokenRenew, "Error in parsing token object")
        assertSame(SignedOut, repository.sessionState.value)
    }

    @Test
    fun statusesReachCollectorsAsEvents() = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { repository.ssoEvents().first() }
        sso.dispatchStatus(MCMobileSSOAuthStatus.ErrorSignin, "Invalid username or password")
        assertEquals(SsoEvent(MCMobileSSOAuthStatus.ErrorSignin, "Invalid username or password"), event.await())
    }
}
