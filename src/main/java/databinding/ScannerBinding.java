/*
 * Binds the views of layout/scanner.xml. Both inflate methods end in bind, which casts the root to
 * a FrameLayout and finds the close button and the QR reader view by id. The one-argument inflate
 * is the three-argument one with no parent and no attaching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.sytadex.tallera.R;

/** The view binding of layout/scanner.xml, written the way the generated one is. */
public final class ScannerBinding {
    private final FrameLayout rootView;
    public final Button closeScanner;
    public final QRCodeReaderView qrdecoderview;

    private ScannerBinding(FrameLayout rootView, Button closeScanner, QRCodeReaderView qrdecoderview) {
        this.rootView = rootView;
        this.closeScanner = closeScanner;
        this.qrdecoderview = qrdecoderview;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added here instead, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScannerBinding bind(View rootView) {
        return new ScannerBinding((FrameLayout) rootView, rootView.findViewById(R.id.closeScanner),
                rootView.findViewById(R.id.qrdecoderview));
    }
}
