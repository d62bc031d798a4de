/*
 * Gson adapter that maps a podcast analytics field sent as an array to PodcastList and one sent as
 * a string to PodcastString; any other JSON shape throws.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsPodcast
import java.lang.reflect.Type

class AnalyticsPodcastDeserializer : JsonDeserializer<AnalyticsPodcast> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsPodcast = when {
        json != null && json.isJsonArray -> {
            // The context must be non-null here. A conversion failure inside deserializeObject
            // becomes a null list instead of propagating.
            AnalyticsPodcast.PodcastList(json.asJsonArray.deserializeObject(context!!))
        }
        json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
            AnalyticsPodcast.PodcastString(json.asJsonPrimitive.asString)
        }
        else -> throw IllegalStateException("Cannot parse $json")
    }
}
