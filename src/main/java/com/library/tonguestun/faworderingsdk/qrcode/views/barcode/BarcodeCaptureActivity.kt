package com.library.tonguestun.faworderingsdk.qrcode.views.barcode

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The canteen's barcode scanner, started for a result (with "AutoFocus"); a code read comes back as
 * the "Barcode" extra. Camera barcode detection (the Play services vision API) is not served in this
 * build, so, as on a device without a camera, the screen ends at once as cancelled and returns no
 * code.
 */
class BarcodeCaptureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
