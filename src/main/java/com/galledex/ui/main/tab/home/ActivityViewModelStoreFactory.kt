/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared at
 * activity scope.
 */
package com.galledex.ui.main.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = run {
        fragment.requireActivity().viewModelStore
    }
}
