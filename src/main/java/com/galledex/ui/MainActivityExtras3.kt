package com.galledex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the producer's creation extras, falling back to the activity's defaults. */
class MainActivityExtras3(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity)
        : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // A null producer, or one that returns null, yields the activity's default extras instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
