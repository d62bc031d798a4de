/*
 * Holds recommendation feedback that Gson writes under its SerializedName keys, so contentId is
 * written as content_id. The site and contentId values may be null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RecommendationFeedbackRequest(
    @SerializedName("meid") private val meid: String,
    @SerializedName("site") private val site: String?,
    @SerializedName("content_id") private val contentId: String?,
    @SerializedName("signal") private val signal: String
)
