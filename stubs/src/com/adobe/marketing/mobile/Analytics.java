// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:analytics): Analytics.
package com.adobe.marketing.mobile;

public final class Analytics {

    private Analytics() {
    }

    public static void registerExtension() {
    }
}
