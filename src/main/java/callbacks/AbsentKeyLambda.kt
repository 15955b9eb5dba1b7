/*
 * Wraps a Bundle as a one-argument function that returns true when the given key is missing from
 * it. Every caseIndex value leads to the same containsKey check.
 */
package callbacks

import android.os.Bundle

class AbsentKeyLambda(@JvmField val caseIndex: Int, @JvmField val bundle: Bundle) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must be a String, or the cast throws ClassCastException before the
                // Bundle is checked.
                return isKeyAbsent(p1 as String)
            }
            
            else -> {
                return isKeyAbsent(p1 as String)
            }
        }
    }

    fun isKeyAbsent(key: String): Boolean {
        when (caseIndex) {
            0 -> {
                return !bundle.containsKey(key)
            }
            
            else -> {
                return !bundle.containsKey(key)
            }
        }
    }
}
