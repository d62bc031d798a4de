/*
 * Forwards an action name and its string context data unchanged to Adobe MobileCore action
 * tracking.
 */
package com.galledex.analytics.adobe.impl

import com.adobe.marketing.mobile.MobileCore

internal fun sendAction(actionName: String, contextData: Map<String, String>) {
    MobileCore.trackAction(
        actionName,
        contextData
    )
}
