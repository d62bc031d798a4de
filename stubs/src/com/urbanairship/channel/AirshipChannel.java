// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * This install's channel: its id and tags, kept in shared preferences. The SDK gets the id from
 * Airship's servers; here it is made on the device the first time, and kept.
 */
public class AirshipChannel {
    private static final String PREFERENCES = "com.urbanairship.preferences";
    private static final String ID = "channel.id";
    private static final String TAGS = "channel.tags";

    private final SharedPreferences preferences;

    public AirshipChannel(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getString(ID, null) == null) {
            preferences.edit().putString(ID, UUID.randomUUID().toString()).apply();
        }
    }

    public String getId() {
        return preferences.getString(ID, null);
    }

    /** The tags. */
    public Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(preferences.getStringSet(TAGS, Collections.emptySet())));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTagChanges(Set<String> added, Set<String> removed) {
        Set<String> tags = new HashSet<>(preferences.getStringSet(TAGS, Collections.emptySet()));
        tags.removeAll(removed);
        tags.addAll(added);
        preferences.edit().putStringSet(TAGS, tags).apply();
    }
}
