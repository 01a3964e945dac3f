/*
 * Contract that QrScanViewModel implements for the scan screen. getInitialData starts the page
 * load, and onQrScanned submits a scan. The getters expose LiveData for the overlay, action, page
 * content, dismissal and resolve failures.
 */
package app.qrscan.viewmodel

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData

interface QrScanViewContract {

    fun getInitialData()
    /**
     * In QrScanViewModel, isNative is only recorded in the analytics event.
     */
    fun onQrScanned(scannedData: String, isNative: Boolean)
    fun getOverlayData(): LiveData<CyraVioData?>?
    fun getActionData(): LiveData<ActionItemData?>?
    fun getPageDataLD(): LiveData<ZQrScanPageData?>?
    fun getDismissEvent(): SingleLiveEvent<Void?>?
    fun getResolvingFailedData(): LiveData<ZQRResolvingFailedData?>?

}
