/*
 * Retrofit interface for the two QR endpoints: a GET of the scan view with the repository's scan
 * params as query parameters, and a form POST that sends the scanned data in the field
 * scanned_data.
 */
package app.qrscan.repository

import com.application.zomato.qrScanner.data.QrResolvedDataWrapper
import com.application.zomato.qrScanner.data.QrScanPageDataWrapper
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface QrScanService {

    @GET("zqr/scan_view")
    fun fetchScanView(@QueryMap params: Map<String, String>?): Call<QrScanPageDataWrapper>

    @FormUrlEncoded
    @POST("zqr/fetch_qr_data")
    fun fetchQrData(@Field("scanned_data") scannedData: String): Call<QrResolvedDataWrapper>
}
