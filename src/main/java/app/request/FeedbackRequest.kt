package app.request

import com.google.gson.annotations.SerializedName

/**
 * A reader's feedback on one recommended content; contentIds may join several ids with commas.
 */
data class FeedbackRequest(
    @SerializedName("meid") val meId: String,
    @SerializedName("site") val site: String?,
    @SerializedName("content_id") val contentIds: String?,
    @SerializedName("signal") val signal: String
)
