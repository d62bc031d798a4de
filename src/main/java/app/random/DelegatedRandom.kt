package app.random

import kotlin.random.Random

/**
 * Base [Random] that delegates to a [java.util.Random].
 */
abstract class DelegatedRandom : Random() {

    /** The [java.util.Random] instance this [Random] delegates to. */
    abstract val delegate: java.util.Random

    override fun nextBits(bitCount: Int): Int =
        delegate.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    /**
     * Both nextInt overloads call the delegate directly and do not go through nextBits.
     */
    override fun nextInt(): Int = delegate.nextInt()
    override fun nextInt(until: Int): Int = delegate.nextInt(until)
}
