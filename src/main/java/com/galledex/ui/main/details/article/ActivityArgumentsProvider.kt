/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.galledex.ui.main.details.article

import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
