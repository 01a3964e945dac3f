package app.refer.data

import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.garvonor.persistence.EvdaTorDataContainer
import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorBenefitResponse
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource

/**
 * Holds the live data of the refer company requests
 */
class GarvoNorRepository(dataFetcher: GarvoNorDataFetcher) {

    /**
     * Held here, but no request in this class uses it.
     */
    val garvoNorDataFetcher = dataFetcher

    /**
     * Observers receive a Resource wrapping either the benefits or an error message.
     */
    val benefitLiveData = MutableLiveData<Resource<GarvoNorBenefitResponse>>()

    val formFieldsLiveData = MutableLiveData<List<EvdaTorDataContainer>>()

    /**
     * Set by GarvoNorSubmitCallback once a submit finishes.
     */
    val submitLiveData = MutableLiveData<Resource<DataMessageResponse>>()

}
