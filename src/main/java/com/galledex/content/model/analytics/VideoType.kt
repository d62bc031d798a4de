/*
 * Groups two string constants, CP and LN, each equal to its own name.
 */
package com.galledex.content.model.analytics

object VideoType {
    const val CP = "CP"
    const val LN = "LN"
}
