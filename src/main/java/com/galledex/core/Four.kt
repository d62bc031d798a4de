package com.galledex.core

/**
 * A value of four parts, like Pair and Triple.
 */
data class Four<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
