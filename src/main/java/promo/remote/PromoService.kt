package promo.remote

import com.library.tonguestun.faworderingsdk.fawpromo.network.model.FwPromoRequestBody
import m5.g0.a
import m5.g0.k
import m5.g0.o
import m5.z
import promo.remote.model.PromoResponse

/**
 * The Accept header selects version 5 of the vendor media type for the promos endpoint.
 */
interface PromoService {
    @k("Accept: application/vnd.employee.vendor.example; version=5")
    @o("promo/promos")
    suspend fun postPromos(@a body: FwPromoRequestBody): z<PromoResponse>
}
