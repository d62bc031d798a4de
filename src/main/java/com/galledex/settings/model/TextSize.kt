/*
 * Five text size steps, each with a scale factor and sp size.
 */
package com.galledex.settings.model

enum class TextSize(val scale: Float, val textSizeSp: Int) {
    X_SMALL(0.7f, 14),
    SMALL(0.85f, 16),
    DEFAULT(1.0f, 18),
    LARGE(1.15f, 20),
    X_LARGE(1.3f, 22)
}
