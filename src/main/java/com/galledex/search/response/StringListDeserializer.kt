/*
 * Turns a JSON value into a StringList, whether the payload sends an array or a single value.
 * Arrays go through the Gson context with the list type token. Any other non-null element becomes
 * a one-item list, and null gives an empty list.
 */
package com.galledex.search.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import search.model.StringList
import java.lang.reflect.Type

class StringListDeserializer : JsonDeserializer<StringList> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): StringList {
        val stringList = StringList()
        if (element != null && element.isJsonArray) {
            // With no context, the array case falls back to an empty list.
            val list = context?.deserialize<List<String>>(
                element,
                StringListTypeToken().type
            ) ?: emptyList()
            stringList.values = list.toMutableList()
        } else {
            stringList.values = if (element != null) {
                // Works only for primitives; asString on an object or JSON null throws.
                mutableListOf(element.asString)
            } else {
                mutableListOf()
            }
        }
        return stringList
    }
}
