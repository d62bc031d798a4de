// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:mobileservices): MobileServices,
// whose b() registers the extension.
package com.adobe.marketing.mobile;

public final class MobileServices {

    private MobileServices() {
    }

    public static void b() {
    }
}
