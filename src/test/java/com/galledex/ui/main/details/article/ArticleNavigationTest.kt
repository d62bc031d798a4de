package com.galledex.ui.main.details.article

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.di.MainNavDirections
import com.sg.mc.android.itoday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How the article is reached: openArticleDetails(id), the action landings call, opens the article screen of
 * the root graph and of each tab's graph, with the id its arguments class reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleNavigationTest {

    /** Stands for the fragment, dialog and activity navigators: records the destinations. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controller(graph: Int) = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator("dialog", ScreenNavigator())
        navigatorProvider.addNavigator("activity", ScreenNavigator())
        setGraph(graph)
    }

    @Test
    fun anArticleOpensByItsActionWithItsId() {
        for ((graph, screen) in listOf(R.xml.main to R.id.mainGraphArticleFragment, R.xml.main_tab to R.id.articleFragment)) {
            val controller = controller(graph)
            controller.navigate(MainNavDirections.openArticleDetails("1001"))

            assertEquals(screen, controller.currentDestination?.id)
            assertEquals("1001", ArticleFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!).id)
        }
    }
}
