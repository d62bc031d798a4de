// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): BannerAdUnit. It asks no server
// for bids: fetchDemand leaves the ad request as it is and reports NO_BIDS on the main thread.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public class BannerAdUnit {

    private final String configId;
    private final int width;
    private final int height;

    public BannerAdUnit(String configId, int width, int height) {
        this.configId = configId;
        this.width = width;
        this.height = height;
    }

    public void fetchDemand(Object adObject, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }
}
