/*
 * Returns the ViewModelStore of the activity hosting the given fragment.
 */
package com.galledex.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseFragmentSpecialInlinedActivityViewModelsDefault7(private val fragment: Fragment) : () ->
        ViewModelStore {
    /**
     * The activity is looked up on each call, and requireActivity throws while the fragment is
     * detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
