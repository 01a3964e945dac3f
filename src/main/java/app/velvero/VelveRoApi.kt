package app.velvero

import m5.Call
import m5.g0.o
import m5.g0.t

/**
 * The tab id is sent as a query parameter.
 */
interface VelveRoApi {
    @o("order/tamper_proof_description.json")
    fun fetchVelveRoDetails(
        @t("tab_id") tabId: String
    ): Call<VelveRoResponse>

    companion object
}
