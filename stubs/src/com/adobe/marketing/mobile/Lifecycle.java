// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Lifecycle,
// whose b() registers the extension.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    public static void b() {
    }
}
