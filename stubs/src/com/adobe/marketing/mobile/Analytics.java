// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:analytics): Analytics,
// whose d() registers the extension.
package com.adobe.marketing.mobile;

public final class Analytics {

    private Analytics() {
    }

    public static void d() {
    }
}
