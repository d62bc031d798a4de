/*
 * Forwards to the given owner producer, calling it anew on each invocation.
 */
package com.galledex.ui.main.tab.watch

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
