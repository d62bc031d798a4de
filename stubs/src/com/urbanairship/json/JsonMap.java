// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.json;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: names mapped to {@link JsonValue}s, in the order they were put. */
public class JsonMap implements JsonSerializable {
    static final JsonMap EMPTY = new JsonMap(Collections.emptyMap());

    private final Map<String, JsonValue> map;

    private JsonMap(Map<String, JsonValue> map) {
        this.map = map;
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** The value under the name, or the JSON null when there is none. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value != null ? value : JsonValue.NULL;
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.of(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonMap && map.equals(((JsonMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    /** The object as JSON text. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Iterator<Map.Entry<String, JsonValue>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, JsonValue> entry = it.next();
            sb.append(JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }

    public static class Builder {
        private final Map<String, JsonValue> map = new LinkedHashMap<>();

        private Builder() {
        }

        /** Puts the value under the name; a null value leaves the name out. */
        public Builder put(String key, JsonSerializable value) {
            if (value == null || value.toJsonValue().equals(JsonValue.NULL)) {
                map.remove(key);
            } else {
                map.put(key, value.toJsonValue());
            }
            return this;
        }

        public JsonMap build() {
            return new JsonMap(Collections.unmodifiableMap(new LinkedHashMap<>(map)));
        }
    }
}
