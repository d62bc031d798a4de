// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.analytics;

/** The player's analytics settings; nothing is sent anywhere. */
public class Analytics {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
