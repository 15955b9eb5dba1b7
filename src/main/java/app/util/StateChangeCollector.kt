package app.util

/**
 * Waits for pointer events in the initial pass forever and reports each one to [onEvent].
 */
suspend fun n0.N_2.StateChangeCollector(onEvent: (Boolean) -> Unit) {
    // Never returns normally; it ends only when the enclosing coroutine is cancelled.
    while (true) {
        val event = a(n0.l_2.Initial)
        onEvent(!f3.A_2.l(event))
    }
}
