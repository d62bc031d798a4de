/*
 * Implements a zero-argument function that computes creation extras on demand and reads the lazy
 * owner only when the producer is absent or returns null.
 */
package com.galledex.ui.main.video_details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the supplied creation extras, else the owner's defaults, else empty extras.
class VideoDetailsFragmentViewModelLambda4(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer result that is not null and not a CreationExtras would throw a
        // ClassCastException at this cast instead of falling back.
        return extrasProducer?.invoke() as CreationExtras? ?: run {
            val owner: ViewModelStoreOwner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
