package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsVideo
import java.lang.reflect.Type

/**
 * Gson adapter for a video analytics field that may be an object, an array or a string. Objects
 * and arrays both become VideoList, a string becomes VideoString, and any other shape throws.
 */
class AnalyticsVideoDeserializer : JsonDeserializer<AnalyticsVideo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsVideo {
        return when {
            // Both the object branch and the array branch convert into the same type, inferred
            // from VideoList's parameter. A shape that does not convert leaves a null payload
            // instead of throwing.
            json != null && json.isJsonObject -> AnalyticsVideo.VideoList(
                json.asJsonObject.deserializeObject(context!!)
            )
            json != null && json.isJsonArray -> AnalyticsVideo.VideoList(
                json.asJsonArray.deserializeObject(context!!)
            )
            json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                AnalyticsVideo.VideoString(json.asJsonPrimitive.asString)
            }
            else -> throw IllegalStateException("Cannot parse $json")
        }
    }
}
