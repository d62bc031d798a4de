package com.galledex.ui.authentication.registration

/**
 * Declared var at top level, so a change made anywhere in this package is seen by every reader.
 */
var YEAR_RANGE = 119
