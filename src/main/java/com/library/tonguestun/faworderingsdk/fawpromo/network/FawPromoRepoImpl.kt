/*
 * Fetches promos by parsing a stored JSON string into a request body and posting it through the
 * promo service. The work runs on the IO dispatcher, and the reply is turned into a Resource by
 * the response processor. Any exception from parsing, the call or processing is mapped into a
 * Resource by the error mapper, so nothing is thrown to the caller.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.network

import core.base.data.json.gson.BaseGsonParser
import app.ui.zalvorix.ErrorResourceMapper as ErrorProcessor
import com.library.tonguestun.faworderingsdk.basecomponent.baserepo.NetworkResponseProcessor
import com.library.tonguestun.faworderingsdk.fawpromo.network.model.FwPromoRequestBody
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import promo.remote.PromoRemoteSource
import promo.remote.PromoService
import promo.remote.model.PromoResponse

class FawPromoRepoImpl(
    private val service: PromoService,
    private val postParams: String
) : PromoRemoteSource {

    override suspend fun fetchPromos(): Resource<PromoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val body: FwPromoRequestBody =
                    BaseGsonParser.convertJson(postParams, FwPromoRequestBody::class.java)
                val promosResponse = service.postPromos(body)
                NetworkResponseProcessor<PromoResponse>().processNetworkResponse(promosResponse)!!
            } catch (e: Exception) {
                // A parse failure lands here as well as a network failure.
                ErrorProcessor<PromoResponse>().map(e)
            }
        }
    }
}
