/*
 * Runs StateChangeCollector inside the x0 block of flow and passes each reported Boolean to
 * onDialog.
 */
package app.util

suspend fun CollectLaunchBlock(flow: n0.A_2, onDialog: (Boolean) -> Unit) {
    (flow as n0.P_2).x0 {
        StateChangeCollector(onDialog)
    }
}
