package com.galledex

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import stubserver.StubServers

/**
 * A test class on the stand-in servers (stubs/server): they start before its tests and stop after
 * them. What a test started in the app ends with the test (RunningApp.end).
 */
abstract class OnStandInServers {
    @After
    fun endTheApp() {
        RunningApp.end()
    }

    companion object {
        lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startStandInServers() {
            servers = StubServers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandInServers() {
            servers.stop()
        }
    }
}
