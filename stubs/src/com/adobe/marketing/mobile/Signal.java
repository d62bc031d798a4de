// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): Signal.
package com.adobe.marketing.mobile;

public final class Signal {

    private Signal() {
    }

    public static void registerExtension() {
    }
}
