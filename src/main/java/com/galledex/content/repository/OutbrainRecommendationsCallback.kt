/*
 * Bridges the Outbrain SDK's recommendations listener to a coroutine Continuation. Success resumes
 * it with the response, which may be null. Failure resumes it by throwing the reported exception
 * at the suspension point.
 */
package com.galledex.content.repository

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener

class OutbrainRecommendationsCallback(private val cont: Continuation<OBRecommendationsResponse?>) :
    RecommendationsListener {

    override fun onOutbrainRecommendationsFailure(ex: Exception) = cont.resumeWithException(ex)
    override fun onOutbrainRecommendationsSuccess(response: OBRecommendationsResponse?) =
        cont.resume(response)
}
