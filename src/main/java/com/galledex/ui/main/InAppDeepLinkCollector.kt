/*
 * Forwards each emitted Intent directly to the fragment's in-app deep link handling, adding no
 * delay of its own.
 */
package com.galledex.ui.main

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

private class InAppDeepLinkCollector(private val fragment: MainFragment) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        fragment.handleInAppDeepLink(value)
    }
}
