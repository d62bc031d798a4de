/*
 * Yields the host activity's ViewModelStore on each call, so ViewModels are kept at activity
 * scope.
 */
package com.galledex.ui.main.tab.watch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
