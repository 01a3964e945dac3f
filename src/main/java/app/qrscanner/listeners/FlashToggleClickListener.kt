/*
 * Toggles the camera flash between "off" and "torch" on click and swaps the flash button's
 * icon-font text to match the new mode.
 */
package app.qrscanner.listeners

import android.view.View
import com.application.zomato.R
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.atom.ZIconFontTextView
import app.resources3.ResourceUtils
import app.resources5.ViewIds

class FlashToggleClickListener(private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // A null cameraSource, or any other flash mode, matches neither branch, so neither the
        // mode nor the icon changes.
        when (activity.cameraSource?.flashMode) {
            "off" -> {
                activity.cameraSource?.setFlashMode("torch")
                // The icon is updated right after the mode is set, so the button shows the flash's
                // new state.
                activity.findViewById<ZIconFontTextView>(ViewIds.flashButton).text = ResourceUtils.getString(R.string.icon_font_flash_on)
            }
            "torch" -> {
                activity.cameraSource?.setFlashMode("off")
                activity.findViewById<ZIconFontTextView>(ViewIds.flashButton).text = ResourceUtils.getString(R.string.icon_font_flash_off)
            }
        }
    }
}
