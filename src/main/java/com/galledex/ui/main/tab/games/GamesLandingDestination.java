/*
 * Empty final class; nothing can subclass it, and it declares nothing.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingDestination {
}
