/*
 * Gson adapter for a thumbnail photo field that may be an object or a string; an object becomes
 * ThumbnailPhotoObject, a string becomes ThumbnailPhotoString, and other shapes throw
 * IllegalStateException.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsThumbnailPhoto
import java.lang.reflect.Type

class AnalyticsThumbnailDeserializer : JsonDeserializer<AnalyticsThumbnailPhoto> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsThumbnailPhoto {
        return when {
            // The nested conversion uses Gson's context and is inferred from the
            // ThumbnailPhotoObject parameter type; if it fails, the payload is null instead of an
            // exception.
            json != null && json.isJsonObject -> AnalyticsThumbnailPhoto.ThumbnailPhotoObject(
                json.asJsonObject.deserializeObject(context!!)
            )
            json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                AnalyticsThumbnailPhoto.ThumbnailPhotoString(json.asJsonPrimitive.asString)
            }
            else -> throw IllegalStateException("Cannot parse $json")
        }
    }
}
