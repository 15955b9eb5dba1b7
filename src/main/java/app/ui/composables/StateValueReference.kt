/*
 * Property reference that reads the current value of a State receiver each time get is called.
 */
package app.ui.composables

import runtime.State

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    receiver: Any?,
    klass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, klass, name, signature, flags) {
    override fun get(): Any? {
        // A receiver that is not a State throws ClassCastException.
        return (receiver as State<*>).value
    }
}
