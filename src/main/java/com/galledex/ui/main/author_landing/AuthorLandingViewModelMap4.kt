/*
 * Maps a subscription-request resource flow to its bare payload. Each collect call collects the
 * source again through AuthorLandingViewModelMap4Collector, which emits only the data field.
 */
package com.galledex.ui.main.author_landing

import app.request.SubscriptionRequest
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap4(private val `$receiver`:
        Flow<Resource<out SubscriptionRequest>>) : Flow<SubscriptionRequest?> {
    public suspend override fun collect(collector: FlowCollector<SubscriptionRequest?>) {
        `$receiver`.collect(AuthorLandingViewModelMap4Collector(collector))
    }
}
