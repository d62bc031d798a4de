/*
 * Loads notification categories as taxonomy terms; the format and vocabulary are fixed in the
 * path's query string.
 */
package com.galledex.settings.network

import com.galledex.settings.network.response.NotificationCategoryResponse
import retrofit2.http.GET

interface NotificationCategoryService {

    @GET("api/v1/entity-list/taxonomy?_format=json&vid=braze_notification_categories")
    suspend fun getNotificationCategories(): List<NotificationCategoryResponse>
}
