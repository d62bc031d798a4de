package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap5Collector(private val `$this_unsafeFlow`:
        FlowCollector<Pair<Boolean, Boolean>>) : FlowCollector<Boolean> {
    /**
     * Emits once per upstream value, so false also yields Pair(true, true).
     */
    public suspend override fun emit(value: Boolean) {
        // The incoming value only triggers the emission; the pair is fixed
        `$this_unsafeFlow`.emit(Pair(true, true))
    }
}
