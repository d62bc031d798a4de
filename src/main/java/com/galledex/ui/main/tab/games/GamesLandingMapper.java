/*
 * Empty final class with no fields or methods to call.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingMapper {
}
