package app.util4

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the Prebid config ids that PreBidRepository saves as JSON under "prebid_config" in the
 * app preferences: a map from an ad unit (its full path, or one segment of it such as "article")
 * to the Prebid config id for that unit.
 */
object PrebidConfigReader {
    /**
     * The id saved for the whole ad unit path, else for the first saved key that is a segment of
     * that path; "" when there is no saved config or no key matches.
     */
    fun getConfigForAdUnit(adUnitId: String, context: Context): String {
        val configs: Map<String, String> = (try {
            // "app-pref" is the file AppModule provides
            context.getSharedPreferences("app-pref", Context.MODE_PRIVATE).getString("prebid_config", null)
                ?.let { Gson().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }
        } catch (e: Exception) {
            null
        }) ?: return ""
        val segments = adUnitId.split("/")
        return configs[adUnitId]
            ?: configs.entries.firstOrNull { it.key in segments }?.value
            ?: ""
    }
}
