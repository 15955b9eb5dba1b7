/*
 * Continuation for J_2.a that holds J, K and the result L. n stores the result, sets M's sign bit
 * and calls J_2.a again.
 */
package app.lambda

class E_2(continuation: T5.e_2?): V5.c_2(continuation) {
    var J: n0.N_2? = null
    var K: kotlin.jvm.internal.w_2? = null
    var L: Any? = null
    var M = 0

    override fun n(result: Any?): Any? {
        this.L = result
        M = M or Integer.MIN_VALUE
        return J_2.a(0, null, this)
    }
}
