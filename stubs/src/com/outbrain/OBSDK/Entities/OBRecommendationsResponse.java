// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRecommendationsResponse, whose
// a() is the short name the app calls for getAll (both are read).
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;
import java.util.List;

public class OBRecommendationsResponse {

    private final List<OBRecommendation> recommendations = new ArrayList<>();

    public List<OBRecommendation> a() {
        return recommendations;
    }

    public List<OBRecommendation> getAll() {
        return recommendations;
    }
}
