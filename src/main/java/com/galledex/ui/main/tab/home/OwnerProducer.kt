/*
 * Wraps a function that returns a store owner and calls it anew on each invocation, with no
 * caching.
 */
package com.galledex.ui.main.tab.home

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
