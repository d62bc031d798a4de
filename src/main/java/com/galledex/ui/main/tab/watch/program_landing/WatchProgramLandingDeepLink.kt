/*
 * Handles a deep link by navigating back, then opening its original URL in-app.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.ui.DeepLinkInfo

internal fun WatchProgramLandingFragment.openDeepLink(info: DeepLinkInfo) {
    navigationBack()
    openInAppWebView(info.originalUrl)
}
