// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRecommendation, with the short
// member names the app calls (w0 = getThumbnail, x = isPaid, O = isVideo).
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {

    String getContent();

    String getSourceName();

    String getAuthor();

    String getUrl();

    OBThumbnailImage w0();

    boolean x();

    boolean O();
}
