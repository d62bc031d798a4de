/*
 * Final class with no members; only its implicit default constructor exists.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingConfig {
}
