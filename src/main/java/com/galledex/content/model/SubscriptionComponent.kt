/*
 * Models a subscription block whose landing output is always one SubscriptionItem built from
 * itself and the component total. Its var fields, isRefresh, subscriptionResult, isSuccess and
 * attachment, stay mutable after construction, so any holder of the instance can change them.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.SubscriptionItem

class SubscriptionComponent(
    override val id: String,
    override val originalId: String,
    override val backgroundColor: Int,
    val imageUrl: String?,
    val body: String?,
    val title: String?,
    override val label: String? = null,
    val placeHolder: String?,
    val subscriptionType: String?,
    var isRefresh: Boolean? = false,
    var subscriptionResult: Int? = null,
    var isSuccess: Boolean = false,
    var attachment: String? = null,
    val subDescription: String?
) : Component {
    /**
     * Fixed to false whatever label is passed in.
     */
    override val labelDisplay: Boolean = false

    override fun toLandingItems(
        totalComponents: Int,
        postSize: Int
    ): List<LandingItem> = listOf(SubscriptionItem(this, totalComponents))
}
