/*
 * Carries a user-info update reply's message and status, defaulting to empty and 0.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Int = 0
)
