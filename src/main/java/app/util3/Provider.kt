/*
 * Supplies a value of type E on demand, and out makes the interface covariant in E.
 */
package app.util3

interface Provider<out E> {
    fun get(): E
}
