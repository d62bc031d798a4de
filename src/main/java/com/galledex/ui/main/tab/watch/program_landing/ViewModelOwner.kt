/*
 * Returns the same fragment it is called on, unchanged.
 */
package com.galledex.ui.main.tab.watch.program_landing

import androidx.fragment.app.Fragment

private fun Fragment.viewModelOwner(): Fragment {
    return this
}
