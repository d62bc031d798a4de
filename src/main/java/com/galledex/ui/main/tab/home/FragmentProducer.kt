/*
 * Returns the fragment it was built with on every call, as a function object.
 */
package com.galledex.ui.main.tab.home

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
