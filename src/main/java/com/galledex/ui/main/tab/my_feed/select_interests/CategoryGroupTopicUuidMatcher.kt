package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.content.model.Topic
import app.user.Subscription

/**
 * Applies the same test as TopicUuidMatcher: uuid equal to the topic's uuid.
 */
internal class CategoryGroupTopicUuidMatcher(
    private val topic: Topic,
) : (Subscription) -> Boolean {
    override fun invoke(model: Subscription): Boolean {
        return model.uuid == topic.uuid
    }
}
