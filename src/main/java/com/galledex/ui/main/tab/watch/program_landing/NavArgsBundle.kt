/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when none was set.
 */
package com.galledex.ui.main.tab.watch.program_landing

import android.os.Bundle

import androidx.fragment.app.Fragment

private fun Fragment.navArgsBundle(): Bundle {
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
