/*
 * Lambda that records selection handle semantics on an x0.j_2 receiver.
 */
package app.util

/**
 * Stores the selection handle info for the current position under [F.E_2.c].
 */
class SelectionSemanticsSetter(
    val changeHandler: F.m_2,
    val focusPropagator: Boolean,
    val contentDescriptorVisitor: Boolean,
) : (x0.v_2) -> Unit {
    /**
     * A single Long is read from changeHandler and used twice. focusPropagator picks
     * SelectionStart over SelectionEnd, contentDescriptorVisitor picks 1 over 3, and the last
     * argument is q5.b_2.U of that same Long.
     */
    override fun invoke(receiver: x0.v_2) {
        val valueOrNull: Long = changeHandler.a()

        (receiver as x0.j_2).k(
            F.E_2.c, F.D_2(
                if (focusPropagator) D.M_2.SelectionStart else D.M_2.SelectionEnd, valueOrNull, if (contentDescriptorVisitor) {
                    1
                } else {
                    3
                }, q5.b_2.U(valueOrNull)
            )
        )
    }
}
