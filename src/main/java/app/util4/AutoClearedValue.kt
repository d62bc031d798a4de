package app.util4

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that lives as long as the fragment's view: it is dropped when the view is
 * destroyed, so adapters and listeners do not keep an old view alive. With an initializer, the
 * next read after that creates a new value; without one, it must be set again before it is read.
 */
class AutoClearedValue<T : Any>(
    private val fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: initializer?.invoke()?.also { value = it }
        ?: throw IllegalStateException("${property.name} is read before it is set or after the view is destroyed")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this, null)

fun <T : Any> Fragment.autoCleared(initializer: () -> T): AutoClearedValue<T> = AutoClearedValue(this, initializer)
