// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Lifecycle.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    public static void registerExtension() {
    }
}
