/*
 * Defines a logging contract that takes a tag, a priority, an optional throwable and a lazily
 * built message.
 */
package app.util3

interface Logger {

    fun log(tag: String, priority: Int, t: Throwable?, message: () -> String)
}
