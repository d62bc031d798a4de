package com.galledex.ui.onboarding

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.galledex.ui.PendingAction
import com.galledex.ui.splash.SplashFragmentDirections
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Start-up and onboarding move through the root graph (res/xml/main) by the screens' own actions:
 * splash to the onboarding screens, welcome to the carousel or the interests, interests to the
 * notification opt-in, the carousel to sign-in, and on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnBoardingNavigationTest {

    /** Stands for the fragment and dialog navigators: records the destinations, shows nothing. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val controller = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator("dialog", ScreenNavigator())
        setGraph(R.xml.main)
    }

    private fun current() = controller.currentDestination?.id

    @Test
    fun splashOpensTheNotificationOptInAndLeavesTheBackStack() {
        assertEquals(R.id.splashFragment, current())
        controller.navigate(SplashFragmentDirections.openOnboardingNotificationScreen())
        assertEquals(R.id.onBoardingNotificationFragment, current())
        // The splash screen is popped, so back from the opt-in leaves the app.
        assertEquals(false, controller.popBackStack())
    }

    @Test
    fun welcomeOpensTheCarouselOrTheInterests() {
        controller.navigate(SplashFragmentDirections.openOnboardingSso())
        assertEquals(R.id.onBoardingWelcomeFragment, current())
        controller.navigate(OnBoardingWelcomeFragmentDirections.openPersonalisationSelection())
        assertEquals(R.id.onBoardingTopicSelectionFragment, current())
        controller.popBackStack()
        controller.navigate(OnBoardingWelcomeFragmentDirections.openOnboarding())
        assertEquals(R.id.onBoardingFragment, current())
    }

    @Test
    fun interestsOpenTheNotificationOptIn() {
        controller.navigate(SplashFragmentDirections.openPersonalSelection())
        controller.navigate(OnBoardingTopicSelectionFragmentDirections.openOnboardingNotification())
        assertEquals(R.id.onBoardingNotificationFragment, current())
    }

    @Test
    fun carouselSignInCarriesRequestCode2() {
        controller.navigate(SplashFragmentDirections.openOnboarding())
        controller.navigate(OnBoardingFragmentDirections.openDefaultSignIn(PendingAction(requestCode = 2)))
        assertEquals(R.id.defaultSignInFragment, current())
        val pendingAction = controller.currentBackStackEntry?.arguments?.getParcelable<PendingAction>("pending_action")
        assertEquals(2, pendingAction?.requestCode)
    }

    @Test
    fun openMainClearsOnboarding() {
        controller.navigate(SplashFragmentDirections.openOnboardingNotificationScreen())
        controller.navigate(OnBoardingFragmentDirections.openMain())
        assertEquals(R.id.mainFragment, current())
        // Back from the main screen does not return to onboarding.
        assertEquals(false, controller.popBackStack())
    }
}
