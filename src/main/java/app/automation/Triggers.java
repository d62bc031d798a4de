package app.automation;

import com.urbanairship.automation.Trigger;

/**
 * Convenience helper to build Triggers.
 */
public class Triggers {

    /**
     * Creates a typed builder.
     *
     * @return The typed trigger builder.
     */
    public static TypedTriggerBuilder createTypedBuilder() {
        // The type is fixed at 1; the builder has no goal setter, so goal stays 1.0 unless the
        // public field is assigned.
        return new TypedTriggerBuilder(1);
    }

    /**
     * Creates a NoArgTriggerBuilder.
     *
     * @return The NoArgTriggerBuilder.
     */
    public static NoArgTriggerBuilder createNoArgBuilder() {
        return new NoArgTriggerBuilder();
    }

    /**
     * A TypedTriggerBuilder builder for the trigger.
     */
    public static class TypedTriggerBuilder {

        public final int type;
        public double goal = 1.0;

        public TypedTriggerBuilder(int type) {
            this.type = type;
        }

        /**
         * Builds the trigger.
         *
         * @return The trigger.
         */
        public Trigger build() {
            return new Trigger(type, goal, null);
        }

    }

    /**
     * The trigger builder.
     */
    public static class NoArgTriggerBuilder {

        public double goal = 1.0;

        public NoArgTriggerBuilder() {
        }

        /**
         * Sets the goal of the trigger.
         * Defaults to 1.0.
         *
         * @param goal The goal.
         * @return The trigger builder.
         */
        public NoArgTriggerBuilder withGoal(double goal) {
            // Stores any double unchecked, including zero or negative values.
            this.goal = goal;
            return this;
        }

        /**
         * Builds the trigger.
         *
         * @return The trigger.
         */
        public Trigger build() {
            // Every trigger from this builder gets type 9 with the current goal.
            return new Trigger(9, goal, null);
        }

    }

}
