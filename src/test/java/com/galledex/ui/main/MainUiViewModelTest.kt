/*
 * Tests MainUiViewModel against a real preferences DataStore in a temporary folder and an
 * InboxRepository built on a proxy DAO. setUp builds a fresh view model for each test. The tests
 * watch its LiveData with observeForever and pump the main looper through idleUntil until the
 * expected value arrives.
 */
package com.galledex.ui.main

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.Observer
import app.inbox2.InboxDao
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.inbox.repositories.InboxRepository
import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** The main screen's shared state: tab switching, the page history and the inbox auto-delete notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainUiViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var appConfig: AppConfig
    private lateinit var viewModel: MainUiViewModel

    @Before
    fun setUp() {
        // Each test gets its own file under the rule's folder, so saved counters never carry over
        // between tests.
        val dataStore = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app.preferences_pb") })
        appConfig = AppConfig(dataStore)
        // The inbox is not read by these rules; its DAO answers every query with an empty list.
        val inboxDao = Proxy.newProxyInstance(InboxDao::class.java.classLoader, arrayOf(InboxDao::class.java)) { _, method, _ ->
            if (Flow::class.java.isAssignableFrom(method.returnType)) flowOf(emptyList<Any>()) else null
        } as InboxDao
        val executor = object : RoomTransactionExecutor {
            // Runs the block directly in the calling coroutine, with no real transaction around
            // it; the proxy DAO stores nothing anyway.
            override suspend fun <R> execute(block: suspend () -> R): R = block()
        }
        viewModel = MainUiViewModel(appConfig, InboxRepository(inboxDao, executor, appConfig))
    }

    /** Runs the main looper until the condition holds (the preferences are written off the main thread). */
    private fun idleUntil(timeoutMs: Long = 5_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // A timeout returns false instead of throwing, so the caller's assertions decide the
            // outcome; 500 ms gives about 50 rounds of 10 ms.
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return true
    }

    @Test
    fun navigateSendsThePageToTheTabs() {
        val pages = mutableListOf<Page>()
        // Only non-null results of getContentIfNotHandled are recorded, so the list shows how many
        // events reached the observer.
        viewModel.page.observeForever(Observer { event -> event.getContentIfNotHandled()?.let { pages.add(it) } })
        viewModel.navigate(Page.MENU)
        idleUntil { pages.isNotEmpty() }
        assertEquals(listOf(Page.MENU), pages)
    }

    @Test
    fun setPageKeepsThePageBefore() {
        // Setting MENU and then HOME must leave MENU's ordinal in prevPage and HOME's in
        // currentPage.
        viewModel.setPage(Page.MENU.ordinal)
        viewModel.setPage(Page.HOME.ordinal)
        assertEquals(Page.MENU.ordinal, viewModel.prevPage)
        assertEquals(Page.HOME.ordinal, viewModel.currentPage)
    }

    @Test
    fun inboxAutoDeleteNoticeOnlyForDeletedMessages() {
        var notice: Event<Long>? = null
        viewModel.inboxAutoDeleteMessageCount.observeForever(Observer { notice = it })
        runBlocking { appConfig.resetInboxAutoDeleteCount() }
        // This wait is meant to run out: a reset with nothing deleted must send no notice, and the
        // assertNull below checks that.
        idleUntil(timeoutMs = 500) { notice != null }
        assertNull(notice)
        // Counting up 3 from a reset counter should send a notice carrying 3.
        runBlocking { appConfig.incrementInboxAutoDeleteCount(3) }
        idleUntil { notice != null }
        assertEquals(3L, notice?.peekContent())
    }
}
