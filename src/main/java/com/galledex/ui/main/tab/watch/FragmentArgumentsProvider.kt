/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.galledex.ui.main.tab.watch

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
