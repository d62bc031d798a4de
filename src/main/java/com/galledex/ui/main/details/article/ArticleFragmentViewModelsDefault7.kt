/*
 * Turns an owner producer into a function object that calls the producer afresh on every
 * invocation.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.ViewModelStoreOwner

class ArticleFragmentViewModelsDefault7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
