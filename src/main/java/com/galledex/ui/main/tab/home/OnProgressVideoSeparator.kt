package com.galledex.ui.main.tab.home

/**
 * Ignores its input and always yields ",".
 */
val keyPointsTransform3: (String) -> CharSequence =
    { "," }
