/*
 * Bundles a Story with an internal id and brand string as one value.
 */
package com.galledex.ui.main.tab.minute.model.analytics

import com.galledex.content.model.Story

data class MinuteAdobeData(
    val story: Story,
    val internalId: String,
    val brandString: String
)
