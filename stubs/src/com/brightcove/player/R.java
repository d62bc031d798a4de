// Stand-in for the resources of the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player;

/** The library resources that the app reads; each points at the framework resource of that name. */
public final class R {
    public static final class color {
        public static final int white = android.R.color.white;

        private color() {
        }
    }

    private R() {
    }
}
