// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:userprofile): UserProfile,
// whose b() registers the extension.
package com.adobe.marketing.mobile;

public final class UserProfile {

    private UserProfile() {
    }

    public static void b() {
    }
}
