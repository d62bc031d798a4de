/*
 * Posts to two endpoints, each sending the token as a query parameter and a request object
 * serialized as the body. One call loads a widget and the other submits feedback.
 */
package com.galledex.content.network

import com.galledex.content.network.request.CiaWidgetRequest
import com.galledex.content.network.response.CiaWidgetResponse

import app.request.FeedbackRequest
import app.api.model.UpdateFeedbackResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationService {
    @POST("api/v1/loadWidget")
    suspend fun loadWidget(
        @Query("token") token: String,
        @Body request: CiaWidgetRequest,
    ): CiaWidgetResponse

    /**
     * The token goes in the query string, not a header, so it appears in the request URL.
     */
    @POST("api/v1/feedback")
    suspend fun sendFeedBack(
        @Query("token") token: String,
        @Body request: FeedbackRequest,
    ): UpdateFeedbackResponse
}
