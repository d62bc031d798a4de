/*
 * Gives the host activity's ViewModelStore; requireActivity throws if the fragment has no activity
 * yet.
 */
package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer3(private val fragment: Fragment): ()-> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
