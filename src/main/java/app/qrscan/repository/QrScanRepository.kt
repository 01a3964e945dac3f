/*
 * Runs the two QR network requests and exposes their outcome as LiveData of Resource. loadScanPage
 * fetches the scan screen content into scanPageResult. loadResolvedData sends a scanned code and
 * lets QrResolveCallback fill resolvedResult. Each load first emits loading, then enqueues the
 * call and keeps the Call in a field so the view model can cancel it when it is cleared.
 * QrScanViewModel observes both results through its mapped LiveData.
 */
package app.qrscan.repository

import app.network.call.ApiCallback
import androidx.lifecycle.MutableLiveData
import com.application.zomato.qrScanner.data.QrResolvedData
import com.application.zomato.qrScanner.data.QrResolvedDataWrapper
import com.application.zomato.qrScanner.data.QrScanPageDataWrapper
import com.application.zomato.qrScanner.data.QrScanPageNetworkData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class QrScanRepository(
    val scanParams: HashMap<String, String>?,
    val qrScannerService: QrScanService
) {

    /**
     * Each loadScanPage replaces this, so only the newest scan page call can be cancelled; the
     * same holds for resolveCall and loadResolvedData.
     */
    var scanPageCall: Call<QrScanPageDataWrapper>? = null
    var resolveCall: Call<QrResolvedDataWrapper>? = null
    val scanPageResult = MutableLiveData<Resource<QrScanPageNetworkData>>()
    val resolvedResult = MutableLiveData<Resource<QrResolvedData>>()

    fun loadScanPage() {
        // setValue must run on the main thread; the callers shown are getInitialData and the retry
        // click listener.
        scanPageResult.value = Resource.factory.loading()
        scanPageCall = qrScannerService.fetchScanView(scanParams)
        scanPageCall?.enqueue(object : ApiCallback<QrScanPageDataWrapper>() {
            override fun onResponseImpl(call: Call<QrScanPageDataWrapper>?, resp: Response<QrScanPageDataWrapper>) {
                // A body whose status is not "success" is handled the same as a missing body.
                val respBody = resp.body()?.takeIf { it.status == "success" }
                if (respBody != null) {
                    val data = respBody.response
                    if (data != null) {
                        scanPageResult.postValue(Resource.factory.success(data))
                    } else {
                        scanPageResult.postValue(Resource.factory.error())
                    }
                } else {
                    scanPageResult.value = Resource.factory.error()
                }
            }

            // Network failures land here; a cancelled call posts nothing, so clearing the view
            // model produces no error overlay.
            override fun onFailureImpl(call: Call<QrScanPageDataWrapper>?, throwable: Throwable) {
                if (call?.isCanceled() != true) {
                    scanPageResult.postValue(Resource.factory.error())
                }
            }
        })
    }

    fun loadResolvedData(scannedData: String) {
        // postValue may be called from any thread; observers receive the loading value on a later
        // main-thread pass.
        resolvedResult.postValue(Resource.factory.loading())
        // URLEncoder uses form encoding, e.g. "a b&c" becomes "a+b%26c", before the text is passed
        // to the service.
        val encodedData = URLEncoder.encode(scannedData, StandardCharsets.UTF_8.name())
        resolveCall = qrScannerService.fetchQrData(encodedData)
        resolveCall?.enqueue(QrResolveCallback(this))
    }
}
