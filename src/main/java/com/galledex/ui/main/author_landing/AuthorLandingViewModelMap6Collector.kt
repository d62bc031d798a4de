package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap6Collector(private val `$this_unsafeFlow`:
        FlowCollector<Pair<Boolean, Boolean>>) : FlowCollector<Boolean> {
    /**
     * Emits once per upstream value, so true also yields Pair(true, false).
     */
    public suspend override fun emit(value: Boolean) {
        // The incoming value only triggers the emission; the pair is fixed
        `$this_unsafeFlow`.emit(Pair(true, false))
    }
}
