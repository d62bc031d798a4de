package com.galledex.ui.main.video_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Provides the view model store of the lazily resolved owner.
class VideoDetailsFragmentViewModelLambda3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override
    fun invoke(): ViewModelStore {
        // Nothing is read from ownerDelegate until invoke runs, so building this object does not
        // evaluate the lazy owner.
        return ownerDelegate.value.viewModelStore
    }
}
