/*
 * Retry action for the scan page error overlay: a click reloads the scan page through the view
 * model's repository.
 */
package app.qrscan.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class QrRetryClickListener(private val parent: QrScanViewModel) : ClickListener {
    override fun onClick(buttonView: View) {
        parent.repository.loadScanPage()
    }
}
