/*
 * Declares a final class without members, so its instances carry no data.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingEffect {
}
