/*
 * Gson adapter that lets a live-blog analytics field arrive either as a JSON object or as a
 * string, wrapping each shape in its own subtype; numbers, booleans and arrays throw.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galledex.content.model.analytics.AnalyticsLiveBlog
import java.lang.reflect.Type

class AnalyticsLiveBlogDeserializer : JsonDeserializer<AnalyticsLiveBlog> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnalyticsLiveBlog {
        return when {
            // The context must be non-null here. If the nested conversion fails, deserializeObject
            // swallows the error and the wrapper holds null.
            json != null && json.isJsonObject -> AnalyticsLiveBlog.LiveBlogObject(
                json.asJsonObject.deserializeObject(context!!)
            )
            json != null && json.isJsonPrimitive && json.asJsonPrimitive.isString ->
                AnalyticsLiveBlog.LiveBlogString(json.asJsonPrimitive.asString)
            else -> throw IllegalStateException("Cannot parse $json")
        }
    }
}
