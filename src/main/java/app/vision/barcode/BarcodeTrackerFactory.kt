/*
 * Gives each barcode the detector reports its own tracker, built with the shared overlay and
 * listener, so every found code is drawn and reported separately.
 */
package app.vision.barcode

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.library.tonguestun.faworderingsdk.qrcode.views.camera.GraphicOverlay

/** Makes the tracker (and its overlay graphic) of each barcode found. */
class BarcodeTrackerFactory(
    private val overlay: GraphicOverlay<BarcodeGraphic>?,
    private val listener: BarcodeGraphicTracker.BarcodeUpdateListener?
) : MultiProcessor.Factory<Barcode> {

    override fun create(item: Barcode): Tracker<Barcode> {
        // A fresh graphic per barcode means one tracker's onDone removes only its own drawing from
        // the overlay.
        return BarcodeGraphicTracker(overlay, BarcodeGraphic(), listener)
    }
}
