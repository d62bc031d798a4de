// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRecommendationImpl. The app
// stores recommendations as Gson JSON and reads them back into this class.
package com.outbrain.OBSDK.FetchRecommendations;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBThumbnailImage;

public class OBRecommendationImpl implements OBRecommendation {

    private String content;
    private String source_name;
    private String author;
    private String url;
    private OBThumbnailImage thumbnail;
    private boolean paid;
    private boolean video;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSourceName() {
        return source_name;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public OBThumbnailImage getThumbnail() {
        return thumbnail;
    }

    @Override
    public boolean isPaid() {
        return paid;
    }

    @Override
    public boolean isVideo() {
        return video;
    }
}
