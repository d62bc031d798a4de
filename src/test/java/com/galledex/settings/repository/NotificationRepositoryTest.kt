/*
 * Wires NotificationRepository to a Retrofit NotificationCategoryService whose requests to the
 * site's host are rerouted by StubHosts.interceptor, an in-memory SettingDatabase, and a
 * preferences file. The tests check that a fetch fills the database so reads still work once the
 * servers are stopped, and that a refetch keeps a channel the user switched off while dropping a
 * stored category the response no longer lists. goOffline stops the servers in the middle of a
 * test; tearDown undoes whichever of the two states the test left.
 */
package com.galledex.settings.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.di.StubHosts
import com.galledex.settings.db.SettingDatabase
import com.galledex.settings.db.entity.NotificationEntity
import com.galledex.settings.network.NotificationCategoryService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServers

/** Push categories come from the stand-in content API and are kept in the settings database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest {
    private val servers = StubServers.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, SettingDatabase::class.java).build()
    private val service = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(StubHosts.interceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://www.news-portal.example")
        .build()
        .create(NotificationCategoryService::class.java)
    private val repository = NotificationRepository(
        service, db.notificationDao(), DefaultRoomTransactionExecutor(db),
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    )

    /**
     * Records whether goOffline already stopped the servers, so tearDown neither stops them twice
     * nor leaves stub.hosts set.
     */
    private var offline = false

    /** The stand-in stops answering; requests still go to its (now closed) local port. */
    private fun goOffline() {
        servers.stop()
        System.setProperty("stub.hosts", servers.baseUrl())
        offline = true
    }

    @After
    fun tearDown() {
        // System properties outlive the test, so stub.hosts is cleared here when offline;
        // otherwise the servers are still running and are stopped.
        if (offline) System.clearProperty("stub.hosts") else servers.stop()
        db.close()
    }

    @Test
    fun aFetchFillsTheCacheThatLaterReadsAreServedFrom() = runBlocking {
        val fetched = repository.fetchNotificationChannels()
        assertEquals(listOf("Breaking news", "Singapore", "World", "Business"), fetched.map { it.name })
        // Every fetched channel starts enabled.
        assertEquals(setOf(true), fetched.map { it.isEnabled }.toSet())

        goOffline()
        // A failed call gives no channels; the stored ones are still read.
        assertEquals(emptyList<Any>(), repository.fetchNotificationChannels())
        // The cached list equals the fetched one, so the stored order and fields match what the
        // fetch returned.
        assertEquals(fetched, repository.getNotificationChannels().first())
    }

    @Test
    fun aRefetchKeepsTheUsersChoiceAndDropsCategoriesNoLongerListed() = runBlocking {
        // Seeds a category, 6999, that the response does not list; the refetch must remove it.
        db.notificationDao().insert(listOf(NotificationEntity("6999", "Retired", true)))
        repository.fetchNotificationChannels()
        val world = repository.getNotificationChannels().first().single { it.id == "7003" }
        // Switches off 7003 between the two fetches; the refetch must not turn it back on.
        repository.updateChannelEnabled(world, false)

        val channels = repository.fetchNotificationChannels()

        // 6999 is gone, and the four listed categories keep their order.
        assertEquals(listOf("7001", "7002", "7003", "7004"), channels.map { it.id })
        // Only 7003 stays disabled; the others keep their default of enabled.
        assertEquals(listOf("7003"), channels.filter { !it.isEnabled }.map { it.id })
    }
}
