/*
 * Runs ForgotViewModel with a real AuthenticationRepository against stub servers started fresh for
 * each test, and never starts the app's screens. setUp configures a new SSO client on the
 * Robolectric application, collects every event the view model emits into results, and reports an
 * active network with internet capability. Each test triggers a single forgotPassword call, and
 * awaitResult then turns the main looper until the answer arrives.
 */
package com.galledex.ui.authentication.forgot

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.repository.AuthenticationRepository
import com.galledex.content.model.SSOResult
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.BaseApi
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServers

/** Forgot password over the stand-in SSO server: a registered e-mail gets the reset mail, another is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForgotViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var servers: StubServers
    private lateinit var viewModel: ForgotViewModel
    private val results = mutableListOf<SSOResult>()

    @Before
    fun setUp() {
        servers = StubServers.start()
        // A new client is built here instead of the shared MobileSsoManager instance, so this test
        // keeps no sign-in state across runs.
        val sso = MobileSsoManager()
        sso.context = app
        BaseApi.configureEnvironment(app)
        BaseApi.initQueue(app)
        viewModel = ForgotViewModel(AuthenticationRepository(sso), app)
        // getContentIfNotHandled lets each event reach results at most once, even if it is
        // delivered again.
        viewModel.eventFlow.observeForever { it.getContentIfNotHandled()?.let(results::add) }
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
     * The main looper is idled so that posted callbacks run, with a 10 ms sleep between polls;
     * after 10 000 ms check fails with the given message, and single fails if more than one result
     * arrived.
     */
    private fun awaitResult(): SSOResult {
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no answer from the SSO server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.single()
    }

    @Test
    fun theTestUserGetsTheResetMail() {
        viewModel.forgotPassword("test.user@example.com")

        assertEquals(MCMobileSSOAuthStatus.ForgetPasswordEmailSent, awaitResult().mCMobileSSOAuthStatus)
    }

    @Test
    fun anUnknownEmailIsRefused() {
        viewModel.forgotPassword("nobody@example.com")

        val result = awaitResult()
        assertEquals(MCMobileSSOAuthStatus.ForgetPasswordError, result.mCMobileSSOAuthStatus)
        assertEquals(app.getString(R.string.email_does_not_exist), result.title)
    }
}
