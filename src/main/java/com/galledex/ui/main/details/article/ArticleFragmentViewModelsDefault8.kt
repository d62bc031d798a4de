/*
 * Exposes the lazily resolved owner's ViewModelStore, forcing the owner delegate the first time it
 * is called.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArticleFragmentViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
