/*
 * Builds EditionRepository over an AppConfig backed by DataStore. Its MenuService returns a
 * two-entry parsed footer menu, and its other menus throw. It also gets a proxy MenuDao, an
 * executor that runs blocks directly and an EditionService that throws, so only the footer menu
 * and AppConfig carry data. The tests check that fetchFooterMenu makes the entry with class
 * "homepage" (field_id 100) the selected edition, and that selectEdition then replaces it.
 * repository() makes a fresh AppConfig file in this test's TemporaryFolder, so no selection
 * carries over between tests.
 */
package com.galledex.settings.repository

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.MenuDao
import com.galledex.content.network.MenuService
import com.galledex.content.network.response.EditionCountryResponse
import com.galledex.content.network.response.MenuResponse
import com.galledex.settings.network.EditionService
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy

/** The edition kept in the app config: the footer menu's homepage at first, then the one picked from the edition menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditionRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val menus = object : MenuService {
        // The homepage entry is listed second, so passing the test takes more than picking the
        // first entry.
        override suspend fun getFooterMenu(): List<MenuResponse> = Gson().fromJson(
            """[{"field_id":"101","options":{"attributes":{"class":["tdy-news"]}}},
               {"field_id":"100","options":{"attributes":{"class":["homepage"]}}}]""",
            Array<MenuResponse>::class.java
        ).toList()
        // The remaining menus throw IOException as if offline, so the tests cannot depend on them.
        override suspend fun getMainMenuItems(): List<MenuResponse> = throw IOException("offline")
        override suspend fun getMainMenuBrandItems(): List<MenuResponse> = throw IOException("offline")
        override suspend fun getSecondaryMenuItems(): List<MenuResponse> = throw IOException("offline")
        override suspend fun getEditionMenu(): List<MenuResponse> = throw IOException("offline")
    }

    private fun repository(): EditionRepository {
        val appConfig = AppConfig(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "app-config.preferences_pb") }))
        // Flow queries return an empty list and every other method returns null, so nothing is
        // stored and nothing is read back from a database.
        val menuDao = Proxy.newProxyInstance(MenuDao::class.java.classLoader, arrayOf(MenuDao::class.java)) { _, method, _ ->
            if (Flow::class.java.isAssignableFrom(method.returnType)) flowOf(emptyList<Any>()) else null
        } as MenuDao
        // Runs the block at once with no transaction; the DAO proxy keeps no data for one to
        // protect.
        val executor = object : RoomTransactionExecutor {
            override suspend fun <R> execute(block: suspend () -> R): R = block()
        }
        val countries = object : EditionService {
            override suspend fun getCurrentCountry(): EditionCountryResponse = throw IOException("offline")
        }
        return EditionRepository(countries, menus, menuDao, executor, appConfig)
    }

    @Test
    fun theFooterMenusHomepageIsTheEdition() = runBlocking {
        val repository = repository()
        // fetchFooterMenu must run first, since the expected edition comes from the footer menu.
        repository.fetchFooterMenu()
        assertEquals("100", repository.getSelectedEdition())
    }

    @Test
    fun anEditionPickedFromTheMenuIsTheEdition() = runBlocking {
        val repository = repository()
        repository.fetchFooterMenu()
        // The pick of "106" must replace the "100" set by the footer fetch, though 106 is not in
        // the footer menu.
        repository.selectEdition("106", false)
        assertEquals("106", repository.getSelectedEdition())
    }
}
