package com.sytadex.tallera.ui.scanner

import android.app.AlertDialog
import android.graphics.PointF
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import app.bingo.bridge.InjectableActivity
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.sytadex.tallera.R
import databinding.ScannerBinding

class ScannerActivity : InjectableActivity(4), QRCodeReaderView.OnQRCodeReadListener {

    lateinit var binding: ScannerBinding

    val viewModel by viewModels<ScannerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.qrdecoderview.setOnQRCodeReadListener(this)
        binding.qrdecoderview.setQRDecodingEnabled(true)
        // Camera id 0 is requested for the preview.
        binding.qrdecoderview.setPreviewCameraId(0)

        binding.closeScanner.setOnClickListener {
            finish()
        }

        // A code that is no card shows the error; decoding stays off until the dialog is dismissed.
        viewModel.invalidCode.observe(this) {
            if (it == true) {
                viewModel.invalidCode.value = false
                showAlertDialog(R.string.scanner_error_title, R.string.scanner_error_message, R.string.scanner_close)
            }
        }
    }

    /**
     * The camera is released while paused and restarted on resume, so it is held only while this
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.qrdecoderview.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        binding.qrdecoderview.startCamera()
        binding.qrdecoderview.setQRDecodingEnabled(true)
    }

    /**
     * Callback triggered when a QR is decoded
     *
     * @param text The text encoded in the QR
     * @param points points where the QR control points are placed
     */
    override fun onQRCodeRead(text: String?, points: Array<out PointF?>?) {
       // Every decode is handed to the view model, which receives the application and the raw
       // text, possibly null. Decoding stops meanwhile: a card opens once, not at every frame.
       binding.qrdecoderview.setQRDecodingEnabled(false)
       viewModel.trySetResult(this.application, text)
    }

    /**
     * Dismissing the dialog re-enables QR decoding so scanning can continue; the positive button
     * closes the scanner instead.
     */
    fun showAlertDialog(@StringRes title: Int, @StringRes message: Int, @StringRes button: Int) {
        val alert = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setPositiveButton(button) { _, _ ->
            finish()
        }
        alert.setOnDismissListener {
            binding.qrdecoderview.setQRDecodingEnabled(true)
        }
        alert.create()
        alert.show()
    }
}
