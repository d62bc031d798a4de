/*
 * Holds two podcast labels as compile-time string constants.
 */
package com.galledex.content.model.analytics

object PodcastType {
    const val LN = "LN"
    const val CP = "CP"
}
