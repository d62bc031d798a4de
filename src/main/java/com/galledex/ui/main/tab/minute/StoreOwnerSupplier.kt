/*
 * Calls the wrapped owner producer anew on every invocation; nothing is cached.
 */
package com.galledex.ui.main.tab.minute

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
