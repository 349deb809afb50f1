/*
 * A property delegate that lets subclasses react after each write: setValue stores the new value
 * first, then calls afterChange, which does nothing by default.
 */
package app.property.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(@JvmField var value: V) {

    open fun afterChange(property: KProperty<*>) {}

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * This method is not an operator, so Kotlin's by syntax can only read through this delegate.
     * Writes must call setValue directly.
     */
    fun setValue(value: V, property: KProperty<*>) {
        this.value = value
        afterChange(property)
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }

}
