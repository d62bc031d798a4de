/*
 * Gender enumeration with exactly two values and no fallback constant.
 */
package com.galledex.analytics.domain.analytics

enum class Gender {
    MALE,
    FEMALE
}
