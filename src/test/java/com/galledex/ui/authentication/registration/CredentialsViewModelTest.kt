/*
 * Drives CredentialsViewModel.isUserExist against StubServers, using a MobileSsoManager that is
 * given a context and a client id. An observer attached in setUp collects every SSOResult posted
 * on eventFlow into results, and awaitResult polls the main looper until one arrives. A valid form
 * leads to a user-exists check whose status tells a new e-mail from a taken one. An invalid e-mail
 * is rejected through formValidation instead.
 */
package com.galledex.ui.authentication.registration

import android.os.Looper
import app.repository.AuthenticationRepository
import com.galledex.content.model.SSOResult
import com.galledex.model.Event
import com.galledex.model.ValidationStatus
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.BaseApi
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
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
import stubserver.StubServers

/** Registration step 1: the e-mail is checked against the stand-in SSO server once the form is valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CredentialsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var servers: StubServers
    private lateinit var viewModel: CredentialsViewModel
    /**
     * Filled only by the eventFlow observer attached in setUp.
     */
    private val results = mutableListOf<SSOResult>()

    @Before
    fun setUp() {
        servers = StubServers.start()
        val sso = MobileSsoManager()
        sso.context = app
        sso.clientId = "stub-client"
        BaseApi.configureEnvironment(app)
        viewModel = CredentialsViewModel(AuthenticationRepository(sso), app)
        viewModel.eventFlow.observeForever { event: Event<SSOResult> -> event.getContentIfNotHandled()?.let(results::add) }
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Polls the main looper for up to 10 seconds like the other tests' waits, then returns the one
     * collected result. single() fails if two or more results arrived.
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
    fun aNewEmailMovesOnToTheNextStep() {
        // The same password is given twice, so the form passes and the server is asked.
        viewModel.isUserExist("new.reader@example.com", "Passw0rd-1", "Passw0rd-1")

        assertEquals(MCMobileSSOAuthStatus.UserDoesNotExists, awaitResult().mCMobileSSOAuthStatus)
    }

    @Test
    fun anExistingUserIsRefusedWithItsMessage() {
        viewModel.isUserExist("test.user@example.com", "Stub-Passw0rd", "Stub-Passw0rd")

        val result = awaitResult()
        assertEquals(MCMobileSSOAuthStatus.UserExists, result.mCMobileSSOAuthStatus)
        assertEquals(app.getString(R.string.email_already_exist), result.title)
    }

    @Test
    fun anInvalidEmailIsRefusedWithoutAsking() {
        viewModel.isUserExist("not-an-email", "Passw0rd-1", "Passw0rd-1")

        // Read with getContentIfNotHandled because nothing else consumes this event in the test.
        // The !! fails if no validation was posted.
        val validation = viewModel.formValidation.value!!.getContentIfNotHandled()!!
        assertEquals(ValidationStatus.INVALID_EMAIL, validation.status)
        assertEquals(app.getString(R.string.error_invalid_email), validation.message)
        // Only the user-exists request is ruled out, so other requests to the servers do not fail
        // this test.
        assertTrue(servers.requests().none { it.contains("userexist") })
    }
}
