/*
 * Gson maps the JSON success flag here, which defaults to false.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UpdateFeedbackResponse(
    @SerializedName("success") var success: Boolean = false
)
