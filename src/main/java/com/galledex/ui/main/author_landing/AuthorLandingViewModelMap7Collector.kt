/*
 * Emits the second element of each incoming pair and ignores the first, so (true, true) becomes
 * true.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

public class AuthorLandingViewModelMap7Collector(private val `$this_unsafeFlow`:
        FlowCollector<Boolean>) : FlowCollector<Pair<Boolean, Boolean>> {
    public suspend override fun emit(value: Pair<Boolean, Boolean>) {
        `$this_unsafeFlow`.emit(value.second)
    }
}
