// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): PrebidMobile.
package org.prebid.mobile;

import android.content.Context;

/**
 * Keeps each setting in a static field; unlike the SDK, this stub has no getters to read them
 * back.
 */
public final class PrebidMobile {

    private static String accountId;
    private static Host host;
    private static boolean shareGeoLocation;
    private static Context applicationContext;

    private PrebidMobile() {
    }

    public static void setPrebidServerAccountId(String prebidServerAccountId) {
        accountId = prebidServerAccountId;
    }

    public static void setPrebidServerHost(Host prebidServerHost) {
        host = prebidServerHost;
    }

    public static void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
