/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing when it is null or another
 * type.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerCast(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
