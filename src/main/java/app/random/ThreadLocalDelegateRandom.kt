/*
 * Delegates to a per-thread java.util.Random that is created on each thread's first use, so
 * threads never share one generator.
 */
package app.random

internal class ThreadLocalDelegateRandom : DelegatedRandom() {
    private val holder = RandomHolder()
    override val delegate: java.util.Random
        get() = holder.get()

    private class RandomHolder : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
