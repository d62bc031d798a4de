/*
 * Groups five nullable landing id strings into one immutable value.
 */
package com.galledex.model

data class AppInfo(
    val homeLandingId: String?,
    val watchLandingId: String?,
    val discoverLandingId: String?,
    val listenLandingId: String?,
    val minuteLandingId: String?
)
