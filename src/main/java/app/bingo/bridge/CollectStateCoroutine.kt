/*
 * Sends GoToScanAction on eventFlow; a ProLicencePurchaser with index 1 answers that event by
 * calling activity.goToScan().
 */
package app.bingo.bridge

import com.sytadex.tallera.ui.game.MainViewModel

suspend fun MainViewModel.collectState() {
    eventFlow.send(GoToScanAction.INSTANCE)
}
