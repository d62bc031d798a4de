/*
 * Gson adapter for an analytics media field that the server may send as an object or as plain
 * text; each shape gets its own AnalyticsMedia subtype, and anything else throws.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsMedia
import java.lang.reflect.Type

class AnalyticsMediaDeserializer : JsonDeserializer<AnalyticsMedia> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsMedia {
        return when {
            // The context must be non-null here. If the object does not convert, the wrapper is
            // still built, but with a null payload.
            json != null && json.isJsonObject -> AnalyticsMedia.AnalyticsMediaObj(
                json.asJsonObject.deserializeObject(context!!)
            )
            json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                AnalyticsMedia.AnalyticsMediaString(json.asJsonPrimitive.asString)
            }
            else -> throw IllegalStateException("Cannot parse $json")
        }
    }
}
