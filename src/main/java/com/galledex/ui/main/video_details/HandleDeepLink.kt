package com.galledex.ui.main.video_details

import com.galledex.ui.DeepLinkInfo

/**
 * Handle deep link
 * Navigate to in-app web view
 * */
internal fun handleDeepLink(fragment: VideoDetailsFragment, info: DeepLinkInfo) {
    // Leaves this screen first, then opens the link's original URL in the in-app web view.
    fragment.navigationBack()
    fragment.openInAppWebView(info.originalUrl)
}
