/*
 * Continuation for J_2.b that holds J, the shared Ref K and the result L. n stores the result,
 * sets M's top bit and calls J_2.b again.
 */
package app.lambda

import kotlin.jvm.internal.Ref

class F_2 (continuation: T5.e_2?): V5.c_2(continuation) {
    var J: n0.u_2? = null
    var K: Ref.ObjectRef<Any?>? = null
    var L: Any? = null
    var M = 0

    override fun n(result: Any?): Any? {
        this.L = result
        M = M or Integer.MIN_VALUE
        return J_2.b(0, null, this)
    }
}
