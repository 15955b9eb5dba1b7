/*
 * Checks ScannerActivity's handling of a read code on a device that has a back camera. A code that
 * is not a card shows the error dialog and stops decoding until that dialog is dismissed. A card
 * code then starts CardActivity with the code as its extra. Decoding is read from
 * QRCodeReaderView's private mQrDecodingEnabled field.
 */
package com.sytadex.tallera.ui.scanner

import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.sytadex.tallera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class ScannerActivityTest {
    /**
     * Reads the view's private flag by reflection, because it has no getter here.
     */
    private fun decoding(activity: ScannerActivity) =
        QRCodeReaderView::class.java.getDeclaredField("mQrDecodingEnabled").apply { isAccessible = true }.getBoolean(activity.binding.qrdecoderview)

    @Test
    fun aCodeThatIsNoCardShowsTheErrorAndDecodingGoesOnAfterIt() {
        // a device with a back camera
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Registers camera 0 as a back camera so the activity finds one during setup.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val activity = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        activity.onQRCodeRead("hello", null)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.scanner_error_message), shadowOf(dialog).message)
        // Decoding is off while the error dialog shows. It turns back on once the dialog is
        // dismissed and the main looper has run.
        assertFalse(decoding(activity))
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(decoding(activity))

        // Twenty-five cells: 12 of "01", the free "00" and 12 of "02".
        val code = "01".repeat(12) + "00" + "02".repeat(12)
        activity.onQRCodeRead(code, null)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CardActivityName, started.component!!.className)
        assertEquals(code, started.getStringExtra("cardCode"))
    }

    private companion object {
        const val CardActivityName = "com.sytadex.tallera.ui.result.CardActivity"
    }
}
