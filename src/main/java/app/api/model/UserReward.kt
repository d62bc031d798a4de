package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's ME Rewards balances, each with the page that shows it.
 */
data class UserReward(
    @SerializedName("cash_back") val cashBack: String? = null,
    @SerializedName("cash_back_url") val cashBackUrl: String? = null,
    @SerializedName("coupons") val coupons: String? = null,
    @SerializedName("coupons_url") val couponsUrl: String? = null,
    @SerializedName("surveys") val surveys: String? = null,
    @SerializedName("surveys_url") val surveysUrl: String? = null
)
