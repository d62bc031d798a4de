// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

/** Collects tag changes for a channel; they take effect on apply. */
public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> added = new HashSet<>();
    private final Set<String> removed = new HashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTag(String tag) {
        removed.remove(tag);
        added.add(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        added.remove(tag);
        removed.add(tag);
        return this;
    }

    public void apply() {
        channel.applyTagChanges(added, removed);
    }
}
