// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): ResultCode.
package org.prebid.mobile;

public enum ResultCode {
    NO_BIDS
}
