// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRecommendation.
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {

    String getContent();

    String getSourceName();

    String getAuthor();

    String getUrl();

    OBThumbnailImage getThumbnail();

    boolean isPaid();

    boolean isVideo();
}
