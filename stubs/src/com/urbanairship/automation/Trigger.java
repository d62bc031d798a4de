// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.automation;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;

import java.util.Objects;

/**
 * What starts an automation: a trigger type (a number), the goal count and an optional
 * predicate. Written as JSON {"type": n, "goal": g, "predicate": ...}.
 */
public class Trigger implements JsonSerializable {
    private final int type;
    private final double goal;
    private final JsonSerializable predicate;

    public Trigger(int type, double goal, JsonSerializable predicate) {
        this.type = type;
        this.goal = goal;
        this.predicate = predicate;
    }

    /** Reads a trigger written by {@link #toJsonValue()}. */
    public static Trigger fromJson(JsonValue value) throws JsonException {
        JsonMap map = value.optMap();
        JsonValue typeValue = map.opt("type");
        JsonValue goalValue = map.opt("goal");
        if (typeValue.equals(JsonValue.NULL) || goalValue.equals(JsonValue.NULL)) {
            throw new JsonException("Trigger needs a type and a goal: " + value);
        }
        try {
            // Unlike the Airship SDK, which writes and reads trigger types in JSON as names such
            // as "foreground", this stub takes the type only as a number, so a named type fails
            // here with a JsonException.
            int parsedType = Integer.parseInt(typeValue.toString());
            double parsedGoal = Double.parseDouble(goalValue.toString());
            JsonValue predicateValue = map.opt("predicate");
            return new Trigger(parsedType, parsedGoal, predicateValue.equals(JsonValue.NULL) ? null : predicateValue);
        } catch (NumberFormatException e) {
            throw new JsonException("Trigger type and goal must be numbers: " + value);
        }
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonMap.newBuilder()
                .put("type", JsonValue.wrapOpt(type))
                .put("goal", JsonValue.wrapOpt(goal))
                .put("predicate", predicate)
                .build()
                .toJsonValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trigger)) {
            return false;
        }
        Trigger that = (Trigger) o;
        return type == that.type && Double.compare(goal, that.goal) == 0
                && Objects.equals(predicate == null ? null : predicate.toJsonValue(),
                        that.predicate == null ? null : that.predicate.toJsonValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, goal, predicate == null ? null : predicate.toJsonValue());
    }

    @Override
    public String toString() {
        return "Trigger" + toJsonValue();
    }
}
