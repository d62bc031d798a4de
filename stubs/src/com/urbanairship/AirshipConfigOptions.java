// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship;

import android.content.Context;

/** Airship's configuration. Only the log level is kept: no app key is needed without servers. */
public class AirshipConfigOptions {
    final int logLevel;

    private AirshipConfigOptions(Builder builder) {
        this.logLevel = builder.logLevel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int logLevel = android.util.Log.ERROR;

        private Builder() {
        }

        /** Would read airshipconfig.properties; its keys and secrets are of no use here. */
        public Builder applyDefaultProperties(Context context) {
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
