// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:mobileservices): MobileServices.
package com.adobe.marketing.mobile;

public final class MobileServices {

    private MobileServices() {
    }

    public static void registerExtension() {
    }
}
