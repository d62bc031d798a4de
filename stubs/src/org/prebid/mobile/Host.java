// Stand-in for Prebid Mobile SDK (org.prebid:prebid-mobile-sdk): Host.
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl = "";

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
