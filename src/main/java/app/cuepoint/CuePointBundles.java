/*
 * Stores one string value in a Bundle, parsed as long, int or boolean for known keys, some only
 * for a given cue point type, else kept as a string.
 */
package app.cuepoint;

import android.os.Bundle;
import android.text.TextUtils;
import app.util4.LogTags;

public final class CuePointBundles {

    /** Adds {@code key} and {@code value} to {@code bundle}, typed by the key and cue point type. */
    public static void putTypedExtra(
            Bundle bundle,
            String cuePointType,
            String key,
            String value) {
        try {
            // Switching on a null String throws, so a null key skips to the type checks and is
            // stored as a string.
            if (key != null) {
                switch (key) {
                    case "cue_time_start":
                    case "program_time_start":
                        bundle.putLong(key, Long.parseLong(value));
                        return;
                    case "cue_time_duration":
                    case "program_time_duration":
                    case "timestamp":
                        bundle.putInt(key, Integer.parseInt(value));
                        return;
                    case "cue_display":
                        // Never throws: any value but case-insensitive "true" stores false.
                        bundle.putBoolean(key, Boolean.parseBoolean(value));
                        return;
                    default:
                        break;
                }
            }

            // Reached only for keys outside the shared set above.
            if ("ad".equals(cuePointType)) {
                if ("ad_replace".equals(key)) {
                    bundle.putBoolean(key, Boolean.parseBoolean(value));
                    return;
                }
            } else if ("track".equals(cuePointType)) {
                if ("track_album_year".equals(key)) {
                    bundle.putInt(key, Integer.parseInt(value));
                    return;
                }
            }

            bundle.putString(key, value);
        } catch (NumberFormatException ex) {
            // A failed parse stores nothing; null or empty values fail silently, while one like
            // "12a" is logged.
            if (!TextUtils.isEmpty(value)) {
                LogTags.logException("CuePoint", ex, "Key:\"" + key + "\"  Value:\"" + value + "\"");
            }
        }
    }
}
