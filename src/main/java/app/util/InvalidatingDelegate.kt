/*
 * Property delegate that stores a value and runs the invalidator only when an assignment changes
 * it by equals. Assigning 5 to a property that already holds 5 runs nothing.
 */
package app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InvalidatingDelegate<T>(private var value: T, private val invalidator: () -> Unit) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value != value) {
            this.value = value
            invalidator.invoke()
        }
    }
}
