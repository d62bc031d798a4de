// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Identity.
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    public static void registerExtension() {
    }
}
