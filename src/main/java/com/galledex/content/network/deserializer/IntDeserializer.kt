/*
 * Gson deserializer that reads an Int from a JSON number or a numeric string, and returns null
 * instead of failing when no whole number can be read.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntDeserializer : JsonDeserializer<Int> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Int? {
        return try {
            // "42" or 42 gives 42, while "4.5" or "abc" gives null; objects and arrays have no
            // string form, so asString throws and the catch returns null.
            json?.asString?.let { it.toIntOrNull() }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
