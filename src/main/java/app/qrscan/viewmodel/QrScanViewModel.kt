/*
 * Drives the QR scan screen from the repository's two LiveData streams. The scan page result is
 * mapped into page content, a header and collapsed or expanded bottom-sheet texts, and into a
 * loading, error or content overlay whose error state offers a retry. onQrScanned logs an
 * analytics event, fires the dismiss event, sets a resolving flag and asks the repository to
 * resolve the code. The resolve result then becomes either an action or failure data. The flag
 * blocks further scans until 2 seconds after a success or error is mapped, and onCleared cancels
 * both pending calls.
 */
package app.qrscan.viewmodel

import androidx.lifecycle.Transformations
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import app.analytics.event.AnalyticsEvent
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.qrscan.repository.QrScanRepository
import app.resources3.ResourceUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.R
import com.application.zomato.qrScanner.data.BottomSheetCollapsed
import com.application.zomato.qrScanner.data.BottomSheetExpanded
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData

class QrScanViewModel(val repository: QrScanRepository, val curator: QrScanConstants) : ViewModel(), QrScanViewContract {

    /**
     * True from an accepted scan until resetResolvingRunnable runs; while it is true, onQrScanned
     * drops every scan.
     */
    private var resolving: Boolean = false
    /**
     * Fields set for one status stay set for later ones unless overwritten, e.g. sizeType 1 from
     * loading is still 1 after success.
     */
    private val overlayData = CyraVioData()
    /**
     * Runs the resolving reset on the main thread after resetDelayMs.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resetResolvingRunnable = Runnable {
        resolving = false
    }

    /**
     * A result mapped at time t lets new scans through from about t + 2000 ms.
     */
    private val resetDelayMs = 2000L
    /**
     * Only SUCCESS with non-null data produces page data; loading, errors and null data all map to
     * null.
     */
    val pageData: LiveData<ZQrScanPageData?> = Transformations.map(repository.scanPageResult) {
        if (it.status == Resource.Status.SUCCESS) {
            it.data?.let { data ->
                ZQrScanPageData().apply {
                    headerTitle = ZTextData.Companion.create(15, data.headerData?.pageTitle, textColor = R.color.sushi_white)
                    headerButtonData = data.headerData?.rightButtons
                    // Later items overwrite the same fields, so the last collapsed and the last
                    // expanded item in the list win; other item types are skipped.
                    data.bottomSheetData?.stateItems?.forEach { item ->
                        when (item) {
                            is BottomSheetCollapsed -> {
                                sheetCollapsedTitle = ZTextData.Companion.create(26, item.collapsedTitle, textColor = R.color.sushi_grey_700)
                                sheetCollapsedTextField = item.collapsedTextField

                            }
                            is BottomSheetExpanded -> {
                                sheetExpandedTitle = ZTextData.Companion.create(23, item.expandedTitle, textColor = R.color.sushi_grey_600)
                                sheetExpandedTextField = item.expandedTextField
                                sheetExpandedButtonData = item.expandedButton
                            }
                        }
                    }
                }
            }
        } else null

    }

    override fun getDismissEvent() = dismissEvent
    private val dismissEvent = SingleLiveEvent<Void?>()

    override fun onQrScanned(scannedData: String, isNative: Boolean) {

        // Scans are ignored until the previous one has been resolved
        if (!resolving) {
            val scanParams = repository.scanParams
            val event = AnalyticsEvent.builder()
            event.eventName = "zqr_app_scan_init"
            event.firstValue = scannedData
            event.secondValue = "valid_qr"
            // toString on a missing value or a null map gives the text "null", while fourthValue
            // stays a real null.
            event.thirdValue = scanParams?.get("qr_type").toString()
            event.fourthValue = scanParams?.get("res_id")
            event.sixthValue = isNative.toString()
            event.track()
            // Fired before the request starts, so observers react to each accepted scan without
            // waiting for the result.
            dismissEvent.postValue(null)
            // Set before the request, so a second scan arriving while the first is in flight is
            // dropped.
            resolving = true
            repository.loadResolvedData(scannedData)
        }
    }

    /**
     * One CyraVioData instance is mutated and emitted again for every status.
     */
    val overlayLiveData: LiveData<CyraVioData?> = Transformations.map(repository.scanPageResult) {
        when(it.status) {
            Resource.Status.SUCCESS -> {
                overlayData.overlayType = 0
                overlayData
            }
            Resource.Status.ERROR -> {
                overlayData.overlayType = 1
                overlayData.sizeType = 1
                overlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                // A new retry listener is attached on every error; clicking it reloads the page,
                // which emits loading again through this same mapping.
                overlayData.ncvRefreshClickListener = QrRetryClickListener(this)
                overlayData
            }
            Resource.Status.LOADING -> {
                overlayData.overlayType = 2
                overlayData.progressBarType = 1
                overlayData.sizeType = 1
                overlayData
            }
        }
    }

    /**
     * Posted only from inside actionLiveData's mapping, so failures arrive only while
     * actionLiveData has an active observer.
     */
    private val resolvingFailedData = MutableLiveData<ZQRResolvingFailedData?>()

    /**
     * Success yields the action data, or null if there is none. An error yields null and posts
     * failure data instead. Loading yields null.
     */
    val actionLiveData: LiveData<ActionItemData?> = Transformations.map(repository.resolvedResult) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // The result has already arrived, but new scans stay blocked until this delayed
                // reset runs.
                handler.postDelayed(resetResolvingRunnable, resetDelayMs)
                it.data?.actionData
            }
            Resource.Status.ERROR -> {
                handler.postDelayed(resetResolvingRunnable, resetDelayMs)
                // If the server sent a blocker bottom sheet, the failure carries that sheet with
                // no message and the mapping returns null early. Otherwise the failure carries the
                // server message or the generic error string.
                it.data?.blockerData?.bottomSheet?.let { sheet ->
                    resolvingFailedData.postValue(ZQRResolvingFailedData(null, ZDineBottomSheetData.fromBlockerData(sheet)))
                    return@map null
                }
                resolvingFailedData.postValue(ZQRResolvingFailedData(it.message
                        ?: ResourceUtils.getString(R.string.qr_scan_error_msg)))
                null
            }
            Resource.Status.LOADING -> null
        }
    }

    override fun getOverlayData() = overlayLiveData

    override fun getActionData() = actionLiveData

    override fun getInitialData() = repository.loadScanPage()

    override fun getPageDataLD() = pageData

    override fun getResolvingFailedData() = resolvingFailedData

    /**
     * Cancelling both calls makes their failure callbacks see isCanceled and post nothing to the
     * repository's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        repository.scanPageCall?.cancel()
        repository.resolveCall?.cancel()
    }
}
