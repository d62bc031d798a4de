// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.json;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A JSON value: null, a string, a number, a boolean, a {@link JsonMap} or a list of values. */
public class JsonValue implements JsonSerializable {
    /** The JSON null. */
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Wraps a value; what cannot be written as JSON becomes the JSON null. */
    public static JsonValue wrapOpt(Object object) {
        if (object == null) {
            return NULL;
        }
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        if (object instanceof JsonSerializable) {
            return ((JsonSerializable) object).toJsonValue();
        }
        if (object instanceof String || object instanceof Boolean || object instanceof Number) {
            return new JsonValue(object);
        }
        if (object instanceof Character) {
            return new JsonValue(object.toString());
        }
        if (object instanceof Map) {
            JsonMap.Builder builder = JsonMap.newBuilder();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                builder.put(String.valueOf(entry.getKey()), wrapOpt(entry.getValue()));
            }
            return builder.build().toJsonValue();
        }
        if (object instanceof Collection) {
            List<JsonValue> list = new ArrayList<>();
            for (Object item : (Collection<?>) object) {
                list.add(wrapOpt(item));
            }
            return new JsonValue(Collections.unmodifiableList(list));
        }
        return NULL;
    }

    static JsonValue of(JsonMap map) {
        return new JsonValue(map);
    }

    /** The value as a map, or an empty map when it is not one. */
    public JsonMap optMap() {
        return value instanceof JsonMap ? (JsonMap) value : JsonMap.EMPTY;
    }

    @Override
    public JsonValue toJsonValue() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonValue && Objects.equals(value, ((JsonValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    /** The value as JSON text. */
    @Override
    public String toString() {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Iterator<?> it = ((List<?>) value).iterator(); it.hasNext(); ) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            return sb.append(']').toString();
        }
        return value.toString();
    }
}
