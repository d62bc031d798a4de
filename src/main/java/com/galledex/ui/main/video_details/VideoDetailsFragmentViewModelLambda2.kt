package com.galledex.ui.main.video_details

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the store owner from the given producer.
class VideoDetailsFragmentViewModelLambda2(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Throws if the producer returns null or anything that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
