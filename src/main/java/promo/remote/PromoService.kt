/*
 * Retrofit endpoint that POSTs a promo request body to promo/promos with a fixed Accept header. It
 * returns the whole HTTP Response around the parsed PromoResponse, so callers can check the status
 * before reading the body.
 */
package promo.remote

import com.library.tonguestun.faworderingsdk.fawpromo.network.model.FwPromoRequestBody
import retrofit2.http.Body as a
import retrofit2.http.Headers as k
import retrofit2.http.POST as o
import retrofit2.Response as z
import promo.remote.model.PromoResponse

interface PromoService {
    @k("Accept: application/vnd.employee.vendor.example; version=5")
    @o("promo/promos")
    suspend fun postPromos(@a body: FwPromoRequestBody): z<PromoResponse>
}
