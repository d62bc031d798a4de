/*
 * Returns the host activity's view model store on each call, scoping view models to the activity
 * instead of the fragment.
 */
package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
