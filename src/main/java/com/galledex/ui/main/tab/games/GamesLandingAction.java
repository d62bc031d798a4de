/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingAction {
}
