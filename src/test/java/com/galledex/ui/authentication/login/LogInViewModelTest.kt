/*
 * Drives LogInViewModel against the StubServers HTTP servers under Robolectric, with a
 * MobileSsoManager wired into AuthenticationRepository. Each test starts the servers in setUp and
 * stops them in tearDown, and marks the active network as reaching the internet. Outcomes that
 * arrive later are awaited by polling the main looper in idleUntil. Form rejections are read
 * straight from formValidation, and servers.requests() shows that no request was sent.
 */
package com.galledex.ui.authentication.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.repository.AuthenticationRepository
import app.user.AuthSuccess
import com.galledex.content.model.SSOResult
import com.galledex.model.Validation
import com.galledex.model.ValidationStatus
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.BaseApi
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
import onboarding.prefs.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServers

/** E-mail log-in over the stand-in SSO server, and the form rules checked before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogInViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var servers: StubServers
    private lateinit var viewModel: LogInViewModel

    @Before
    fun setUp() {
        servers = StubServers.start()
        val sso = MobileSsoManager()
        sso.context = app
        BaseApi.configureEnvironment(app)
        val prefs = OnboardingPrefs(app.getSharedPreferences("onboarding", Context.MODE_PRIVATE))
        viewModel = LogInViewModel(app, AuthenticationRepository(sso), prefs)
        // A no-op observer keeps authState active for the whole test, because theTestUserSignsIn
        // only reads its value and never observes it.
        viewModel.authState.observeForever { }
        // Online: the active network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Polls condition, running pending main-looper tasks and sleeping 10 ms between checks so that
     * work on other threads can post back. It throws IllegalStateException with "timed out" once
     * 10 seconds have passed.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs pending main-looper tasks first so that a posted validation is delivered. It reads with
     * peekContent and can be called twice in a row, as anInvalidEmailIsRefusedWithoutAsking does.
     * The !! fails if no validation was posted.
     */
    private fun lastValidation(): Validation<*> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.formValidation.value!!.peekContent()
    }

    @Test
    fun theTestUserSignsIn() {
        viewModel.signIn("test.user@example.com", "Stub-Passw0rd")

        idleUntil { viewModel.authState.value is AuthSuccess }
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val results = mutableListOf<SSOResult>()
        viewModel.eventFlow.observeForever { it.getContentIfNotHandled()?.let(results::add) }

        viewModel.signIn("test.user@example.com", "Wrong-Passw0rd")

        idleUntil { results.isNotEmpty() }
        // single() also fails if more than one event arrived.
        assertEquals(MCMobileSSOAuthStatus.ErrorSignin, results.single().mCMobileSSOAuthStatus)
        assertEquals(app.getString(R.string.invalid_email_or_password), results.single().title)
        assertTrue(viewModel.authState.value !is AuthSuccess)
    }

    @Test
    fun anInvalidEmailIsRefusedWithoutAsking() {
        viewModel.signIn("not-an-email", "Stub-Passw0rd")

        assertEquals(ValidationStatus.INVALID_EMAIL, lastValidation().status)
        assertEquals(app.getString(R.string.error_invalid_email), lastValidation().message)
        assertEquals(emptyList<String>(), servers.requests())
    }

    @Test
    fun theSixthAttemptInARowAsksToResetThePassword() {
        // With the counter already at 5, this call is the sixth. It ends as MAX_ATTEMPTED and,
        // like an invalid e-mail, sends nothing to the servers.
        viewModel.attampedCounter = 5

        viewModel.signIn("test.user@example.com", "Wrong-Passw0rd")

        assertEquals(ValidationStatus.MAX_ATTEMPTED, lastValidation().status)
        assertEquals(emptyList<String>(), servers.requests())
    }
}
