/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package com.galledex.ui.main.tab.watch

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
