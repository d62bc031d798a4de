/*
 * Counts UTF-8 bytes by walking UTF-16 chars. A char below 0x80 counts 1 byte, one below 0x800
 * counts 2, and any other non-surrogate counts 3. A valid surrogate pair counts 4 and uses up two
 * chars.
 */
package app.utf8

/**
 * Returns the number of bytes to encode the string in UTF-8, starting at [beginIndex]
 * and ending just before [endIndex].
 */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
    var i = beginIndex

    if (beginIndex < 0) {
        throw IllegalArgumentException("beginIndex < 0: $beginIndex")
    }
    if (endIndex < beginIndex) {
        throw IllegalArgumentException("endIndex < beginIndex: $endIndex < $beginIndex")
    }
    if (endIndex > length) {
        throw IllegalArgumentException("endIndex > string.length: $endIndex > $length")
    }

    var result = 0L
    while (i < endIndex) {
        val c = get(i).toInt()
        when {
            c < 0x80 -> {
                result++
                i++
            }
            c < 0x800 -> {
                result += 2
                i++
            }
            c < 0xd800 || c > 0xdfff -> {
                result += 3
                i++
            }
            else -> {
                // A high surrogate at the end of the range has no partner, so low becomes 0 and
                // the one-byte case applies.
                val low = (if (i + 1 < endIndex) get(i + 1).toInt() else 0)
                when {
                    c > 0xdbff || low < 0xdc00 || low > 0xdfff -> {
                        result++
                        i++
                    }
                    else -> {
                        result += 4
                        i += 2
                    }
                }
            }
        }
    }
    return result
}
