/*
 * Carries a deep link's nullable id and url together with its DeepLinkType.
 */
package com.galledex.ui

data class DeepLinkInfo(
    val id: String?,
    val deepLinkType: DeepLinkType,
    val originalUrl: String?
)
