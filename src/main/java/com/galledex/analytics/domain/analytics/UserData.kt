/*
 * User attributes for events; only ssoId is required, while age and gender may be null.
 */
package com.galledex.analytics.domain.analytics

class UserData(
    val age: Int?,
    val gender: Gender?,
    val ssoId: String,
)
