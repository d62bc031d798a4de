/*
 * Strips a topic-landing resource flow down to its payload. Each collect call collects the source
 * again through AuthorLandingViewModelMap8Collector, which emits the data field, null values
 * included.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap8(private val `$receiver`: Flow<Resource<out TopicLanding>>) :
        Flow<TopicLanding?> {
    public suspend override fun collect(collector: FlowCollector<TopicLanding?>) {
        `$receiver`.collect(AuthorLandingViewModelMap8Collector(collector))
    }
}
