// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): OnCompleteListener.
package org.prebid.mobile;

public interface OnCompleteListener {

    void onComplete(ResultCode resultCode);
}
