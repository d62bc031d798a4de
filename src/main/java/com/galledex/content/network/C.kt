/*
 * Pairs three header names with one shared 3000 ms value. StoryService joins each name and value
 * into a header such as "CONNECT_TIMEOUT:3000".
 */
package com.galledex.content.network

/**
 * Reference to timeout keys and values
 */
object C {
    const val CONNECT_TIMEOUT_KEY = "CONNECT_TIMEOUT"
    const val READ_TIMEOUT_KEY = "READ_TIMEOUT"
    const val WRITE_TIMEOUT_KEY = "WRITE_TIMEOUT"

    const val CONNECT_TIMEOUT_MILLISECOND: Int = 3000
    const val READ_TIMEOUT_MILLISECOND: Int = 3000
    const val WRITE_TIMEOUT_MILLISECOND: Int = 3000
}
