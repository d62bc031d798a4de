/*
 * Reduces Boolean pairs to their second element via AuthorLandingViewModelMap9Collector, so (true,
 * true) yields true and (true, false) yields false.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap9(private val `$receiver`: Flow<Pair<Boolean, Boolean>>) :
        Flow<Boolean> {
    public suspend override fun collect(collector: FlowCollector<Boolean>) {
        `$receiver`.collect(AuthorLandingViewModelMap9Collector(collector))
    }
}
