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

    /** Reads a trigger written by {@link #c()}. */
    public static Trigger f(JsonValue value) throws JsonException {
        JsonMap map = value.D();
        JsonValue typeValue = map.k("type");
        JsonValue goalValue = map.k("goal");
        if (typeValue.equals(JsonValue.b) || goalValue.equals(JsonValue.b)) {
            throw new JsonException("Trigger needs a type and a goal: " + value);
        }
        try {
            int parsedType = Integer.parseInt(typeValue.toString());
            double parsedGoal = Double.parseDouble(goalValue.toString());
            JsonValue predicateValue = map.k("predicate");
            return new Trigger(parsedType, parsedGoal, predicateValue.equals(JsonValue.b) ? null : predicateValue);
        } catch (NumberFormatException e) {
            throw new JsonException("Trigger type and goal must be numbers: " + value);
        }
    }

    @Override
    public JsonValue c() {
        return JsonMap.j()
                .f("type", JsonValue.M(type))
                .f("goal", JsonValue.M(goal))
                .f("predicate", predicate)
                .a()
                .c();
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
                && Objects.equals(predicate == null ? null : predicate.c(),
                        that.predicate == null ? null : that.predicate.c());
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, goal, predicate == null ? null : predicate.c());
    }

    @Override
    public String toString() {
        return "Trigger" + c();
    }
}
