package app.qrscan.repository

import com.application.zomato.qrScanner.data.QrResolvedDataWrapper
import com.application.zomato.qrScanner.data.QrScanPageDataWrapper
import m5.Call
import m5.g0.Field
import m5.g0.FormUrlEncoded
import m5.g0.GET
import m5.g0.POST
import m5.g0.QueryMap

/**
 * Retrofit service for the QR scan page and for resolving scanned data.
 */
interface QrScanService {

    /**
     * A null map is passed through for the query map.
     */
    @GET("zqr/scan_view")
    fun fetchScanView(@QueryMap params: Map<String, String>?): Call<QrScanPageDataWrapper>

    /**
     * Sent as a form field named scanned_data.
     */
    @FormUrlEncoded
    @POST("zqr/fetch_qr_data")
    fun fetchQrData(@Field("scanned_data") scannedData: String): Call<QrResolvedDataWrapper>
}
