/*
 * Gson adapter that parses a float from the element's string value, so "2.5" and 2.5 both give
 * 2.5f; non-numeric text, or an element that asString cannot handle, returns null.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FloatDeserializer : JsonDeserializer<Float> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Float? {
        return try {
            json?.asString?.let(String::toFloatOrNull)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
