/*
 * Implements a zero-argument function that chooses the view model factory, reading the lazy
 * owner's value on each call.
 */
package com.galledex.ui.main.video_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
class VideoDetailsFragmentViewModelLambda5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // The null branch covers owners that do not implement HasDefaultViewModelProviderFactory;
        // only then is the fragment's default factory consulted.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null) ?: thisViewModels.defaultViewModelProviderFactory
    }
}
