// Stand-in for the resource class of Chartbeat Android SDK (com.chartbeat.androidsdk.R). The SDK
// brings no resources here, so its app_name is the app's own, as resource merging would make it.
package com.chartbeat.androidsdk;

public final class R {

    private R() {
    }

    public static final class string {

        public static int app_name = com.sg.mc.android.itoday.R.string.app_name;

        private string() {
        }
    }
}
