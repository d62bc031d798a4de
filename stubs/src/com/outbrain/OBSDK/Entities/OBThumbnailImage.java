// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBThumbnailImage.
package com.outbrain.OBSDK.Entities;

public class OBThumbnailImage {

    private String url;

    public String getUrl() {
        return url;
    }
}
