/*
 * Gson adapter that reads a double through the element's string form, so 3.5 and "3.5" both parse;
 * text that is not a number, or an element that asString rejects, gives null.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DoubleDeserializer : JsonDeserializer<Double> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        return try {
            json?.asString?.let(String::toDoubleOrNull)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
