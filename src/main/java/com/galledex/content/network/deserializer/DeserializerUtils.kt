/*
 * Helpers for the custom Gson adapters: a reified conversion that turns any failure into null, and
 * JsonObject lookups that treat a missing member and a JSON null alike as null.
 */
package com.galledex.content.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

inline fun <reified T> JsonElement.deserializeObject(context: JsonDeserializationContext?) : T? {
    return try {
        // The anonymous TypeToken subclass keeps T's full generic type, such as List<Foo>, which a
        // plain class literal would lose.
        context?.deserialize(this, object : TypeToken<T>() {}.type)
    } catch (ex: Exception) {
        null
    }
}

fun JsonObject.getElement(memberName: String): JsonElement? {
    val member = get(memberName)
    return if (member != null) if (member.isJsonNull) null else member else null
}

fun JsonObject.getJsonObject(memberName: String): JsonObject? {
    val member = get(memberName)
    // A member that is present but is not an object makes this cast throw.
    return if (member != null && !member.isJsonNull) member as JsonObject else null
}

fun JsonObject.getString(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
