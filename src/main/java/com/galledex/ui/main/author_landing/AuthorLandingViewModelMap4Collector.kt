/*
 * Emits the data of each incoming resource and discards its other fields. A null data is emitted
 * as null rather than skipped.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap4Collector(private val `$this_unsafeFlow`:
        FlowCollector<SubscriptionRequest?>) : FlowCollector<Resource<out SubscriptionRequest>> {
    public suspend override fun emit(value: Resource<out SubscriptionRequest>) {
        `$this_unsafeFlow`.emit(value.data)
    }
}
