/*
 * Supplies the activity's ViewModelStore via requireActivity, which throws if the fragment is not
 * attached.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
