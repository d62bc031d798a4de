/*
 * Emits the data of each incoming resource and drops its other fields. There is one output for
 * each input, and a null data is passed on as null.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap8Collector(private val `$this_unsafeFlow`:
        FlowCollector<TopicLanding?>) : FlowCollector<Resource<out TopicLanding>> {
    public suspend override fun emit(value: Resource<out TopicLanding>) {
        `$this_unsafeFlow`.emit(value.data)
    }
}
