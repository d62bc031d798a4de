package com.valnedor.mobilesso;

/**
 * toString() gives the lower-case text that sign-up sends and the gender screens compare with.
 */
public enum MCMobileSSOUserGender {
    Male("male"),
    Female("female"),
    PreferNotToSay("prefer not to say");

    private final String value;

    MCMobileSSOUserGender(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
