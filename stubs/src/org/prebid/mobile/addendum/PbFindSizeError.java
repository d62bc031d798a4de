// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): PbFindSizeError.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {

    private final int code;
    private final String description;

    public PbFindSizeError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
