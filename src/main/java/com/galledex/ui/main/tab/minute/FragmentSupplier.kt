/*
 * Returns, on every call, the fragment it was constructed with.
 */
package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
