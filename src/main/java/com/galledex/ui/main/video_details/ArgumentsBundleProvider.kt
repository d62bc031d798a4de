/*
 * Supplies the fragment's arguments bundle each time it is invoked, throwing IllegalStateException
 * if the fragment has none.
 */
package com.galledex.ui.main.video_details

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
