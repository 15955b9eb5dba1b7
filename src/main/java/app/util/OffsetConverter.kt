package app.util

/**
 * Lambdas converting between packed offsets and two-component vectors.
 */
object OffsetConverter {
    /**
     * Invalid packed values map to F.L_2.a instead of being unpacked.
     */
    val TO_OFFSET : (Any) -> Any = {
        val packedValue = (it as c0.c_2).a
        if (q5.b_2.U(packedValue)) {
            t.q_2(c0.c_2.d(packedValue), c0.c_2.e(packedValue))
        } else {
            F.L_2.a
        }
    }
    /**
     * Inverse of TO_OFFSET for valid values: both components are packed back into one Long.
     */
    val FROM_OFFSET : (Any) -> Any = {
        c0.c_2(q5.b_2.e((it as t.q_2).a, it.b))
    }

    // Ignores its argument and returns Unit.
    val IDENTITY : (Any) -> Any = { Unit }
}
