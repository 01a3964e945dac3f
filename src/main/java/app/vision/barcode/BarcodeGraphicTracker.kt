package app.vision.barcode

import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.library.tonguestun.faworderingsdk.qrcode.views.camera.GraphicOverlay

/**
 * Follows one found barcode: shows it on the overlay and tells the listener it was detected.
 */
class BarcodeGraphicTracker(
    private val overlay: GraphicOverlay<BarcodeGraphic>?,
    private val graphic: BarcodeGraphic,
    private val listener: BarcodeUpdateListener?
) : Tracker<Barcode>() {

    /** Told of each barcode found. */
    interface BarcodeUpdateListener {
        fun onBarcodeDetected(barcode: Barcode?)
    }

    override fun onNewItem(id: Int, item: Barcode) {
        graphic.barcode = item
        overlay?.add(graphic)
        listener?.onBarcodeDetected(item)
    }

    override fun onDone() {
        overlay?.remove(graphic)
    }
}
