/*
 * Declares the two referral calls: submitting a referral and fetching benefits. Each call reports
 * its result only through the callback passed in, never as a return value.
 */
package app.refer.data

import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorBenefitResponse
import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorSubmitRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import app.callback3.Callback

/**
 * Handles communication with http service for refer company
 */
interface GarvoNorDataFetcher {

    /**
     * Callback<in ...> also accepts callbacks typed for any supertype of the response.
     */
    fun submitReferral(
        garvoNorSubmitRequestBody: GarvoNorSubmitRequestBody,
        callback: Callback<in DataMessageResponse>)

    fun fetchBenefits(
        callback: Callback<in GarvoNorBenefitResponse>)
}
