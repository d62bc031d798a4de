/*
 * Resolves the fragment's activity view model store on each call; an unattached fragment makes
 * requireActivity throw.
 */
package com.galledex.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider13(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
