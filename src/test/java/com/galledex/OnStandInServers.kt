package com.galledex

import org.junit.AfterClass
import org.junit.BeforeClass
import stubserver.StubServers

/** A test class on the stand-in servers (stubs/server): they start before its tests and stop after them. */
abstract class OnStandInServers {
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
