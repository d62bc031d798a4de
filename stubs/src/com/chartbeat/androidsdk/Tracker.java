// Stand-in for Chartbeat Android SDK (com.chartbeat.androidsdk): Tracker. It accepts every call and
// sends nothing.
package com.chartbeat.androidsdk;

import android.content.Context;

import java.util.Collection;

public final class Tracker {

    private Tracker() {
    }

    public static void setupTracker(String accountId, String domain, Context context) {
    }

    public static void trackView(Context context, String viewId, String viewTitle) {
    }

    public static void setAuthors(Collection<String> authors) {
    }

    public static void setSections(String sections) {
    }

    public static void userInteracted() {
    }

    public static void userTyped() {
    }

    public static void userLeftView(String viewId) {
    }
}
