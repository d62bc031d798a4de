/*
 * Retrofit interface that posts a newsletter subscription request as the request body and suspends
 * until the subscription response is parsed.
 */
package com.galledex.content.network

import com.galledex.content.network.request.NewsletterSubscriptionRequest
import com.galledex.content.network.response.NewsletterSubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscribeService {
    @POST("api/api/v2/subscribe")
    suspend fun subscribe(
        @Body request: NewsletterSubscriptionRequest
    ): NewsletterSubscriptionResponse

}
