// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Identity,
// whose b() registers the extension.
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    public static void b() {
    }
}
