package app.repository

import android.app.Activity
import androidx.fragment.app.Fragment
import app.user.AuthSuccess
import app.user.SessionState
import app.user.SignedOut
import app.user.SsoEvent
import app.user.User
import app.util4.bearerToken
import com.galledex.content.model.SSOUser
import com.valnedor.mobilesso.AuthStatusListener
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MCMobileSSOUserGender
import com.valnedor.mobilesso.MobileSsoManager
import com.valnedor.mobilesso.SSOSocialMediaProvider
import com.valnedor.mobilesso.SocialLoginResult
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in session over the Mobile SSO client. Every status the client reports is passed on
 * as an SsoEvent, and moves the session: Authenticated and ConnectUserExists (a social sign-in of
 * a known user) sign in with the client's token, SessionEnded and Expired sign out, and any other
 * status signs out only when the client no longer holds a token.
 */
class AuthenticationRepository(private val mcMobileSSO: MobileSsoManager) {

    private val state = MutableStateFlow(sessionOf(mcMobileSSO.token))
    private val events = MutableSharedFlow<SsoEvent>(extraBufferCapacity = 64)

    /** The current session; a new collector gets it at once. */
    val sessionState: StateFlow<SessionState> = state.asStateFlow()

    /** Statuses reported while someone collects; none is replayed. */
    val ssoEvents: SharedFlow<SsoEvent> = events.asSharedFlow()

    /** Kept in a field so that it can be told apart from other listeners of the shared client. */
    private val statusListener = AuthStatusListener { status, message -> onAuthStatus(status, message) }

    init {
        mcMobileSSO.addStatusListener(statusListener)
    }

    private fun onAuthStatus(status: MCMobileSSOAuthStatus, message: String?) {
        state.value = when (status) {
            MCMobileSSOAuthStatus.Authenticated, MCMobileSSOAuthStatus.ConnectUserExists -> sessionOf(mcMobileSSO.token)
            MCMobileSSOAuthStatus.SessionEnded, MCMobileSSOAuthStatus.Expired -> SignedOut
            else -> if (mcMobileSSO.token == null) SignedOut else state.value
        }
        events.tryEmit(SsoEvent(status, message))
    }

    private fun sessionOf(token: SocialLoginResult?): SessionState {
        if (token == null) return SignedOut
        val profile = token.profile
        val firstName = profile?.firstName.orEmpty()
        val lastName = profile?.lastName.orEmpty()
        val fullName = profile?.fullName.orEmpty().trim()
        val user = User(profile?.ssoId.orEmpty(), fullName.ifEmpty { profile?.username.orEmpty() }, firstName, lastName, fullName)
        return AuthSuccess(user, token.token.orEmpty())
    }

    // The same session and events under the names its callers read them by.
    fun sessionState(): Flow<SessionState> = sessionState
    fun sessionFlow(): Flow<SessionState> = sessionState
    fun sessionStateFlow(): Flow<SessionState> = sessionState
    fun getSessionFlow(): Flow<SessionState> = sessionState
    fun authStateFlow(): Flow<SessionState> = sessionState
    fun observeSessionState(): Flow<SessionState> = sessionState
    fun tokenFlow(): Flow<SessionState> = sessionState
    fun isAuthenticated(): Flow<SessionState> = sessionState
    fun ssoEvents(): Flow<SsoEvent> = ssoEvents
    fun ssoEventFlow(): Flow<SsoEvent> = ssoEvents
    fun ssoResultFlow(): Flow<SsoEvent> = ssoEvents

    /** The Authorization header value for the signed-in user ("Bearer " and the token). */
    fun getAccessToken(): String = mcMobileSSO.bearerToken()

    fun signIn(username: String, password: String) = mcMobileSSO.signInWithPassword(username, password)

    fun signInSocial(activity: Activity, provider: SSOSocialMediaProvider) = mcMobileSSO.signInWithProvider(activity, provider)

    fun signInWithFacebook(fragment: Fragment) = mcMobileSSO.signInFacebookFragment(fragment)

    fun signInWithGoogle(fragment: Fragment) = mcMobileSSO.signInGoogleFragment(fragment)

    fun signInWithApple(fragment: Fragment) = mcMobileSSO.signInAppleFragment(fragment)

    /** Completes a social sign-in whose user is new (ConnectUserNotExists) with the given opt-in. */
    fun registerSocialUser(optIn: String) = mcMobileSSO.connectSocialAccount(optIn)

    /** The client takes no landing page, so landingPagePostAuth is not sent. */
    fun signUp(
        firstName: String,
        lastName: String,
        emailID: String,
        password: String,
        gender: MCMobileSSOUserGender?,
        dateOfBirth: Date,
        isSubscribedToDailyNews: Boolean,
        landingPagePostAuth: String,
    ) = mcMobileSSO.signUp(firstName, lastName, emailID, password, gender, dateOfBirth, isSubscribedToDailyNews, "")

    /** Signs up the user the registration screens filled in. */
    fun register(user: SSOUser) =
        mcMobileSSO.signUp(user.firstName, user.lastName, user.email, user.password, user.gender, user.dob, false, user.optIn)

    fun checkIfUserExists(username: String) = mcMobileSSO.checkUserExists(username)

    fun forgotPassword(email: String, returnUrl: String) = mcMobileSSO.forgotPassword(email, returnUrl)

    /** Renews the stored token; Authenticated or ErrorTokenRenew follows. */
    fun refreshToken() = mcMobileSSO.resumeSession()

    /** Asks for a signed-in web URL; SuccessAutoSignin carries it as the message. */
    fun ssoAutoSignIn() = mcMobileSSO.autoSignIn()

    fun signOut() = mcMobileSSO.signOut()
}
