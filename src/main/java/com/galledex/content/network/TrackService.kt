/*
 * Sends a GET to any caller-given URL to record a widget click.
 */
package com.galledex.content.network

import com.galledex.content.network.response.CiaWidgetTrackResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface TrackService {
    @GET
    suspend fun trackWidgetClicked(@Url url: String): CiaWidgetTrackResponse
}
