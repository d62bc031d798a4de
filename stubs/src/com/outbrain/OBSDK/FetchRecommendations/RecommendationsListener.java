// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): RecommendationsListener.
package com.outbrain.OBSDK.FetchRecommendations;

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;

public interface RecommendationsListener {

    void onOutbrainRecommendationsSuccess(OBRecommendationsResponse recommendations);

    void onOutbrainRecommendationsFailure(Exception ex);
}
