// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Signal,
// whose b() registers the extension.
package com.adobe.marketing.mobile;

public final class Signal {

    private Signal() {
    }

    public static void b() {
    }
}
