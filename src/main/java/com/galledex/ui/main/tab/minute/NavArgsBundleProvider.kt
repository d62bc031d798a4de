/*
 * Supplies the fragment's argument bundle, failing with an error naming the fragment when none is
 * set.
 */
package com.galledex.ui.main.tab.minute

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
