/*
 * Asks the backend to translate a deep-link path into metadata about the target.
 */
package com.galledex.settings.network

import com.galledex.settings.network.response.DeepLinkMetaDataResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DeepLinkService {

    /**
     * Headers carry 3000 as the connect, read and write timeout for this call.
     */
    @Headers("CONNECT_TIMEOUT:3000", "READ_TIMEOUT:3000", "WRITE_TIMEOUT:3000")
    @GET("api/v1/translate-path")
    suspend fun translateDeeplinkPath(
        @Query("path") path: String
    ): DeepLinkMetaDataResponse
}
