/*
 * Turns each Boolean from the source into the fixed pair (true, true) through
 * AuthorLandingViewModelMap5Collector. The Boolean's value never matters, only that one arrived.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap5(private val `$receiver`: Flow<Boolean>) :
        Flow<Pair<Boolean, Boolean>> {
    public suspend override fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        `$receiver`.collect(AuthorLandingViewModelMap5Collector(collector))
    }
}
