package app.vision.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.vision.barcode.Barcode
import com.library.tonguestun.faworderingsdk.qrcode.views.camera.GraphicOverlay

/** A found barcode drawn on the camera overlay: its display value, in white. */
class BarcodeGraphic : GraphicOverlay.Graphic() {

    var barcode: Barcode? = null

    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 36f
    }

    override fun draw(canvas: Canvas) {
        barcode?.displayValue?.let { canvas.drawText(it, 0f, textPaint.textSize, textPaint) }
    }
}
