// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRequest.
package com.outbrain.OBSDK.FetchRecommendations;

public class OBRequest {

    private final String url;
    private final String widgetId;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }
}
