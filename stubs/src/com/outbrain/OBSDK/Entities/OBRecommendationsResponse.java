// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OBRecommendationsResponse.
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Its list starts empty in this stub.
 */
public class OBRecommendationsResponse {

    private final List<OBRecommendation> recommendations = new ArrayList<>();

    public List<OBRecommendation> getAll() {
        return recommendations;
    }
}
