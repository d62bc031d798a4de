/*
 * Final class declaring no members; its body holds only a blank line.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingIntent {

}
