package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic
import app.user.Subscription

/**
 * Predicate that matches a subscription whose uuid equals this topic's uuid.
 */
internal class TopicUuidMatcher(private val topic: Topic) : (Subscription) -> Boolean {
    override fun invoke(model: Subscription): Boolean {
        return model.uuid == topic.uuid
    }
}
