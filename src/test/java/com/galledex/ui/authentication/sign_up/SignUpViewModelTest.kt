/*
 * Drives SignUpViewModel against StubServers through AuthenticationRepository and a
 * MobileSsoManager. Each test observes authState itself before calling signUp, then polls the main
 * looper until authState or errorEvent shows the outcome. The invalid-e-mail case instead expects
 * signUp to throw before anything reaches the servers.
 */
package com.galledex.ui.authentication.sign_up

import android.os.Looper
import app.repository.AuthenticationRepository
import app.user.AuthSuccess
import com.valnedor.mobilesso.BaseApi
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

/** Sign-up over the stand-in SSO server: a new account is signed in, a taken e-mail is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpViewModelTest {

    private lateinit var servers: StubServers
    private lateinit var viewModel: SignUpViewModel

    @Before
    fun setUp() {
        servers = StubServers.start()
        val sso = MobileSsoManager()
        sso.context = RuntimeEnvironment.getApplication()
        BaseApi.configureEnvironment(sso.context)
        viewModel = SignUpViewModel(AuthenticationRepository(sso))
    }

    @After
    fun tearDown() {
        servers.stop()
    }

    /**
     * Runs main-looper tasks and sleeps 10 ms per round until condition holds, failing with "timed
     * out" after 10 seconds.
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
    fun aNewAccountIsSignedIn() {
        viewModel.authState.observeForever { }

        viewModel.signUp("new.reader@example.com", "Passw0rd-1")

        idleUntil { viewModel.authState.value is AuthSuccess }
    }

    @Test
    fun aTakenEmailIsRefusedWithTheServersMessage() {
        val messages = mutableListOf<String?>()
        // getContentIfNotHandled may yield null, which is added to the list too. In that case
        // single()!! fails on the null message.
        viewModel.errorEvent.observeForever { messages += it.getContentIfNotHandled() }
        viewModel.authState.observeForever { }

        viewModel.signUp("test.user@example.com", "Passw0rd-1")

        idleUntil { messages.isNotEmpty() }
        assertTrue(messages.single()!!.contains("User already exists"))
        assertTrue(viewModel.authState.value !is AuthSuccess)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anInvalidEmailIsRefusedBeforeAnyRequest() {
        // finally runs the request check even while the IllegalArgumentException propagates, so
        // the test checks both the exception and the empty request list. A failing assertEquals
        // there replaces the exception and fails the test.
        try {
            viewModel.signUp("not-an-email", "Passw0rd-1")
        } finally {
            assertEquals(emptyList<String>(), servers.requests())
        }
    }
}
