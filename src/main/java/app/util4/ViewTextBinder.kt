package app.util4

import android.view.View
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import com.outbrain.OBSDK.Outbrain

/** The Outbrain calls under the names the recommendation code uses. */
object ViewTextBinder {
    /** Registers the recommendation's row for Outbrain's viewability tracking. */
    fun bind(view: View, recommendation: OBRecommendation) = Outbrain.configureViewabilityPerListingFor(view, recommendation)

    fun fetchRecommendations(request: OBRequest, listener: RecommendationsListener) =
        Outbrain.fetchRecommendations(request, listener)
}
