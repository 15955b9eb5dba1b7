/*
 * Collects the flow that x5.b_2.U builds from y.q_2(state, 5) with MultiCaseCollector case 0,
 * which snaps or animates collector and launches any animation in coroutineScope.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

suspend fun CollectorSuspendLambda(
    coroutineScope: CoroutineScope,
    state: K.o1_2,
    collector: t.d_2,
) {
    x5.b_2.U(
        y.q_2(state, 5)
    ).collect(
        MultiCaseCollector(
            state = collector,
            value = 0,
            destination = coroutineScope,
        )
    )

}
