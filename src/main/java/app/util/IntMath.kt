package app.util

// Int.MIN_VALUE stands for "no value"
fun Int.toNullableInt(): Int? {
    return if (this == Int.MIN_VALUE) null
    else this
}

/**
 * Flips the sign only when isPositive is true: 5 becomes -5, and -5 becomes 5.
 */
fun Int.negateIf(isPositive: Boolean): Int {
    return if (isPositive) -this
    else this
}
