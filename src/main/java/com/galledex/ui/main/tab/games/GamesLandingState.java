/*
 * Final class with an empty body, so it holds no state.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingState {

}
