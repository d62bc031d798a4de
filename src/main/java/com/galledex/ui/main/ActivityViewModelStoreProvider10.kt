/*
 * Hands back the host activity's ViewModelStore, so ViewModels resolved through it are shared
 * across that activity's fragments.
 */
package com.galledex.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider10(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
