// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): AdViewUtils. No view holds a
// Prebid creative here, so the size lookup always fails.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {

    /** The SDK's error code for an ad view without a Prebid creative. */
    private static final int NO_PREBID_CREATIVE = 3;

    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError(NO_PREBID_CREATIVE, "No Prebid creative in the ad view"));
    }

    public interface PbFindSizeListener {

        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
