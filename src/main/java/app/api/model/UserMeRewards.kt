/*
 * Wraps a rewards reply, which holds a response code and message plus the UserReward data read
 * from the JSON key user.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserMeRewards(
    @SerializedName("responseCode") @Expose val responseCode: Int = 0,
    @SerializedName("responseMessage") @Expose val responseMessage: String? = null,
    @SerializedName("user") @Expose val userReward: UserReward? = null
)
