/*
 * Pairs an automation Trigger with the JSON event that goes with it, and converts that pair to and
 * from a JSON map with the keys trigger and event. fromJson reads the map that toJsonValue writes,
 * so both must keep the same key names for a round trip to work. Equality and hashing combine both
 * fields.
 */
package app.automation;

import com.urbanairship.automation.Trigger;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import com.urbanairship.json.JsonSerializable;

/**
 * A trigger together with its event data.
 */
public class TriggerContext implements JsonSerializable {

    /**
     * Both fields are public and non-final. Changing one after an instance is placed in a
     * hash-based collection alters its hash code.
     */
    public Trigger trigger;
    public JsonValue event;

    public TriggerContext(Trigger trigger, JsonValue event) {
        this.trigger = trigger;
        this.event = event;
    }

    /**
     * Factory method to convert the JsonValue to TriggerContext.
     *
     * @param triggerContextJson the json to be converted into a TriggerContext
     */
    public static TriggerContext fromJson(final JsonValue triggerContextJson) throws JsonException {
        // The event is read before the trigger, and any JsonException from Trigger.fromJson passes
        // up to the caller.
        JsonValue event = triggerContextJson.optMap().opt("event");
        Trigger trigger = Trigger.fromJson(triggerContextJson.optMap().opt("trigger"));
        return new TriggerContext(trigger, event);
    }

    public JsonValue getEvent() {
        return event;
    }

    @Override
    public JsonValue toJsonValue() {
        return com.urbanairship.json.JsonMap.newBuilder()
                .put("trigger", trigger)
                .put("event", event)
                .build()
                .toJsonValue();
    }

    public Trigger getTrigger() {
        return trigger;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TriggerContext that = (TriggerContext) o;

        if (!trigger.equals(that.trigger)) return false;
        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        int result = trigger.hashCode();
        result = 31 * result + event.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TriggerContext{" +
                "trigger=" + trigger +
                ", event=" + event +
                '}';
    }
}
