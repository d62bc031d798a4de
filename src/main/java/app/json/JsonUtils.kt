package app.json

import com.urbanairship.json.JsonValue

fun jsonObjectOf(vararg fields: Pair<String, *>): JsonObject {
    return JsonObject.newBuilder()
        .also { builder ->
            fields.forEach { (key, value) ->
                builder.put(key, JsonValue.wrapOpt(value))
            }
        }
        .build()
}

fun <T : JsonConvertible> List<T>.jsonArrayFromItems(): JsonArray {
    val jsonValues = map { item -> item.toJsonValue() }
    return JsonArray(jsonValues)
}

fun <T : JsonConvertible> Map<String, T?>.jsonObjectFromMap(): JsonObject {
    // Null map values become JsonValue.NULL instead of being dropped, so every key stays in the
    // object.
    val jsonValues = mapValues { entry -> entry.value?.toJsonValue() ?: JsonValue.NULL }
    return JsonObject(jsonValues)
}
