/*
 * Builds a MenuRepository over an in-memory Room database and the app's Retrofit, fetches the main
 * menu from the servers started by StubServers.start(), and reads it back with its sub-menus. It
 * then stops the servers and points requests at their closed port through the stub.hosts system
 * property. The resource flow is expected to end in ERROR while the cached menu still reads the
 * same. The offline flag tells tearDown which clean-up step is owed.
 */
package com.galledex.content.repository

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import com.galledex.app_config.AppConfig
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.di.ContentModule
import com.galledex.model.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.io.File

/**
 * Held here until ContentModule and the repositories compile. The main menu is fetched from the
 * stand-in content API into the Room cache, and read from the cache after the server stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuRepositoryTest {
    private val servers = StubServers.start()
    /**
     * Set once the test has stopped the servers itself; tearDown then clears stub.hosts instead of
     * stopping them again.
     */
    private var offline = false
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, ContentDatabase::class.java).build()
    private val retrofit = ContentModule.providesCoreRetrofit(
        ContentModule.providesGson(),
        ContentModule.providesOkHttpClient(
            emptySet(), ContentModule.provideCommonInterceptor(),
            ContentModule.provideDynamicTimeOutInterceptor(), ContentModule.provideLoggingInterceptor()
        )
    )
    private val appConfig = AppConfig(PreferenceDataStoreFactory.create {
        File(context.filesDir, "menu-test.preferences_pb")
    })
    private val repository = MenuRepository(
        ContentModule.providesMenuService(retrofit), db.menuDao(), appConfig, DefaultRoomTransactionExecutor(db)
    )

    @After
    fun tearDown() {
        // The property is cleared because a system property outlives the test and would otherwise
        // reach later tests in the same process.
        if (offline) System.clearProperty("stub.hosts") else servers.stop()
        db.close()
    }

    @Test
    fun aFetchFillsTheCacheAndAFailedCallIsAnErrorWhileTheCacheStillReads() = runBlocking {
        repository.fetchMainMenuItems(0)
        // Read from the cache after the fetch has finished, so it holds the server's menu.
        val menus = repository.getMainMenuWithSubMenus(0).first()
        assertEquals(listOf("Singapore", "World", "Watch", "Mei Lin Tan"), menus.map { it.title })
        // The sub-menus of the first entry come back in the order the server sent them.
        assertEquals(listOf("Transport", "Housing"), menus[0].subMenus.map { it.title })

        // The stand-in stops answering; requests still go to its (now closed) local port.
        servers.stop()
        System.setProperty("stub.hosts", servers.baseUrl())
        offline = true

        // toList() returns because this flow completes after emitting the error.
        val states = repository.getMainMobileMenuItemsResource(0).toList()
        assertEquals(listOf(Status.LOADING, Status.ERROR), states.map { it.status })
        // The failed call leaves the cached rows alone, so the same list as before is read.
        assertEquals(menus, repository.getMainMenuWithSubMenus(0).first())
    }
}
