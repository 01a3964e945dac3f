package app.referral.qrcode

import android.content.Context
import android.graphics.Bitmap
import app.databinding2.QrCodeBitmapTask

/**
 * Draws the QR code of [value] off the main thread (as app.databinding2.QrCodeBitmapTask does),
 * a square of the app's large QR size, and hands the bitmap to [callback] on the main thread; an
 * empty value, or one that cannot be encoded, gives null.
 */
class QrCodeGenerator(context: Context, value: String?, callback: Callback) : QrCodeBitmapTask(
    context.resources.getDimensionPixelSize(app.Dimen.qr_large),
    value,
    QrCodeBitmapCallback { bitmap -> callback.onBitmapGenerated(bitmap) }
) {

    /** Receives the generated bitmap, or null when none could be drawn. */
    interface Callback {
        fun onBitmapGenerated(bitmap: Bitmap?)
    }
}
