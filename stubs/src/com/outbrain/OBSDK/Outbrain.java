// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): Outbrain. It fetches nothing:
// every request is answered at once with an empty list of recommendations.
package com.outbrain.OBSDK;

import android.content.Context;
import android.view.View;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;

public final class Outbrain {

    private static String partnerKey;

    private Outbrain() {
    }

    public static void register(Context context, String appKey) throws OutbrainException {
        partnerKey = appKey;
    }

    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        listener.onOutbrainRecommendationsSuccess(new OBRecommendationsResponse());
    }

    public static void configureViewabilityPerListingFor(View view, OBRecommendation recommendation) {
    }
}
