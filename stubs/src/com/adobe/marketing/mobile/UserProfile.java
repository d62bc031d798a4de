// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:userprofile): UserProfile.
package com.adobe.marketing.mobile;

public final class UserProfile {

    private UserProfile() {
    }

    public static void registerExtension() {
    }
}
