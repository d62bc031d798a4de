// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.edge;

/** Why a catalog request failed. */
public class CatalogError {
    private final String message;

    CatalogError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CatalogError{" + message + "}";
    }
}
