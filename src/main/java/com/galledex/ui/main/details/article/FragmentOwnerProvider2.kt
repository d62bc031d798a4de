/*
 * Returns the fragment passed to its constructor, unchanged, each time.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment

class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
