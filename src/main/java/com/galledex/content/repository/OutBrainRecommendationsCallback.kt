/*
 * Bridges Outbrain listener callbacks to a suspended coroutine: success resumes it with the
 * possibly null response, and failure resumes it with the exception. A continuation can be resumed
 * only once, so each instance serves a single request.
 */
package com.galledex.content.repository

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener

class OutBrainRecommendationsCallback(
    private val cont: Continuation<OBRecommendationsResponse?>
) : RecommendationsListener {

    override fun onOutbrainRecommendationsFailure(ex: Exception) {
        cont.resumeWithException(ex)
    }

    override fun onOutbrainRecommendationsSuccess(obRecommendationsResponse: OBRecommendationsResponse?) {
        cont.resume(obRecommendationsResponse)
    }
}
