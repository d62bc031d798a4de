/*
 * Resolves the CreationExtras for creating a ViewModel, giving caller-supplied extras priority
 * over the owner's defaults.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ArticleFragmentViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasIn = extrasProducer?.invoke()
        // If the producer is absent or returns null, the code falls through, so the lazy owner is
        // forced here only when needed.
        if (extrasIn != null) {
            return extrasIn
        }

        val owner = ownerDelegate.value
        val deprecatedOwner = owner as? HasDefaultViewModelProviderFactory

        return if (deprecatedOwner != null) {
            // An owner with no default extras yields empty extras rather than null.
            deprecatedOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
