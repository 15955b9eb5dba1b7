/*
 * Turns menu and dialog clicks on the main activity into view-model calls, with one MenuClicks
 * instance per control and index choosing the action. The actions include stopping playback,
 * cycling and saving the board display mode, opening PatternActivity, checking the camera
 * permission, opening app settings, closing dialogs and starting the pro licence purchase. The
 * purchase path links the types: it builds a MenuClicks for store errors and a ProLicencePurchaser
 * for the result, and hands both to the store request.
 */
package app.bingo.bridge

import android.content.Intent
import android.net.Uri
import analytics.AppComponent
import app.bingo.DisplayMode
import app.licence.ProLicencePurchaser as ProductsCallback
import app.common.ErrorCallback
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getProductsWith
import com.sytadex.tallera.ui.game.MainActivity
import com.sytadex.tallera.ui.pattern.PatternActivity
import kotlin.jvm.internal.Lambda

class MenuClicks(
    val activity: MainActivity,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Several indices share one behaviour: 1 and 2, 4 to 6, 7 and 9, 11 and 12, and 0 and 14.
        // Any index not listed, such as 15, shows the purchase error dialog.
        when (index) {
            0 -> activity.viewModel.sendStopEvent()

            1 -> activity.viewModel.promptState.value = null

            2 -> activity.viewModel.promptState.value = null

            // Example: BALL_BOARD becomes ONLY_BALL, ONLY_BALL becomes ONLY_BOARD, and ONLY_BOARD
            // or any other mode goes back to BALL_BOARD.
            3 -> {
                val model = activity.viewModel
                val boardMode = model.displayMode
                // Cycle through the board display modes
                val newMode = when (boardMode.value) {
                    DisplayMode.BALL_BOARD -> DisplayMode.ONLY_BALL
                    DisplayMode.ONLY_BALL -> DisplayMode.ONLY_BOARD
                    else -> DisplayMode.BALL_BOARD
                }
                boardMode.value = newMode
                val editor = model.settings.prefs.edit()
                // Stored by ordinal, so reordering DisplayMode entries changes what saved values
                // mean.
                editor.putInt("BoardMode", newMode.ordinal)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
                (model.analytics as AppComponent).logVisualizationChange(newMode, "board")
            }

            4 -> {
                activity.viewModel.stopPlayback()
                activity.startActivity(Intent(activity, PatternActivity::class.java))
            }

            5 -> {
                activity.viewModel.stopPlayback()
                activity.startActivity(Intent(activity, PatternActivity::class.java))
            }

            6 -> {
                activity.viewModel.stopPlayback()
                activity.startActivity(Intent(activity, PatternActivity::class.java))
            }

            7 -> activity.viewModel.togglePlayPause()

            // Playback stops first. Only with the permission already granted does the pro prompt
            // toggle; otherwise the permission request is launched.
            8 -> {
                activity.viewModel.stopPlayback()
                // 0 means the camera permission is already granted
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    activity.viewModel.toggleProPrompt()
                } else {
                    androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")
                    activity.cameraPermissionLauncher.launch("android.permission.CAMERA")
                }
            }

            9 -> activity.viewModel.togglePlayPause()

            // Closes the permission dialog and opens the system settings page for this app,
            // addressed by the activity's package name.
            10 -> {
                val model = activity.viewModel
                model.showPermissionDialog.value = false
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + activity.packageName),
                )
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(268435456)
                activity.startActivity(intent)
            }

            11 -> activity.viewModel.showPermissionDialog.value = false

            12 -> activity.viewModel.showPermissionDialog.value = false

            // Asks the store for the "bingo_pro_licence" product. showStoreError is a MenuClicks
            // with index 15, which reaches the else branch and shows ErrorPurchaseDialogState.
            // onPurchased is a ProLicencePurchaser with index 2, which passes a Boolean to
            // setProUser. The store reports back through callbacks, and the stop event is sent
            // right after the request is issued.
            13 -> {
                val showStoreError = MenuClicks(activity, 15)
                val onPurchased = ProLicencePurchaser(activity, 2)
                Purchases.sharedInstance.getProductsWith(
                    listOf("bingo_pro_licence"),
                    ErrorCallback(showStoreError, 3),
                    ProductsCallback(activity, showStoreError, onPurchased),
                )
                activity.viewModel.sendStopEvent()
            }

            14 -> activity.viewModel.sendStopEvent()

            else -> activity.viewModel.promptState.value = ErrorPurchaseDialogState.INSTANCE
        }
    }
}
