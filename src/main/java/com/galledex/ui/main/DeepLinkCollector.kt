/*
 * Handles each emitted deep link and app info pair through the fragment after a half-second pause.
 */
package com.galledex.ui.main

import com.galledex.model.AppInfo
import com.galledex.ui.DeepLinkInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class DeepLinkCollector(private val fragment: MainFragment) : FlowCollector<Pair<DeepLinkInfo, AppInfo>> {
    override suspend fun emit(value: Pair<DeepLinkInfo, AppInfo>) {
        val info = value.first
        val appInfo = value.second
        delay(500L)
        fragment.handleDeepLink(info, appInfo)
        // Runs only after handling returns, so the link is not cleared if handling throws.
        fragment.navigationViewModel.clearDeeplink()
    }
}
