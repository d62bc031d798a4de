/*
 * Exception exposing its message as msg; omitting it gives an empty message.
 */
package com.galledex.content.exception

class TodayNetworkException(val msg: String = "") : Exception(msg)
