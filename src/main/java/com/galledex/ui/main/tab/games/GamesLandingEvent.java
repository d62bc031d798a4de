/*
 * An empty final class, instantiable only through its implicit default constructor.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingEvent {
}
