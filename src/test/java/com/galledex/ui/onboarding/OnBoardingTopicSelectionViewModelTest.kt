/*
 * Checks that choosing a whole category through the onboarding interests view model marks every
 * topic in it as chosen, keeping a topic chosen beforehand rather than dropping or repeating it.
 * The view model is built over real repositories that share one in-memory Room database and one
 * preferences file, and over Retrofit services on a local base address.
 */
package com.galledex.ui.onboarding

import android.app.Application
import androidx.room.Room
import com.galledex.account.network.UserInfoService
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Topic
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.TrendingTopicsService
import com.galledex.content.repository.TrendingTopicsRepository
import javax.inject.Provider
import onboarding.prefs.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Onboarding interests: choosing a whole category chooses every topic in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingTopicSelectionViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so that DAO calls can run on the test thread; the database
     * is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun choosingACategoryKeepsItsTopicsThatWereAlreadyChosen() {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val prefs = app.getSharedPreferences("onboarding-topics-test", 0)
        // The same preferences file backs both the trending topics repository and OnboardingPrefs,
        // so both read the same stored state.
        val viewModel = OnBoardingTopicSelectionViewModel(
            TrendingTopicsRepository(
                retrofit.create(TrendingTopicsService::class.java), db.topicDao(), db.moreTopicsCategoryDao(),
                DefaultRoomTransactionExecutor(db), prefs,
            ),
            UserInfoRepository(retrofit.create(UserInfoService::class.java), retrofit.create(RecommendationService::class.java), Provider { "" }),
            OnboardingPrefs(prefs),
        )
        val politics = Topic("1", "Politics", null, "topic-politics", null, topicCategory = "news")
        val economy = Topic("2", "Economy", null, "topic-economy", null, topicCategory = "news")
        // Politics is chosen on its own first, so the category choice below meets a topic that is
        // already selected.
        viewModel.updateSelectedTopics(politics)

        viewModel.updateSelectedTopicsFromCategoryGrp(MoreTopicsCategory("news", "News", mutableListOf(politics, economy), true, false), true)

        // Politics stays first and economy follows it, with no repeat, which shows the category's
        // topics are added after the existing choice.
        assertEquals(listOf("topic-politics", "topic-economy"), viewModel.selectedTopicIdsList())
        // The flags are read from the same Topic objects that were passed in, so the view model
        // marks them in place.
        assertEquals(listOf(true, true), listOf(politics.isSelected, economy.isSelected))
    }
}
