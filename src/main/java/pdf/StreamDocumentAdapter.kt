/*
 * Serves a ready PDF stream to Android printing. Layout reports one document with no page count
 * set, and each write copies all the bytes whatever pages are asked for.
 */
package pdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Hands a ready PDF (the bundled tickets) to the print framework: the document is copied as it is,
 * on every write the framework asks for.
 */
class StreamDocumentAdapter(private val input: InputStream) : PrintDocumentAdapter() {
    /**
     * The bytes are read on the first write and kept, and use closes the stream, so later writes
     * reuse the same bytes.
     */
    private val document by lazy { input.use { it.readBytes() } }

    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback, extras: Bundle?) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder("bingo_tickets.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
        // true reports the layout as changed, so the framework goes on to request a write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback) {
        FileOutputStream(destination.fileDescriptor).use { it.write(document) }
        callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
    }
}
