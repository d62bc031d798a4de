/*
 * Holds four nullable side offsets, each defaulting to zero.
 */
package com.galledex.ui.main.details.article

class Spacing(
    val top: Int? = 0,
    val right: Int? = 0,
    val left: Int? = 0,
    val bottom: Int? = 0,
)
