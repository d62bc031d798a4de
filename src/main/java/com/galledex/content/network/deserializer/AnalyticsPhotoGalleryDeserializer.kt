/*
 * Gson adapter for a photo gallery field that arrives either as a JSON array or as a string; an
 * object, number or boolean throws IllegalStateException.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsPhotoGallery
import java.lang.reflect.Type

class AnalyticsPhotoGalleryDeserializer : JsonDeserializer<AnalyticsPhotoGallery> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsPhotoGallery = when {
        // The array is converted to the list type that PhotoGalleryList expects. If that
        // conversion fails, the result is a PhotoGalleryList holding null rather than an error.
        json != null && json.isJsonArray -> AnalyticsPhotoGallery.PhotoGalleryList(
            json.asJsonArray.deserializeObject(context!!)
        )
        json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
            AnalyticsPhotoGallery.PhotoGalleryString(json.asJsonPrimitive.asString)
        }
        else -> throw IllegalStateException("Cannot parse $json")
    }
}
