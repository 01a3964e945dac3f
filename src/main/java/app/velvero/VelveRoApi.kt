/*
 * Declares the Retrofit POST call that fetches tamper-proof description data, sending the tab id
 * as a query parameter.
 */
package app.velvero

import retrofit2.Call
import retrofit2.http.POST as o
import retrofit2.http.Query as t

interface VelveRoApi {
    @o("order/tamper_proof_description.json")
    fun fetchVelveRoDetails(
        @t("tab_id") tabId: String
    ): Call<VelveRoResponse>

    companion object
}
