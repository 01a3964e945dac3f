package app.pending.info

import app.user.service.UserRepository
import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.pendingInfo.model.InfoMetaDataResponse
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.zomato.commons.network.Resource

/**
 * Holds the live data the pending-info screen observes; the view model listens to both fields
 * forever.
 */
class PendingInfoRepository(private val userFetcher: UserRepository) {
    /**
     * Login fetch state, which UserDetailsCallback writes.
     */
    val loginDetailsLiveData = MutableLiveData<Resource<FWLoginDetails>>()
    val infoMetaLiveData = MutableLiveData<InfoMetaDataResponse>()
}
