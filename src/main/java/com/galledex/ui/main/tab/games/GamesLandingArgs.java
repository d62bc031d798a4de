/*
 * An empty final class with no fields and no methods.
 */
package com.galledex.ui.main.tab.games;

public final class GamesLandingArgs {
}
