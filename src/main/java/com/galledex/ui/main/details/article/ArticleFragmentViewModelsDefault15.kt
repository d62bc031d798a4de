/*
 * Produces a ViewModelProvider.Factory on demand, resolving the lazy store owner first so the
 * factory matches the owner that will hold the ViewModels.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ArticleFragmentViewModelsDefault15(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val deprecatedOwner = owner as? HasDefaultViewModelProviderFactory
        // Owners that do not offer a default factory fall back to the fragment's own default
        // factory.
        return deprecatedOwner?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
